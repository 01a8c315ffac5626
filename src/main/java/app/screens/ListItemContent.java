package app.screens;

import app.sheets.ServiceListLayouts;
import com.veldevan.data.ServiceLog;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Kind 0 lists ServiceLog rows and stores the tapped log into searchState, while other kinds list
 * names and treat searchState as a Set of names.
 */
public final class ListItemContent implements W2.g_2 {
    public final int kind;
    public final List items;
    public final Z.W_2 searchState;

    public ListItemContent(List list, Z.W_2 state, int kind) {
        this.kind = kind;
        this.items = list;
        this.searchState = state;
    }

    @Override
    public final Object g(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                C.d_2 itemScope = (C.d_2) first;
                int index = ((Number) second).intValue();
                Z.q_2 composer = (Z.q_2) third;
                int changed = ((Number) fourth).intValue();
                // The bits are filled as in ServiceStatusList: 4 or 2 from the scope and 32 or 16
                // from the index, each only when those bits are clear in changed.
                int dirty = (changed & 6) == 0 ? changed | (composer.g(itemScope) ? 4 : 2) : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // A masked value of 146 goes to W() and draws nothing.
                if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
                    ServiceLog serviceLog = (ServiceLog) this.items.get(index);
                    // b0 is reached only in the drawing branch and is matched by q(false) before
                    // that branch ends.
                    composer.b0(-1480860561);
                    boolean logChanged = composer.g(serviceLog);
                    Object onClick = composer.Q();
                    if (logChanged || onClick == Z.l_2.a) {
                        // ItemAction kind 0 expects the log in first and the state in second.
                        onClick = new ItemAction(0, serviceLog, this.searchState);
                        composer.l0(onClick);
                    }
                    ScheduleLayouts.serviceLogRow(serviceLog, (W2.a_2) onClick, composer, 0);
                    composer.q(false);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            default:
                C.d_2 itemScope2 = (C.d_2) first;
                int index2 = ((Number) second).intValue();
                Z.q_2 composer2 = (Z.q_2) third;
                int changed2 = ((Number) fourth).intValue();
                int dirty2 = (changed2 & 6) == 0 ? changed2 | (composer2.g(itemScope2) ? 4 : 2) : changed2;
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.e(index2) ? 32 : 16;
                }
                if (composer2.T(dirty2 & 1, (dirty2 & 0x93) != 146)) {
                    String name = (String) this.items.get(index2);
                    composer2.b0(-1541229683);
                    Z.S0_2 state = this.searchState;
                    Iterable selectedNames = (Set) state.getValue();
                    // The chip is selected when the name is already in the set
                    boolean selected = false;
                    // An empty set leaves selected false without iterating.
                    if (!(selectedNames instanceof Collection) || !((Collection) selectedNames).isEmpty()) {
                        Iterator iterator = selectedNames.iterator();
                        while (iterator.hasNext()) {
                            if (f3.k_2.W((String) iterator.next(), name)) {
                                selected = true;
                                break;
                            }
                        }
                    }
                    z0.f_2 chipStyle = J2.A_2.w();
                    // The action is rebuilt when either the state or the name changes, since it
                    // captures both.
                    boolean chipChanged = composer2.g(state) | composer2.g(name);
                    Object onToggle = composer2.Q();
                    if (chipChanged || onToggle == Z.l_2.a) {
                        // ItemAction kind 5 takes the name first and the state second.
                        onToggle = new ItemAction(5, name, state);
                        composer2.l0(onToggle);
                    }
                    ServiceListLayouts.filterChip(name, selected, null, chipStyle, (W2.a_2) onToggle, composer2, 0, 4);
                    composer2.q(false);
                } else {
                    composer2.W();
                }
                return I2.q_2.a;
        }
    }
}

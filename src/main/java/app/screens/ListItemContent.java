/*
 * A lazy-list item body with two modes chosen by kind. Both modes read the item at the given
 * index, widen the changed bits into a dirty mask, and then either draw inside a replace group or
 * skip. Kind 0 draws a ServiceLog row, and tapping it stores that log in selectionState through an
 * ItemAction of kind 0. Other kinds draw a name as a list item with a check icon, marked when
 * selectionState's Set holds the name ignoring case, and tapping it toggles the name through an
 * ItemAction of kind 5.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.sheets.ServiceListLayouts;
import com.veldevan.data.ServiceLog;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Kind 0 lists ServiceLog rows and stores the tapped log into selectionState, while other kinds list
 * names and treat selectionState as a Set of names.
 */
public final class ListItemContent implements Function4 {
    public final int kind;
    /**
     * Accessed by the row index. An index outside the list throws from List.get.
     */
    public final List items;
    public final MutableState selectionState;

    public ListItemContent(List list, MutableState state, int kind) {
        this.kind = kind;
        this.items = list;
        this.selectionState = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) first;
                int index = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int changed = ((Number) fourth).intValue();
                // Bits 2 and 4 report whether itemScope changed, and they are filled in only when
                // the caller left both at 0. Otherwise the caller's bits are kept.
                int dirty = (changed & 6) == 0 ? changed | (composer.changed(itemScope) ? 4 : 2) : changed;
                // Bits 16 and 32 are handled the same way for index. For example, changed 0 with
                // itemScope and index both unchanged gives dirty 2|16 = 18. Since 18 & 0x93 is 18,
                // not 146, the row is drawn.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // A masked value of 146 goes to skipToGroupEnd() and draws nothing.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Read before startReplaceGroup, so a bad index throws before any group is
                    // opened.
                    ServiceLog serviceLog = (ServiceLog) this.items.get(index);
                    // startReplaceGroup is reached only in the drawing branch and is matched by endReplaceGroup() before
                    // that branch ends.
                    composer.startReplaceGroup(-1480860561);
                    boolean logChanged = composer.changed(serviceLog);
                    Object onClick = composer.rememberedValue();
                    // Only a change in serviceLog rebuilds the click action, and selectionState is
                    // not part of that check.
                    if (logChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ItemAction(0, serviceLog, this.selectionState);
                        composer.updateRememberedValue(onClick);
                    }
                    ScheduleLayouts.serviceLogRow(serviceLog, (Function0) onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) first;
                int index2 = ((Number) second).intValue();
                Composer composer2 = (Composer) third;
                int changed2 = ((Number) fourth).intValue();
                // Same dirty-mask rule as kind 0, applied to this branch's own composer and index.
                int dirty2 = (changed2 & 6) == 0 ? changed2 | (composer2.changed(itemScope2) ? 4 : 2) : changed2;
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
                    String name = (String) this.items.get(index2);
                    composer2.startReplaceGroup(-1541229683);
                    State state = this.selectionState;
                    Iterable selectedNames = (Set) state.getValue();
                    // The chip is selected when the name is already in the set
                    boolean selected = false;
                    // An empty Collection skips the scan and leaves selected false. The comparison
                    // ignores case, so the name "oil" is marked when the set holds "Oil".
                    if (!(selectedNames instanceof Collection) || !((Collection) selectedNames).isEmpty()) {
                        Iterator iterator = selectedNames.iterator();
                        while (iterator.hasNext()) {
                            if (StringsKt.equals((String) iterator.next(), name, true)) {
                                selected = true;
                                break;
                            }
                        }
                    }
                    // Every row in this mode receives the same filled check icon. Whether the row
                    // is marked comes from the separate selected flag.
                    ImageVector chipStyle = CheckKt.getCheck(Icons.Filled.INSTANCE);
                    // Unlike kind 0, the toggle action is rebuilt when either the state object or
                    // the name changes.
                    boolean chipChanged = composer2.changed(state) | composer2.changed(name);
                    Object onToggle = composer2.rememberedValue();
                    if (chipChanged || onToggle == Composer.Companion.getEmpty()) {
                        onToggle = new ItemAction(5, name, state);
                        composer2.updateRememberedValue(onToggle);
                    }
                    ServiceListLayouts.listItem(name, selected, null, chipStyle, (Function0) onToggle, composer2, 0, 4);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

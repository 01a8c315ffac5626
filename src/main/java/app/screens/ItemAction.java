package app.screens;

import com.veldevan.data.Category;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceLog;
import com.veldevan.data.TripRow;
import com.veldevan.data.TxnRow;
import com.veldevan.data.Vehicle;

import app.sheets.ServiceListLayouts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Which case runs depends on kind, and so do the roles of first and second, so each constructor
 * call must match the case it reaches.
 */
public final class ItemAction implements W2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        I2.q_2 unit = I2.q_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 is the only case that stores the payload in first and the target in second.
            case 0:
                ((Z.W_2) second).setValue((ServiceLog) first);
                return unit;
            case 1:
                // The callback receives the row id first, then its type.
                W2.e_2 callback = (W2.e_2) first;
                TxnRow txnRow = (TxnRow) second;
                callback.invoke(txnRow.getId(), txnRow.getType());
                return unit;
            case 2:
                ((TripsViewModel) first).toggleDay(((TripRow) second).getId());
                return unit;
            case 3:
                ((W2.c_2) first).d(((Category) second).getId());
                return unit;
            case 4:
                ((W2.c_2) first).d(((Purpose) second).getId());
                return unit;
            case 5:
                // Toggles the name in the selected set
                Z.W_2 selectedState = (Z.W_2) second;
                int layoutFlags = ServiceListLayouts.defaultFlags;
                String name = (String) first;
                Iterable selected = (Set) selectedState.getValue();
                // An empty collection skips the scan and falls through to adding the name.
                if (!(selected instanceof Collection) || !((Collection) selected).isEmpty()) {
                    Iterator iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        // Membership is tested with f3.k_2.W rather than equals, and the same test
                        // decides which entries are dropped.
                        if (f3.k_2.W((String) iterator.next(), name)) {
                            // The state is read again rather than reusing selected, and every
                            // matching entry is removed, not only the first.
                            Iterable current = (Set) selectedState.getValue();
                            ArrayList remaining = new ArrayList();
                            for (Object value : current) {
                                if (!f3.k_2.W((String) value, name)) {
                                    remaining.add(value);
                                }
                            }
                            selectedState.setValue(J2.n_2.q0(remaining));
                            return unit;
                        }
                    }
                }
                Set set = (Set) selectedState.getValue();
                selectedState.setValue(J2.D_2.N(set, name));
                return unit;
            // Any kind other than 0 to 5 lands here and expects a Vehicle in second.
            default:
                ((W2.c_2) first).d(((Vehicle) second).getId());
                return unit;
        }
    }
}

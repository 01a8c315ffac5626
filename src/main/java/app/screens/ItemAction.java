/*
 * A zero-argument click action whose behaviour depends on kind, with two untyped captured values
 * that each branch casts. Kind 0 stores a ServiceLog into a MutableState, and kind 1 passes a
 * TxnRow's id and type to a two-argument callback. Kind 2 toggles a TripRow's day in a
 * TripsViewModel. Kinds 3 and 4, and every kind other than 0 to 5, pass the id of a Category,
 * Purpose or Vehicle to a one-argument callback. Kind 5 toggles a name in a MutableState that
 * holds a Set of strings, comparing without regard to case.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.veldevan.data.Category;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceLog;
import com.veldevan.data.TripRow;
import com.veldevan.data.TxnRow;
import com.veldevan.data.Vehicle;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ItemAction implements Function0 {
    /**
     * Decides both the branch and how first and second are cast. A mismatched pairing throws
     * ClassCastException when the action is invoked.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // In kinds 0 and 5, first is the value and second the state. In the other kinds, first is
        // the callback or view model and second the row.
        switch (kind) {
            case 0:
                ((MutableState) second).setValue((ServiceLog) first);
                return unit;
            case 1:
                Function2 callback = (Function2) first;
                TxnRow txnRow = (TxnRow) second;
                callback.invoke(txnRow.getId(), txnRow.getType());
                return unit;
            case 2:
                ((TripsViewModel) first).toggleDay(((TripRow) second).getId());
                return unit;
            case 3:
                ((Function1) first).invoke(((Category) second).getId());
                return unit;
            case 4:
                ((Function1) first).invoke(((Purpose) second).getId());
                return unit;
            case 5:
                // Toggles the name in the selected set
                MutableState selectedState = (MutableState) second;
                String name = (String) first;
                Iterable selected = (Set) selectedState.getValue();
                // A non-Collection Iterable is always scanned. An empty Collection skips straight
                // to the add below.
                if (!(selected instanceof Collection) || !((Collection) selected).isEmpty()) {
                    Iterator iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        // Membership is tested with StringsKt.equals(ignoreCase) rather than equals, and the same test
                        // decides which entries are dropped.
                        if (StringsKt.equals((String) iterator.next(), name, true)) {
                            // Every entry equal to name ignoring case is removed. For example,
                            // with {"Oil", "oil", "Tyres"}, tapping "OIL" leaves {"Tyres"}.
                            Iterable current = (Set) selectedState.getValue();
                            ArrayList remaining = new ArrayList();
                            for (Object value : current) {
                                if (!StringsKt.equals((String) value, name, true)) {
                                    remaining.add(value);
                                }
                            }
                            // The state receives a new set built by toSet, and the set it held
                            // before is not modified.
                            selectedState.setValue(CollectionsKt.toSet(remaining));
                            return unit;
                        }
                    }
                }
                // Reached when the set is empty or no entry matches ignoring case. For example,
                // {"Oil"} plus a tap on "Tyres" gives {"Oil", "Tyres"}, and the name is added with
                // its own casing.
                Set set = (Set) selectedState.getValue();
                selectedState.setValue(SetsKt.plus(set, name));
                return unit;
            // Any kind other than 0 to 5 lands here, so first must be a Function1 and second a
            // Vehicle.
            default:
                ((Function1) first).invoke(((Vehicle) second).getId());
                return unit;
        }
    }
}

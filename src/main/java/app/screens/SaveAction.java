/*
 * Packs a save callback and five Compose state holders into a Function0. When invoked with kind 0,
 * it reads their current values and passes them to the callback. Any other kind does nothing and
 * returns Unit.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;
import java.time.LocalDate;

public final class SaveAction implements Function0 {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Arguments are stored positionally, and the parameter names describe only how kind 0 reads
     * them.
     */
    public SaveAction(Object onSave, Object what, Object miles, Object date, Object notes, Object vehicleId, int kind) {
        this.kind = kind;
        this.first = onSave;
        this.second = what;
        this.third = miles;
        this.fourth = date;
        this.fifth = notes;
        this.sixth = vehicleId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Values are read when invoke runs, not at construction, so the latest state at
                // save time is what gets passed.
                Function5 onSave = (Function5) first;
                // Each slot is cast to MutableState, so a holder of another State type fails with
                // ClassCastException.
                State what = (MutableState) second;
                State miles = (MutableState) third;
                State date = (MutableState) fourth;
                State notes = (MutableState) fifth;
                // what and notes are trimmed, so "  Lunch " is saved as "Lunch". The date state
                // must hold a LocalDate, not null, before toEpochDay is called.
                State vehicleId = (MutableState) sixth;
                // The miles text must parse as a double, otherwise parseDouble throws
                // NumberFormatException before onSave runs. The argument order is what, miles, the
                // date's epoch day, notes, and vehicleId, which may be null.
                onSave.invoke(StringsKt.trim((String) what.getValue()).toString(), Double.parseDouble((String) miles.getValue()),
                        ((LocalDate) date.getValue()).toEpochDay(), StringsKt.trim((String) notes.getValue()).toString(),
                        (Long) vehicleId.getValue());
                return Unit.INSTANCE;
            }
        }
        // Reached for every kind other than 0, without reading any state or calling onSave.
        return Unit.INSTANCE;
    }
}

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

    public SaveAction(Object aValue, Object bValue, Object cValue, Object dValue, Object eValue, Object fValue, int kind) {
        this.kind = kind;
        this.first = aValue;
        this.second = bValue;
        this.third = cValue;
        this.fourth = dValue;
        this.fifth = eValue;
        this.sixth = fValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function5 onSave = (Function5) first;
                State notes = (MutableState) second;
                State rate = (MutableState) third;
                State endDate = (MutableState) fourth;
                State startDate = (MutableState) fifth;
                State vehicleId = (MutableState) sixth;
                // The rate text must parse as a double, otherwise parseDouble throws
                // NumberFormatException before onSave runs. The argument order is notes, rate, end
                // epoch day, start text, and vehicleId, which may be null.
                onSave.invoke(StringsKt.trim((String) notes.getValue()).toString(), Double.parseDouble((String) rate.getValue()),
                        ((LocalDate) endDate.getValue()).toEpochDay(), StringsKt.trim((String) startDate.getValue()).toString(),
                        (Long) vehicleId.getValue());
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}

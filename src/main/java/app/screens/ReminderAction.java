package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Confirm click of an editor dialog (ReminderContent): hands the record being edited to the
 * callback. Kind 1 edits an odometer reading as text and hands on the number it holds.
 */
public final class ReminderAction implements Function0 {
    public final Function1 callback;
    public final MutableState state;
    public final int kind;

    public ReminderAction(Function1 callback, MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            Double miles = StringsKt.toDoubleOrNull((String) state.getValue());
            callback.invoke(miles != null ? miles : 0.0);
        } else {
            callback.invoke(state.getValue());
        }
        return Unit.INSTANCE;
    }
}

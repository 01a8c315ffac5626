package lazy;

import androidx.compose.material3.TimePickerState;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The confirm action of the time dialog (kind 11 of a lambda class R8 merged; only this kind is
 * used): hands the picked time to onPick, then closes the dialog.
 */
public final class ConfirmAction implements Function0<Unit> {
    private final Function1 onPick;
    private final TimePickerState state;
    private final Function0 onDismiss;

    public ConfirmAction(Function1 onPick, TimePickerState state, Function0 onDismiss, int kind) {
        this.onPick = onPick;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke() {
        onPick.invoke(LocalTime.of(state.getHour(), state.getMinute()));
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}

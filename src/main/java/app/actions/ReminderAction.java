/*
 * Handles one click on a reminder, and what the two stored objects are depends on kind. For kind
 * 2, first is the reminder and second the state it is written into; for any other kind, first is
 * the view model and second the reminder.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.screens.ReminderWriter;
import app.screens.SummaryViewModel;
import com.veldevan.data.ServiceReminder;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Clicks on a reminder of the settings list: kind 2 opens it in the editor, kind 3 removes it. */
public final class ReminderAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReminderAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only kind 2 is tested, so every other value takes the removal branch.
        if (kind == 2) {
            ((MutableState) second).setValue((ServiceReminder) first);
        } else {
            SummaryViewModel vm = (SummaryViewModel) first;
            // Launching in the view model's scope lets the write outlive the click and ties it to
            // the view model's life, not the screen's.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ReminderWriter(0, vm, (ServiceReminder) second));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Each instance binds one state to one tag and is handed to a picker as its result callback. For
 * the two time tags, the held work window is rebuilt with one minute field replaced, so the state
 * receives a new object. The state must already hold a WorkWindow then, or the cast fails.
 */
package app.forms;

import androidx.compose.runtime.MutableState;
import com.veldevan.data.WorkWindow;
import java.time.LocalTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a picked value into a state. Tags 24 and 8 take a picked time as the start or the end
 * minute of the work window that the state holds; every other tag stores the value as it is
 * (20 the backup file to restore, 22 and 23 the from and to dates of a rate period).
 */
public final class ValueSetter implements Function1 {
    public final MutableState state;
    public final int tag;

    public ValueSetter(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            case 24: {
                LocalTime time = (LocalTime) value;
                WorkWindow window = (WorkWindow) state.getValue();
                // Example: 9:15 gives 9 * 60 + 15 = 555 as the new start minute; the id, day, end
                // minute, purpose and enabled flag are copied.
                state.setValue(new WorkWindow(window.getId(), window.getDayOfWeek(), time.getHour() * 60 + time.getMinute(), window.getEndMinute(), window.getPurposeId(), window.getEnabled()));
                break;
            }
            case 8: {
                LocalTime time = (LocalTime) value;
                WorkWindow window = (WorkWindow) state.getValue();
                // The same conversion goes into the end minute; 17:45 gives 17 * 60 + 45 = 1065.
                state.setValue(new WorkWindow(window.getId(), window.getDayOfWeek(), window.getStartMinute(), time.getHour() * 60 + time.getMinute(), window.getPurposeId(), window.getEnabled()));
                break;
            }
            default:
                // There is no cast here: the value must already have the type that readers of this
                // state expect.
                state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}

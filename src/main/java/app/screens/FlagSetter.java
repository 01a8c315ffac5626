/*
 * A no-argument callback that writes a fixed value into one Compose MutableState, picked by kind,
 * and returns Unit. Kinds 4, 5, 6, 8, 18 to 23 and 26 to 28 write TRUE. Kinds 10, 12 and 17, and
 * any unlisted kind, write null. Kind 24 writes a new ServiceReminder, and every other kind from 0
 * to 28 writes FALSE.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.veldevan.data.ServiceReminder;

public final class FlagSetter implements Function0 {
    /**
     * The kind is chosen once at construction and never changes. A value outside 0 to 28, such as
     * 29 or -1, reaches the default case and clears the state to null.
     */
    public final int kind;
    /**
     * The state is raw-typed because, depending on kind, it gets a Boolean, null or a
     * ServiceReminder. A reader of the state must handle all three.
     */
    public final MutableState flag;

    @Override
    public final Object invoke() {
        switch(kind){
        case 0:
            flag.setValue(Boolean.FALSE);
            break;
        case 1:
            flag.setValue(Boolean.FALSE);
            break;
        case 2:
            flag.setValue(Boolean.FALSE);
            break;
        case 3:
            flag.setValue(Boolean.FALSE);
            break;
        case 4:
            flag.setValue(Boolean.TRUE);
            break;
        case 5:
            flag.setValue(Boolean.TRUE);
            break;
        case 6:
            flag.setValue(Boolean.TRUE);
            break;
        case 7:
            flag.setValue(Boolean.FALSE);
            break;
        case 8:
            flag.setValue(Boolean.TRUE);
            break;
        case 9:
            flag.setValue(Boolean.FALSE);
            break;
        case 10:
            flag.setValue(null);
            break;
        case 11:
            flag.setValue(Boolean.FALSE);
            break;
        case 12:
            flag.setValue(null);
            break;
        case 13:
            flag.setValue(Boolean.FALSE);
            break;
        case 14:
            flag.setValue(Boolean.FALSE);
            break;
        case 15:
            flag.setValue(Boolean.FALSE);
            break;
        case 16:
            flag.setValue(Boolean.FALSE);
            break;
        case 17:
            flag.setValue(null);
            break;
        case 18:
            flag.setValue(Boolean.TRUE);
            break;
        case 19:
            flag.setValue(Boolean.TRUE);
            break;
        case 20:
            flag.setValue(Boolean.TRUE);
            break;
        case 21:
            flag.setValue(Boolean.TRUE);
            break;
        case 22:
            flag.setValue(Boolean.TRUE);
            break;
        case 23:
            flag.setValue(Boolean.TRUE);
            break;
        case 24:
            // Each call builds a new ServiceReminder from fixed arguments: id 0L, an empty string
            // in the third position, nulls elsewhere and true as the last argument. A new instance
            // is written on every invoke.
            ServiceReminder reminder = new ServiceReminder(0L, null, "", null, null, null, null, true);
            flag.setValue(reminder);
            break;
        case 25:
            flag.setValue(Boolean.FALSE);
            break;
        case 26:
            flag.setValue(Boolean.TRUE);
            break;
        case 27:
            flag.setValue(Boolean.TRUE);
            break;
        case 28:
            flag.setValue(Boolean.TRUE);
            break;
        default:
            flag.setValue(null);
            break;
        }
        // Unit is returned whichever branch ran, so callers cannot tell which value was written.
        return Unit.INSTANCE;
    }

    /**
     * The state comes first and kind second, which is the reverse of the field order.
     */
    public FlagSetter(MutableState flag, int kind) {
        super();
        this.kind = kind;
        this.flag = flag;
    }
}

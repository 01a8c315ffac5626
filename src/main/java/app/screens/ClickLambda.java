/*
 * A click callback bound to one state and one tag; it ignores whatever the state held and
 * overwrites it with a constant.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click that writes a fixed value into one state, chosen by tag: 26, 27 and 28 open the day,
 * start-time and end-time pickers of the work-hours editor, 18 opens the dialog of its list,
 * 17 and 25 close a picker, 29 closes the editor that the state holds.
 */
public final class ClickLambda implements Function0 {
    public final MutableState state;
    public final int tag;

    public ClickLambda(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Any tag not listed below, 26 for example, writes true.
        switch (tag) {
            case 17:
            case 25:
                state.setValue(Boolean.FALSE);
                break;
            case 29:
                // Null rather than false, because this state holds the open item, not a flag.
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}

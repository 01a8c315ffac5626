/*
 * A one-argument callback with two uses selected by kind. Kinds 0 and 1 run identical code: they
 * take a SwipeToDismissBoxValue, dispatch to onStartToEnd or onEndToStart by its ordinal, and
 * return FALSE. Any other kind takes a TextContextMenuSession, runs onStartToEnd, and then uses
 * onEndToStart as a Boolean-returning predicate to decide whether to close the session. The same
 * two fields therefore mean swipe handlers in one mode and an action plus a close test in the
 * other.
 */
package app.screens;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.material3.SwipeToDismissBoxValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeDismissCallback implements Function1 {
    public final int kind;
    public final Function0 onStartToEnd;
    /**
     * In kinds 0 and 1 this is an action whose return value is ignored. In other kinds it must
     * return a Boolean or be null.
     */
    public final Function0 onEndToStart;

    public SwipeDismissCallback(Function0 onStartToEnd, Function0 onEndToStart, int kind) {
        this.kind = kind;
        this.onStartToEnd = onStartToEnd;
        this.onEndToStart = onEndToStart;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                SwipeToDismissBoxValue value = (SwipeToDismissBoxValue) argument;
                Intrinsics.checkNotNullParameter(value, "value");
                // Dispatch depends only on the constant's position in the enum, not on its name.
                int ordinal = value.ordinal();
                // Ordinal 0 runs onStartToEnd, ordinal 1 runs onEndToStart, and any other ordinal runs
                // neither, while the result is always FALSE.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        this.onEndToStart.invoke();
                    }
                } else {
                    this.onStartToEnd.invoke();
                }
                return Boolean.FALSE;
            case 1:
                SwipeToDismissBoxValue value2 = (SwipeToDismissBoxValue) argument;
                Intrinsics.checkNotNullParameter(value2, "value");
                int ordinal2 = value2.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        this.onEndToStart.invoke();
                    }
                } else {
                    this.onStartToEnd.invoke();
                }
                return Boolean.FALSE;
            // Any kind other than 0 and 1 lands here, so the argument must be a
            // TextContextMenuSession.
            default:
                TextContextMenuSession closeable = (TextContextMenuSession) argument;
                // onStartToEnd always runs before the close check, and a null onEndToStart means close.
                this.onStartToEnd.invoke();
                Function0 shouldClose = this.onEndToStart;
                // shouldClose must return a Boolean, or the cast throws before close() is reached.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    closeable.close();
                }
                return Unit.INSTANCE;
        }
    }
}

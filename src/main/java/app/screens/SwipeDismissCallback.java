package app.screens;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.material3.SwipeToDismissBoxValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 1 behave identically.
 */
public final class SwipeDismissCallback implements Function1 {
    public final int kind;
    public final Function0 onSettled;
    public final Function0 onDismiss;

    public SwipeDismissCallback(Function0 onSettled, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.onSettled = onSettled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                SwipeToDismissBoxValue value = (SwipeToDismissBoxValue) argument;
                Intrinsics.checkNotNullParameter(value, "value");
                int ordinal = value.ordinal();
                // Ordinal 0 runs onSettled, ordinal 1 runs onDismiss, and any other ordinal runs
                // neither, while the result is always FALSE.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        this.onDismiss.invoke();
                    }
                } else {
                    this.onSettled.invoke();
                }
                return Boolean.FALSE;
            case 1:
                SwipeToDismissBoxValue value2 = (SwipeToDismissBoxValue) argument;
                Intrinsics.checkNotNullParameter(value2, "value");
                int ordinal2 = value2.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        this.onDismiss.invoke();
                    }
                } else {
                    this.onSettled.invoke();
                }
                return Boolean.FALSE;
            default:
                TextContextMenuSession closeable = (TextContextMenuSession) argument;
                // onSettled always runs before the close check, and a null onDismiss means close.
                this.onSettled.invoke();
                Function0 shouldClose = this.onDismiss;
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    closeable.close();
                }
                return Unit.INSTANCE;
        }
    }
}

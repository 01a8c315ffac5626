/*
 * Fills the background of a SwipeToDismissBox. Invoked with the RowScope, the Composer and the
 * changed flags, it either draws ScheduleModeLabel for the swipe state's direction or skips its
 * group. kind is set once in the constructor and only chooses a switch branch.
 */
package app.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.SwipeToDismissBoxState;
import app.sheets.ScreenComponentsKt;

/**
 * Both kinds draw the same label from swipeState.getDismissDirection(), which is read on every pass rather than
 * captured.
 */
public final class SwipeBackgroundContent implements Function3 {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;
    public final SwipeToDismissBoxState swipeState;

    public SwipeBackgroundContent(SwipeToDismissBoxState swipeState, int kind) {
        this.kind = kind;
        this.swipeState = swipeState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = ((Integer) third).intValue();
                // The parameter name matches the SwipeToDismissBox content receiver; a null scope
                // throws here, before anything is drawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$SwipeToDismissBox");
                // With changed masked by 17, the value 16 goes to skipToGroupEnd() and draws nothing.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Passing 0 as the flags leaves ScheduleModeLabel to compare the direction
                    // itself.
                    ScreenComponentsKt.ScheduleModeLabel(this.swipeState.getDismissDirection(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) first;
                Composer composer2 = (Composer) second;
                int changed2 = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$SwipeToDismissBox");
                // Worked cases: changed 18 masks to 16 and skips, as 16 does; 17 masks to 17 and 0
                // masks to 0, so both draw.
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    ScreenComponentsKt.ScheduleModeLabel(this.swipeState.getDismissDirection(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

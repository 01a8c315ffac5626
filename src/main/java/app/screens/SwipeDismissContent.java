/*
 * Foreground content for a swipe-to-dismiss row. It passes the captured trip row, the two
 * selection flags and four callbacks to ScheduleComposables.TripRowContent.
 */
package app.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.veldevan.data.TripRow;

public final class SwipeDismissContent implements Function3 {

    public final TripRow row;
    /**
     * Passed on untouched as the second flag to TripRowContent.
     */
    public final boolean selected;
    public final boolean selecting;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onPurpose;
    public final Function0 onDelete;

    public SwipeDismissContent(final TripRow row, final boolean selected, final boolean selecting,
                               final Function0 onClick, final Function0 onLongClick,
                               final Function0 onPurpose, final Function0 onDelete) {
        this.row = row;
        this.selected = selected;
        this.selecting = selecting;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onPurpose = onPurpose;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(final Object a, final Object b, final Object c) {
        RowScope $this$SwipeToDismissBox = (RowScope) a;
        Composer $composer = (Composer) b;
        int $changed = (Integer) c;
        Intrinsics.checkNotNullParameter($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
        // Skipped only when the masked change bits read 16 and the composer permits skipping.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            // Passing 0 as the mask gives the callee no certainty about unchanged arguments, so it
            // compares each one itself.
            ScheduleComposables.TripRowContent(row, selected, selecting, onClick, onLongClick, onPurpose, onDelete, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

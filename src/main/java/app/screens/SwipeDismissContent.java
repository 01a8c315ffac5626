package app.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.veldevan.data.TripRow;

/**
 * Content of a swipe-to-dismiss box. It passes the row and its six values through unchanged to
 * TripRowContent with a changed mask of 0.
 */
public final class SwipeDismissContent implements Function3 {

    public final TripRow row;
    public final boolean pinned;
    public final boolean selected;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onDuplicate;
    public final Function0 onOpen;

    public SwipeDismissContent(final TripRow row, final boolean pinned, final boolean selected,
                               final Function0 onEdit, final Function0 onDelete,
                               final Function0 onDuplicate, final Function0 onOpen) {
        this.row = row;
        this.pinned = pinned;
        this.selected = selected;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDuplicate = onDuplicate;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(final Object a, final Object b, final Object c) {
        RowScope $this$SwipeToDismissBox = (RowScope) a;
        Composer $composer = (Composer) b;
        int $changed = (Integer) c;
        Intrinsics.checkNotNullParameter($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
        // Only bits 0x11 of the changed mask decide this test. For example, 16 gives false and 17
        // or 0 give true.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            ScheduleComposables.TripRowContent(row, pinned, selected, onEdit, onDelete, onDuplicate, onOpen, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

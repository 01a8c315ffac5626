/*
 * A restart lambda that calls ScheduleComposables.TripRowItem again with the row, two flags and
 * six captured callbacks.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.veldevan.data.TripRow;

public final class TripDetailContent implements Function2 {

    public final TripRow row;
    public final boolean pinned;
    public final boolean selected;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onDuplicate;
    public final Function0 onOpen;
    public final Function0 onShare;
    public final Function0 onExport;

    /**
     * The flags argument is accepted but not kept; invoke always uses a fixed mask instead.
     */
    public TripDetailContent(final TripRow row, final boolean pinned, final boolean selected, final Function0 onEdit,
                             final Function0 onDelete, final Function0 onDuplicate, final Function0 onOpen,
                             final Function0 onShare, final Function0 onExport, final int flags) {
        this.row = row;
        this.pinned = pinned;
        this.selected = selected;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDuplicate = onDuplicate;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onExport = onExport;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        Composer $composer = (Composer) a;
        ((Integer) b).intValue();
        // A mask of just 1 sets only the lowest changed bit and marks no argument as known to be
        // unchanged.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ScheduleComposables.TripRowItem(row, pinned, selected, onEdit, onDelete, onDuplicate, onOpen,
            onShare, onExport, $composer, $changed);
        return Unit.INSTANCE;
    }
}

package app.screens;

import com.veldevan.data.TripRow;

/**
 * Draws TripRowItem with the nine stored values. The constructor's flags argument is not stored,
 * and the changed mask is always derived from 1.
 */
public final class TripDetailContent implements W2.e_2 {

    public final TripRow row;
    public final boolean pinned;
    public final boolean selected;
    public final W2.a_2 onEdit;
    public final W2.a_2 onDelete;
    public final W2.a_2 onDuplicate;
    public final W2.a_2 onOpen;
    public final W2.a_2 onShare;
    public final W2.a_2 onExport;

    public TripDetailContent(final TripRow row, final boolean pinned, final boolean selected, final W2.a_2 onEdit,
                             final W2.a_2 onDelete, final W2.a_2 onDuplicate, final W2.a_2 onOpen,
                             final W2.a_2 onShare, final W2.a_2 onExport, final int flags) {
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
        Z.q_2 $composer = (Z.q_2) a;
        ((Integer) b).intValue();
        int $changed = Z.r_2.F(1);
        ScheduleComposables.TripRowItem(row, pinned, selected, onEdit, onDelete, onDuplicate, onOpen,
            onShare, onExport, $composer, $changed);
        return I2.q_2.a;
    }
}

package app.screens;

import com.veldevan.data.TripRow;

/**
 * Content of a swipe-to-dismiss box. It passes the row and its six values through unchanged to
 * TripRowContent with a changed mask of 0.
 */
public final class SwipeDismissContent implements W2.f_2 {

    public final TripRow row;
    public final boolean pinned;
    public final boolean selected;
    public final W2.a_2 onEdit;
    public final W2.a_2 onDelete;
    public final W2.a_2 onDuplicate;
    public final W2.a_2 onOpen;

    public SwipeDismissContent(final TripRow row, final boolean pinned, final boolean selected,
                               final W2.a_2 onEdit, final W2.a_2 onDelete,
                               final W2.a_2 onDuplicate, final W2.a_2 onOpen) {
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
        A.m0_2 $this$SwipeToDismissBox = (A.m0_2) a;
        Z.q_2 $composer = (Z.q_2) b;
        int $changed = (Integer) c;
        X2.k_2.e($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
        // Only bits 0x11 of the changed mask decide this test. For example, 16 gives false and 17
        // or 0 give true.
        if ($composer.T($changed & 1, ($changed & 0x11) != 16)) {
            ScheduleComposables.TripRowContent(row, pinned, selected, onEdit, onDelete, onDuplicate, onOpen, $composer, 0);
        } else {
            $composer.W();
        }
        return I2.q_2.a;
    }
}

/*
 * Draws the heading of a record editor. It reads the captured item's id and shows a "New" heading
 * when the id is 0 and an "Edit" heading otherwise. Kind decides which record type item is cast
 * to, so kind and item must agree.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import com.veldevan.data.MileageRate;
import com.veldevan.data.Purpose;
import com.veldevan.data.Vehicle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;

/** Title of the purpose (kind 4), vehicle (5) and rate (6) editors: a new record (id 0) or an edit. */
public final class DialogTitle implements Function2 {
    public final int kind;
    public final Object item;

    public DialogTitle(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the composer reports nothing to redraw, the previous title stays and the item's id
        // is not read at all.
        if (composer.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            String title;
            switch (kind) {
                case 4: title = ((Purpose) item).getId() == 0L ? "New purpose" : "Edit purpose"; break;
                case 5: title = ((Vehicle) item).getId() == 0L ? "New vehicle" : "Edit vehicle"; break;
                // Every kind other than 4 and 5 lands here. For those kinds, item must be a
                // MileageRate, or the cast throws ClassCastException.
                default: title = ((MileageRate) item).getId() == 0L ? "New rate period" : "Edit rate period"; break;
            }
            TextKt.Text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

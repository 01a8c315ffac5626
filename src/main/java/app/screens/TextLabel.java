package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;

public final class TextLabel implements Function2 {
    public final long color;

    public TextLabel(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        // With changed masked by 3, the value 2 goes to skipToGroupEnd(); otherwise "$" is passed with the
        // color fixed at construction.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextKt.Text("$", null, this.color, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

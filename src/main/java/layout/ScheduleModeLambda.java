package layout;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sheets.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ScreenComponentsKt.ScheduleModeLabel (the swipe background of a row). The kind
 * argument (8) is the branch number of the merged restart class R8 built; only this branch exists.
 */
public final class ScheduleModeLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final SwipeToDismissBoxValue mode;

    public ScheduleModeLambda(int changed, int kind, SwipeToDismissBoxValue mode) {
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScreenComponentsKt.ScheduleModeLabel(mode, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

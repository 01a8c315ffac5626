/*
 * Calls ProgressSummary again with the segments, modifier, height and content string captured from
 * its last call when Compose reruns that call. The changed mask gets its lowest bit set and goes
 * through updateChangedFlags, so the rerun draws rather than skips.
 */
package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ScreenComponentsKt.ProgressSummary. */
public final class ProgressSummaryRestart implements Function2<Composer, Integer, Unit> {
    private final List segments;
    private final Modifier modifier;
    private final float height;
    private final String content;
    private final int changed;

    public ProgressSummaryRestart(List segments, Modifier modifier, float height, String content, int changed) {
        this.segments = segments;
        this.modifier = modifier;
        this.height = height;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer c, Integer ignored) {
        ScreenComponentsKt.ProgressSummary(segments, modifier, height, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

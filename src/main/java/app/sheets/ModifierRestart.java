/*
 * Calls VerticalGap again with the modifier captured from its last call when Compose reruns that
 * call. The lowest bit of the changed mask is set before updateChangedFlags, so the rerun executes
 * the body instead of skipping it.
 */
package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ScreenComponentsKt.VerticalGap (kind 0 of the merged restart class; the only one used). */
public final class ModifierRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;

    public ModifierRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer c, Integer ignored) {
        ScreenComponentsKt.VerticalGap(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

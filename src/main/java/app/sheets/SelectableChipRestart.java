/*
 * Calls SelectableChip again with its text, selected and emphasized flags, click callback, changed
 * mask and defaults captured from the last call when Compose reruns that call. The mask gets its
 * lowest bit set before updateChangedFlags so the rerun executes. Defaults pass through unchanged,
 * so parameters left at their defaults keep their default values.
 */
package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ScreenComponentsKt.SelectableChip. */
public final class SelectableChipRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final boolean selected;
    private final boolean emphasized;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public SelectableChipRestart(String text, boolean selected, boolean emphasized, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.selected = selected;
        this.emphasized = emphasized;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer c, Integer ignored) {
        ScreenComponentsKt.SelectableChip(text, selected, emphasized, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

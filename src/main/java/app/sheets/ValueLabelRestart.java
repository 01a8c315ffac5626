/*
 * Replays one ValueWithUpperLabel call on recomposition, carrying its value, label, packed colour
 * and modifier unchanged.
 */
package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ScreenComponentsKt.ValueWithUpperLabel: runs it again with the same arguments. */
public final class ValueLabelRestart implements Function2<Composer, Integer, Unit> {
    private final String value;
    private final String label;
    private final long color;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public ValueLabelRestart(String value, String label, long color, Modifier modifier, int changed, int defaults) {
        this.value = value;
        this.label = label;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer c, Integer ignored) {
        // The stored flags, with their low bit set, pass through updateChangedFlags. A null
        // modifier stays null here, and any defaulting is left to ValueWithUpperLabel through the
        // defaults mask.
        ScreenComponentsKt.ValueWithUpperLabel(value, label, color, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

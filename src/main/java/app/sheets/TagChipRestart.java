/*
 * Holds the arguments of one TagChip call so that Compose can run it again on recomposition with
 * the same text, colours, click action and flags.
 */
package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ScreenComponentsKt.TagChip. */
public final class TagChipRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final long tagColor;
    private final long tagTextColor;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public TagChipRestart(String text, long tagColor, long tagTextColor, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.tagColor = tagColor;
        this.tagTextColor = tagTextColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer c, Integer ignored) {
        // The saved flags get their low bit set and go through updateChangedFlags. The defaults
        // mask passes through unchanged.
        ScreenComponentsKt.TagChip(text, tagColor, tagTextColor, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Calls SectionHeader again with the title, trailing content, changed mask and defaults captured
 * from its last call when Compose reruns that call. Bit 0 is set before updateChangedFlags so the
 * rerun runs the body. Defaults are passed back as they were, so a trailing slot left at its
 * default stays that way.
 */
package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ScreenComponentsKt.SectionHeader. */
public final class SectionHeaderRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function2 trailing;
    private final int changed;
    private final int defaults;

    public SectionHeaderRestart(String title, Function2 trailing, int changed, int defaults) {
        this.title = title;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer c, Integer ignored) {
        ScreenComponentsKt.SectionHeader(title, trailing, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

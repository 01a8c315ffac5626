/*
 * Keeps the three values SettingsScreen was last called with. When the runtime invokes it with a
 * Composer, it calls SettingsScreen again with the same view model and callback.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes SettingsScreen with the arguments of its last composition (its restart scope). */
public final class SettingsScreenRestart implements Function2 {
    public final int changed;
    public final RatesViewModel repo;
    public final Function0 onBack;

    public SettingsScreenRestart(int changed, RatesViewModel repo, Function0 onBack) {
        this.changed = changed;
        this.repo = repo;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 makes the callee run its body instead of skipping it; the other stored
        // bits pass through updateChangedFlags.
        SettingsScreenParts.SettingsScreen(repo, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Calls ContentCard again with the modifier, padding, content, changed mask and defaults captured
 * from its last call, so Compose can rerun just that call. The changed mask goes through
 * updateChangedFlags with its lowest bit set, and defaults pass unchanged so parameters left at
 * their defaults stay that way.
 */
package app.search;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.sheets.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ScreenComponentsKt.ContentCard (kind 3 of the merged restart class; the only one used). */
public final class LambdaAdapter implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final PaddingValues padding;
    private final ComposableLambda content;
    private final int changed;
    private final int defaults;

    public LambdaAdapter(Modifier modifier, PaddingValues padding, ComposableLambda content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer c, Integer ignored) {
        // Setting bit 0 of the changed mask tells Compose to run the body rather than skip it.
        ScreenComponentsKt.ContentCard(modifier, padding, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

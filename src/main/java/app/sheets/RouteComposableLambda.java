package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two composables: the composer calls invoke() again with the same saved
 * arguments, and $kind decides which target gets them. (R8 merged restart lambdas of three
 * library composables in as kinds 1 to 3; they could not be identified and are gone.)
 */
public final class RouteComposableLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int $kind;
    public final Object $content;
        public final Object $modifier;
    public final boolean $enabled;
    public final int $changed;

    public RouteComposableLambda(List points, Modifier modifier, boolean enabled, int changed) {
        this.$kind = 0;
        this.$content = points;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    /**
     * Kind 4 restarts showMessageCard: $content holds the message.
     */
    public RouteComposableLambda(Modifier modifier, String message, int changed) {
        this.$kind = 4;
        this.$modifier = modifier;
        this.$content = message;
        this.$enabled = false;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0: {
                // The saved change flags are passed back with bit 1 set. Kind 4 does the same.
                RouteMapUi.showRouteMarkers((List) this.$content, (Modifier) this.$modifier, this.$enabled,
                        (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            }
            default: {
                RouteMapUi.showMessageCard((Modifier) this.$modifier, (String) this.$content,
                        (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

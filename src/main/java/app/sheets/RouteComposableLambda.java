package app.sheets;

import J2.A_2;

import T.W_2;

import W.n3;

import androidx.room.K_2;

import java.util.List;

/**
 * Restart lambda for four composables: the composer calls invoke() again with the same saved
 * arguments, and $kind decides which target gets them.
 */
public final class RouteComposableLambda implements W2.e_2 {
    // Selects which composable invoke() restarts.
    public final int $kind;
    public final Object $content;
    // Holds the style instead of a modifier in kind 2.
    public final Object $modifier;
    public final boolean $enabled;
    public final int $changed;

    public RouteComposableLambda(List points, n0.p_2 modifier, boolean enabled, int changed) {
        this.$kind = 0;
        this.$content = points;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    /**
     * The flags argument is not stored. $changed holds the value argument instead.
     */
    public RouteComposableLambda(n0.p_2 modifier, W.n_2 colorSpec, int value, boolean enabled, int flags) {
        this.$kind = 3;
        this.$modifier = modifier;
        this.$content = colorSpec;
        this.$changed = value;
        this.$enabled = enabled;
    }

    public RouteComposableLambda(n0.p_2 modifier, W2.a_2 onClick, boolean enabled, int changed) {
        this.$kind = 1;
        this.$modifier = modifier;
        this.$content = onClick;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    public RouteComposableLambda(boolean enabled, i1.j_2 icon, W_2 styleSpec, int changed) {
        this.$kind = 2;
        this.$enabled = enabled;
        this.$content = icon;
        this.$modifier = styleSpec;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                // The saved change flags are passed back with bit 1 set. Cases 1 and 2 do the
                // same.
                RouteMapUi.showRouteMarkers((List) this.$content, (n0.p_2) this.$modifier, this.$enabled,
                        (Z.q_2) obj, Z.r_2.F(this.$changed | 1));
                break;
            }
            case 1: {
                A_2.d((n0.p_2) this.$modifier, (W2.a_2) this.$content, this.$enabled,
                        (Z.q_2) obj, Z.r_2.F(this.$changed | 1));
                break;
            }
            case 2: {
                K_2.d(this.$enabled, (i1.j_2) this.$content, (W_2) this.$modifier,
                        (Z.q_2) obj, Z.r_2.F(this.$changed | 1));
                break;
            }
            // Kind 3 stores no caller flags because $changed holds a value, so only F(1) is
            // passed.
            default: {
                n3.d((n0.p_2) this.$modifier, (W.n_2) this.$content, this.$changed, this.$enabled,
                        (Z.q_2) obj, Z.r_2.F(1));
                break;
            }
        }
        return I2.q_2.a;
    }
}

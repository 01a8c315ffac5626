/*
 * Stores every argument of a ServiceListLayouts.listItem call so the composer can repeat it;
 * invoke uses the composer from its first argument and does not read the second.
 */
package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ServiceListLayouts.listItem, holding every argument of the last call.
 */
public final class SheetItemLambda implements Function2 {
    public final String $title;
    /**
     * The captured values are fixed. A later call with new arguments needs a new instance before a
     * restart can show them.
     */
    public final boolean $enabled;
    public final Color $tint;
    public final ImageVector $imageVector;
    public final Function0 $onClick;
    public final int $changed;
    public final int $changed2;

    public SheetItemLambda(String title, boolean enabled, Color tint, ImageVector imageVector, Function0 onClick, int changed, int changed2) {
        this.$title = title;
        this.$enabled = enabled;
        this.$tint = tint;
        this.$imageVector = imageVector;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed2 = changed2;
    }

    /**
     * Each restart passes the same title, callback and icon objects, so listItem's own comparisons
     * see them as equal.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The first flag word gets bit 1. The second is passed unchanged, matching listItem's two
        // flag parameters.
        ServiceListLayouts.listItem(this.$title, this.$enabled, this.$tint, this.$imageVector, this.$onClick,
                (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed2);
        return Unit.INSTANCE;
    }
}

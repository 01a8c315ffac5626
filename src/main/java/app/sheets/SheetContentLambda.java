/*
 * Keeps the arguments of one of two composable calls so the composer can repeat it. Variant 0
 * re-invokes ServiceListLayouts.PurposePickerDialog, and variant 1 re-invokes Material3
 * IconButton; which constructor is called sets the variant. Both paths share the same untyped
 * fields and cast them back in invoke, so constructor storage and invoke's casts must stay matched
 * per variant.
 */
package app.sheets;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;


public final class SheetContentLambda implements Function2 {
    // 0 restarts the section, 1 restarts the button.
    public final int $variant;
    public final Function0 $onClick;
    // The next fields hold the button's modifier, colors, shape and content in variant 1.
    public final Object $points;
    public final boolean $enabled;
    public final Object $entryId;
    public final Object $label;
    public final Function $onSelect;
    /**
     * invoke ORs bit 1 into $changed; $changed2 goes back exactly as captured.
     */
    public final int $changed;
    public final int $changed2;

    /**
     * Parameters go into fields of other names: modifier into $points, colors into $entryId,
     * shape into $label, content into $onSelect. invoke() must cast them back the same way, or it
     * throws ClassCastException.
     */
    public SheetContentLambda(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Shape shape, Function2 content, int changed, int changed2) {
        this.$variant = 1;
        this.$onClick = onClick;
        this.$points = modifier;
        this.$enabled = enabled;
        this.$entryId = colors;
        this.$label = shape;
        this.$onSelect = content;
        this.$changed = changed;
        this.$changed2 = changed2;
    }

    /**
     * Variant 0 keeps most arguments under their own names, but onValueChange is stored in
     * $onClick and comes back as PurposePickerDialog's sixth argument.
     */
    public SheetContentLambda(List points, Long entryId, boolean enabled, String label, Function1 onSelect, Function0 onValueChange, int changed, int changed2) {
        this.$variant = 0;
        this.$points = points;
        this.$entryId = entryId;
        this.$enabled = enabled;
        this.$label = label;
        this.$onSelect = onSelect;
        this.$onClick = onValueChange;
        this.$changed = changed;
        this.$changed2 = changed2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the dialog; any other variant value takes the IconButton branch.
        switch (this.$variant) {
            case 0: {
                ServiceListLayouts.PurposePickerDialog((List) this.$points, (Long) this.$entryId, this.$enabled, (String) this.$label, (Function1) this.$onSelect, this.$onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed2);
                break;
            }
            default: {
                // IconButton's fifth argument is passed as null rather than stored, so a restart
                // never restores a value there.
                IconButtonKt.IconButton(this.$onClick, (Modifier) this.$points, this.$enabled, (IconButtonColors) this.$entryId, null, (Shape) this.$label, (Function2) this.$onSelect, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

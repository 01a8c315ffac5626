package app.sheets;

import W.c1_2;
import W.d2_2;

import java.util.List;

import u0.J_2;

/**
 * Restart lambda shared by two composables. Each field is cast back to a different type depending
 * on $variant.
 */
public final class SheetContentLambda implements W2.e_2 {
    // 0 restarts the section, 1 restarts the button.
    public final int $variant;
    public final W2.a_2 $onClick;
    // The next fields hold the button's modifier, shapes, colors and content in variant 1.
    public final Object $points;
    public final boolean $enabled;
    public final Object $entryId;
    public final Object $label;
    public final I2.c_2 $onSelect;
    public final int $changed;
    public final int $changed2;

    /**
     * Parameters go into fields of other names: modifier into $points, shapes into $entryId,
     * colors into $label, content into $onSelect. invoke() must cast them back the same way, or it
     * throws ClassCastException.
     */
    public SheetContentLambda(W2.a_2 onClick, n0.p_2 modifier, boolean enabled, c1_2 shapes, J_2 colors, W2.e_2 content, int changed, int changed2) {
        this.$variant = 1;
        this.$onClick = onClick;
        this.$points = modifier;
        this.$enabled = enabled;
        this.$entryId = shapes;
        this.$label = colors;
        this.$onSelect = content;
        this.$changed = changed;
        this.$changed2 = changed2;
    }

    /**
     * In variant 0, onValueChange is kept in $onClick.
     */
    public SheetContentLambda(List points, Long entryId, boolean enabled, String label, W2.c_2 onSelect, W2.a_2 onValueChange, int changed, int changed2) {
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
    public Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                // Only the first flag word gets bit 1. $changed2 is passed as saved.
                SheetUi.section((List) this.$points, (Long) this.$entryId, this.$enabled, (String) this.$label, (W2.c_2) this.$onSelect, this.$onClick, (Z.q_2) obj, Z.r_2.F(this.$changed | 1), this.$changed2);
                break;
            }
            default: {
                d2_2.e(this.$onClick, (n0.p_2) this.$points, this.$enabled, (c1_2) this.$entryId, (J_2) this.$label, (W2.e_2) this.$onSelect, (Z.q_2) obj, Z.r_2.F(this.$changed | 1), this.$changed2);
                break;
            }
        }
        return I2.q_2.a;
    }
}

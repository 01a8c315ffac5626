package app.sheets;

/**
 * Restart lambda for sheetItem, holding every argument of the last call.
 */
public final class SheetItemLambda implements W2.e_2 {
    public final String $title;
    public final boolean $enabled;
    public final u0.q_2 $tint;
    public final z0.f_2 $imageVector;
    public final W2.a_2 $onClick;
    public final int $changed;
    public final int $changed2;

    public SheetItemLambda(String title, boolean enabled, u0.q_2 tint, z0.f_2 imageVector, W2.a_2 onClick, int changed, int changed2) {
        this.$title = title;
        this.$enabled = enabled;
        this.$tint = tint;
        this.$imageVector = imageVector;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed2 = changed2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first flag word gets bit 1. The second is passed unchanged, matching sheetItem's two
        // flag parameters.
        SheetUi.sheetItem(this.$title, this.$enabled, this.$tint, this.$imageVector, this.$onClick,
                (Z.q_2) obj, Z.r_2.F(this.$changed | 1), this.$changed2);
        return I2.q_2.a;
    }
}

package app.screens;

/**
 * Three bodies: kind 0 LabelledText, kind 1 LabelledTextInline, kind 2 a delegate to holder.b. In
 * kind 2 the text fields hold the holder and the modifier instead of strings.
 */
public final class LabelledTextContent implements W2.e_2 {

    public final int kind;
    public final Object primaryText;
    public final Object secondaryText;
    public final long textSize;
    public final int flags;

    public LabelledTextContent(final String primaryText, final String secondaryText,
                               final long textSize, final int flags, final int kind) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.textSize = textSize;
        this.flags = flags;
    }

    public LabelledTextContent(final W.k0_2 holder, final int bit,
                               final n0.p_2 modifier, final long textSize, final int tag) {
        // This constructor always sets kind 2. Its tag argument is not stored.
        this.kind = 2;
        this.primaryText = holder;
        this.flags = bit;
        this.secondaryText = modifier;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        switch (this.kind) {
            case 0: {
                String primaryText = (String) this.primaryText;
                String secondaryText = (String) this.secondaryText;
                Z.q_2 $composer = (Z.q_2) a;
                ((Integer) b).intValue();
                // The changed mask comes from flags with bit 1 set. The argument order of
                // LabelledText differs from this constructor's.
                int $changed = Z.r_2.F(flags | 1);
                ScheduleComposables.LabelledText($changed, textSize, $composer, primaryText, secondaryText);
                break;
            }
            case 1: {
                String primaryText = (String) this.primaryText;
                String secondaryText = (String) this.secondaryText;
                Z.q_2 $composer = (Z.q_2) a;
                ((Integer) b).intValue();
                int $changed = Z.r_2.F(flags | 1);
                ScheduleComposables.LabelledTextInline($changed, textSize, $composer, primaryText, secondaryText);
                break;
            }
            default: {
                W.k0_2 holder = (W.k0_2) this.primaryText;
                n0.p_2 modifier = (n0.p_2) this.secondaryText;
                Z.q_2 $composer = (Z.q_2) a;
                ((Integer) b).intValue();
                // Kind 2 passes a fixed mask of 3121. Here flags is passed to holder.b as its
                // first argument rather than being used as a mask.
                int $changed = Z.r_2.F(3121);
                holder.b(flags, modifier, textSize, $composer, $changed);
                break;
            }
        }
        return I2.q_2.a;
    }
}

package app.screens;

import W.R2_2;
import app.sheets.ScreenComponentsKt;
import theme.AppColors;
import app.support.CsvQuoter;

public final class ConfirmTextContent implements W2.e_2 {
    public final String text;

    /**
     * Ignores i and always uses kind 3, which selects the section header branch.
     */
    public ConfirmTextContent(String text, int i) {
        this.kind = 3;
        this.text = text;
    }

    @Override // W2.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Z.q_2 composer = (Z.q_2) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits of changed equal 2, the second argument is false. The text
                // is drawn only when T returns true; otherwise W is called.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    R2_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            case 1: {
                Z.q_2 composer = (Z.q_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The text gains the suffix, so "12.5" shows as "12.5, cents per mile".
                    R2_2.b(this.text.concat(", cents per mile"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            case 2: {
                Z.q_2 composer = (Z.q_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The text is shown as "Delete <text>?" in AppColors.danger, with flag values
                    // that differ from the other branches.
                    R2_2.b(CsvQuoter.join("Delete ", this.text, "?"), null, AppColors.danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            default: {
                Z.q_2 composer = (Z.q_2) composerArg;
                // The header always gets F(7), whatever arguments were passed in.
                int flags = Z.r_2.F(7);
                ScreenComponentsKt.SectionHeader(this.text, composer, flags);
                return I2.q_2.a;
            }
        }
    }

    public ConfirmTextContent(String text, int kind, byte b) {
        this.kind = kind;
        this.text = text;
    }

    public final int kind;
}

package app.screens;

import W.R2_2;

public final class TextLabel implements W2.e_2 {
    public final long color;

    public TextLabel(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Z.q_2 composer = (Z.q_2) first;
        int changed = ((Integer) second).intValue();
        // With changed masked by 3, the value 2 goes to W(); otherwise "$" is passed with the
        // color fixed at construction.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            R2_2.b("$", null, this.color, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer.W();
        }
        return I2.q_2.a;
    }
}

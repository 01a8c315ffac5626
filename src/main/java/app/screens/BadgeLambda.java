package app.screens;

import W.R2_2;

public final class BadgeLambda implements W2.f_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int f$0;

    /**
     * The arguments are swapped on store: the first is the badge count and the second picks the
     * case, so BadgeLambda(5, 0) shows "5".
     */
    public /* synthetic */ BadgeLambda(int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        I2.q_2 unit = I2.q_2.a;
        final int i2 = this.f$0;
        switch (i) {
            case 0:
                A.m0_2 scope = (A.m0_2) obj;
                Z.q_2 composer = (Z.q_2) obj2;
                int intValue = (Integer) obj3;
                X2.k_2.e(scope, "$this$Badge");
                if (composer.T(intValue & 1, (intValue & 0x11) != 16)) {
                    // counts above 99 are capped
                    R2_2.b(i2 > 99 ? "99+" : String.valueOf(i2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            default:
                A.t_2 boxScope = (A.t_2) obj;
                Z.q_2 p = (Z.q_2) obj2;
                int intValue2 = (Integer) obj3;
                X2.k_2.e(boxScope, "$this$BadgedBox");
                if (p.T(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // A count of zero or less shows no badge at all. Otherwise an inner case-0
                    // lambda carries the same count into the badge text.
                    if (i2 > 0) {
                        p.b0(-630423116);
                        W.s_2.a(null, 0L, 0L, h0.j_2.c(-1796310063, new BadgeLambda(i2, 0), p), p, 3072);
                        p.q(false);
                    } else {
                        p.b0(1926383081);
                        p.q(false);
                    }
                } else {
                    p.W();
                }
                return unit;
        }
    }
}

package app.screens;

import app.theme.AppColors;

public final class HighlightLambda implements W2.f_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ HighlightLambda(Object obj, boolean z, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        I2.q_2 unit = I2.q_2.a;
        Object obj4 = this.f$0;
        boolean z = this.f$1;
        switch (i) {
            case 0: {
                RowModel rowModel = (RowModel) obj4;
                A.t_2 boxScope = (A.t_2) obj;
                Z.q_2 composer = (Z.q_2) obj2;
                int intValue = (Integer) obj3;
                X2.k_2.e(boxScope, "$this$BadgedBox");
                if (composer.T(intValue & 1, (intValue & 0x11) != 16)) {
                    z0.f_2 icon = rowModel.icon;
                    // The icon is tinted with the accent color when the captured flag is true and
                    // with the muted color otherwise, at a fixed size of 24.
                    long tint = z ? AppColors.accent : AppColors.textMuted;
                    W.f1_2.b(icon, null, A.o0_2.k(n0.m_2.a, 24), tint, composer, 432, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                W2.a_2 onClick = (W2.a_2) obj4;
                n0.p_2 modifier = (n0.p_2) obj;
                Z.q_2 composer = (Z.q_2) obj2;
                ((Integer) obj3).getClass();
                composer.b0(-196777734);
                long color = ((T.d0_2) composer.k(T.e0_2.a)).a;
                // The changes are joined with non-short-circuit | so each composer comparison
                // runs. The cached T.g_2 is rebuilt when the color, the onClick or the enabled
                // flag changes.
                boolean changed = composer.f(color) | composer.g(onClick);
                // enabled is the captured flag, passed unchanged into T.g_2.
                boolean enabled = z;
                boolean anyChanged = changed | composer.h(enabled);
                Object cached = composer.Q();
                if (anyChanged || cached == Z.l_2.a) {
                    cached = new T.g_2(color, onClick, enabled);
                    composer.l0(cached);
                }
                n0.p_2 result = r0.g_2.d(modifier, (W2.c_2) cached);
                composer.q(false);
                return result;
            }
        }
    }
}

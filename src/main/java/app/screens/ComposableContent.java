package app.screens;

import W.R2_2;
import W.y3;
import W.z3;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import com.veldevan.data.Fmt;

import theme.AppColors;

/**
 * Composable callbacks with three arguments, one per {@link #kind}.
 */
public final class ComposableContent implements W2.f_2 {

    /**
     * Chooses the body that invoke renders, and so the type payload must have. Kind 0 needs a
     * TripGroup, 1 an L.d_2, 2 a Drawable, 3 a RemoteAction and 4 a W2.e_2. Any other value takes
     * the default branch, which needs an s.j0_2 transition. A mismatched payload throws
     * ClassCastException on first use.
     */
    public final int kind;
    public final Object payload;

    public ComposableContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                // SectionCard body for a trip group: name and trip count, then miles and amount
                A.x_2 column = (A.x_2) p1;
                Z.q_2 c = (Z.q_2) p2;
                int i = ((Number) p3).intValue();
                // The second argument is false only when bit 4 of i is set and bit 0 is clear:
                // 0x10 gives false, while 0x11 and 0x00 give true.
                if (c.T(i & 1, (i & 0x11) != 16)) {
                    A.D_2 fillWidth = A.o0_2.a;
                    A.g_2 rowArrangement = A.k_2.f;
                    // The Row opened below wraps two columns: name and trip count on the left,
                    // miles and amount on the right.
                    TripGroup group = (TripGroup) payload;
                    // Row node
                    A.l0_2 rowPolicy = A.j0_2.a(rowArrangement, n0.c_2.m, c, 6);
                    int rowHash = Long.hashCode(c.T);
                    Z.k0_2 rowLocals = c.m();
                    n0.p_2 rowModifier = n0.a_2.c(c, fillWidth);
                    M0.z_2 nodeFactory = M0.f_2.b;
                    c.e0();
                    if (c.S) {
                        c.l(nodeFactory);
                    } else {
                        c.o0();
                    }
                    M0.e_2 setPolicy = M0.f_2.e;
                    Z.r_2.C(setPolicy, c, rowPolicy);
                    M0.e_2 setLocals = M0.f_2.d;
                    Z.r_2.C(setLocals, c, rowLocals);
                    Integer rowHashBoxed = rowHash;
                    M0.e_2 setHash = M0.f_2.f;
                    Z.r_2.t(c, rowHashBoxed, setHash);
                    M0.d_2 initNode = M0.f_2.g;
                    Z.r_2.y(initNode, c);
                    M0.e_2 setModifier = M0.f_2.c;
                    // Every node is set up in this order: policy, locals, hash, init, then
                    // modifier. The two columns below repeat it.
                    Z.r_2.C(setModifier, c, rowModifier);
                    // First column: group name and trip count
                    A.f_2 columnArrangement = A.k_2.c;
                    A.w_2 firstPolicy = A.u_2.a(columnArrangement, n0.c_2.p, c, 0);
                    int firstHash = Long.hashCode(c.T);
                    Z.k0_2 firstLocals = c.m();
                    n0.m_2 modifierCompanion = n0.m_2.a;
                    n0.p_2 firstModifier = n0.a_2.c(c, modifierCompanion);
                    c.e0();
                    if (c.S) {
                        c.l(nodeFactory);
                    } else {
                        c.o0();
                    }
                    Z.r_2.C(setPolicy, c, firstPolicy);
                    Z.r_2.C(setLocals, c, firstLocals);
                    A.a_2.v(firstHash, c, setHash, c, initNode);
                    Z.r_2.C(setModifier, c, firstModifier);
                    String name = group.name;
                    Z.T0_2 typographyKey = z3.a;
                    X0.O_2 nameStyle = ((y3) c.k(typographyKey)).g;
                    long primaryText = AppColors.textPrimary;
                    R2_2.b(name, null, primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, c, 384, 0, 131066);
                    int tripCount = group.tripCount;
                    // 1 gives "1 trip", while 0 gives "0 trips" and 3 gives "3 trips".
                    String tripsText = tripCount + " trip" + (tripCount == 1 ? "" : "s");
                    X0.O_2 tripsStyle = ((y3) c.k(typographyKey)).n;
                    R2_2.b(tripsText, null, AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, tripsStyle, c, 384, 0, 131066);
                    c.q(true);
                    // Second column: miles and amount
                    A.w_2 secondPolicy = A.u_2.a(columnArrangement, n0.c_2.r, c, 48);
                    int secondHash = Long.hashCode(c.T);
                    Z.k0_2 secondLocals = c.m();
                    n0.p_2 secondModifier = n0.a_2.c(c, modifierCompanion);
                    c.e0();
                    if (c.S) {
                        c.l(nodeFactory);
                    } else {
                        c.o0();
                    }
                    Z.r_2.C(setPolicy, c, secondPolicy);
                    Z.r_2.C(setLocals, c, secondLocals);
                    A.a_2.v(secondHash, c, setHash, c, initNode);
                    Z.r_2.C(setModifier, c, secondModifier);
                    Fmt fmt = Fmt.INSTANCE;
                    R2_2.b(A.a_2.n(fmt.miles(group.miles), " mi"), null, primaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((y3) c.k(typographyKey)).g, c, 384, 0, 131066);
                    String amountText = fmt.dollars(group.amount);
                    X0.O_2 amountStyle = ((y3) c.k(typographyKey)).m;
                    R2_2.b(amountText, null, AppColors.highlight, 0L, 0L, null, 0L, 0, false, 0, 0, amountStyle, c, 384, 0, 131066);
                    c.q(true);
                    c.q(true);
                } else {
                    c.W();
                }
                return I2.q_2.a;
            }
            case 1: {
                long color = ((u0.q_2) p1).a_3;
                Z.q_2 c = (Z.q_2) p2;
                int i = ((Number) p3).intValue();
                // Bits 1-2 are filled in only when the caller left them both zero, using 4 or 2
                // depending on c.f(color).
                if ((i & 6) == 0) {
                    i |= c.f(color) ? 4 : 2;
                }
                // 0x13 against 18 tests bits 0, 1 and 4 together. The check is false only when
                // bits 1 and 4 are set and bit 0 is clear.
                if (c.T(i & 1, (i & 0x13) != 18)) {
                    // Shifting left by 3 and masking with 0x70 moves bits 1-3 into bits 4-6. For
                    // example, i = 4 gives 32 and i = 2 gives 16.
                    N.n_2.b(((L.d_2) payload).c, color, c, i << 3 & 0x70);
                } else {
                    c.W();
                }
                return I2.q_2.a;
            }
            case 2: {
                long color = ((u0.q_2) p1).a_3;
                Z.q_2 c = (Z.q_2) p2;
                int i = ((Number) p3).intValue();
                if (c.T(i & 1, (i & 0x11) != 16)) {
                    Drawable drawable = (Drawable) payload;
                    N.s_2.a.a(drawable, c, 48);
                } else {
                    c.W();
                }
                return I2.q_2.a;
            }
            case 3: {
                long color = ((u0.q_2) p1).a_3;
                Z.q_2 c = (Z.q_2) p2;
                int i = ((Number) p3).intValue();
                if (c.T(i & 1, (i & 0x11) != 16)) {
                    Icon icon = ((RemoteAction) payload).getIcon();
                    N.s_2.a.b(icon, c, 48);
                } else {
                    c.W();
                }
                return I2.q_2.a;
            }
            case 4: {
                X.g0_2 buttonScope = (X.g0_2) p1;
                Z.q_2 c = (Z.q_2) p2;
                int i = ((Number) p3).intValue();
                if (c.T(i & 1, (i & 0x11) != 16)) {
                    ((W2.e_2) payload).invoke(c, 0);
                } else {
                    c.W();
                }
                return I2.q_2.a;
            }
            default: {
                // Scale and alpha animated from the transition's Boolean state
                n0.p_2 modifier = (n0.p_2) p1;
                Z.q_2 c = (Z.q_2) p2;
                ((Number) p3).intValue();
                // Each c.b0 in this branch is closed by a c.q(false) before the return. Keep the
                // pairs balanced when adding steps.
                c.b0(-1498516085);
                s.T_2 spatialSpec = W.d2_2.m(Y.m_2.FastSpatial, c);
                s.T_2 effectsSpec = W.d2_2.m(Y.m_2.FastEffects, c);
                s.j0_2 transition = (s.j0_2) payload;
                s.p0_2 floatConverter = s.d_2.j;
                Object current = transition.c();
                Z.f0_2 target = transition.d;
                boolean currentValue = (Boolean) current;
                c.b0(-1553362193);
                float full = 1.0F;
                // A true state maps to full scale and a false state to 0.8, so content grows from
                // 80% to 100% as it appears.
                float initialScale = currentValue ? 1.0F : 0.8F;
                c.q(false);
                Float initialScaleBoxed = initialScale;
                boolean targetValue = (Boolean) target.getValue();
                c.b0(-1553362193);
                float targetScale = targetValue ? 1.0F : 0.8F;
                c.q(false);
                Float targetScaleBoxed = targetScale;
                transition.f();
                c.b0(386845748);
                c.q(false);
                // Scale follows the spatial spec and alpha the effects spec. Both run on the same
                // transition, so they start and finish on its state changes.
                s.g0_2 scale = s.n0_2.c(transition, initialScaleBoxed, targetScaleBoxed, spatialSpec, floatConverter, c, 196608);
                boolean currentVisible = (Boolean) transition.c();
                c.b0(2073045083);
                // Alpha goes from 0 when hidden to 1 when shown.
                float initialAlpha = currentVisible ? 1.0F : 0.0F;
                c.q(false);
                Float initialAlphaBoxed = initialAlpha;
                boolean targetVisible = (Boolean) target.getValue();
                c.b0(2073045083);
                float targetAlpha = !targetVisible ? 0.0F : full;
                c.q(false);
                Float targetAlphaBoxed = targetAlpha;
                transition.f();
                c.b0(-281714272);
                c.q(false);
                s.g0_2 alpha = s.n0_2.c(transition, initialAlphaBoxed, targetAlphaBoxed, effectsSpec, floatConverter, c, 196608);
                // The same scale value is passed for both axes, so the content scales uniformly.
                n0.p_2 result = u0.x_2.o(modifier, ((Number) scale.k.getValue()).floatValue(),
                        ((Number) scale.k.getValue()).floatValue(), ((Number) alpha.k.getValue()).floatValue(), 0.0F,
                        null, 131064);
                c.q(false);
                return result;
            }
        }
    }
}

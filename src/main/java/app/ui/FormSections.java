package app.ui;

import app.screens.ScreenLabels;
import app.screens.StateAction;
import app.theme.AppColors;

import A.D_2;
import A.o0_2;
import A.u_2;
import A.w_2;

import I.N_2;

import M0.z_2;

import W.R2_2;
import W.U1_2;
import W.d2_2;
import W.y3;
import W.z3;

import X0.O_2;

import Z.W_2;
import Z.k0_2;
import Z.r_2;

import com.veldevan.data.TxnType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class backs several bodies, and the value type in state depends on the variant. Variant 0
 * writes a MoneyRoute, while 1, 6 and the default cast the value to String. A holder of another
 * type therefore throws ClassCastException.
 */
public final class FormSections implements Function2 {
    public final int variant;
    public final W_2 state;

    public FormSections(W_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        n0.m_2 modifierCompanion = n0.m_2.a;
        Z.e_2 empty = Z.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // A null amount throws NullPointerException on unboxing, and
                    // checkNotNullParameter throws on a null type, both before state is written.
                    long amount = (Long) o;
                    TxnType type = (TxnType) o1;
                    Intrinsics.checkNotNullParameter(type, "type");
                    state.setValue(new MoneyRoute(amount, type));
                    return unit;
                }
            case 1:
                {
                    Z.q_2 composer = (Z.q_2) o;
                    int flags = (Integer) o1;
                    // Like every composable variant here, the body runs only when T is true for
                    // the low bits of flags; otherwise W is called.
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        w_2 measurePolicy = u_2.a(A.k_2.c, n0.c_2.p, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        k0_2 locals = composer.m();
                        n0.p_2 modifier = n0.a_2.c(composer, modifierCompanion);
                        z_2 factory = M0.f_2.b;
                        // The e0() call here is matched by q(true) at the end of this branch, with
                        // either l(factory) or o0() picked by S. Keep both ends when moving steps
                        // in or out.
                        composer.e0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.o0();
                        }
                        r_2.C(M0.f_2.e, composer, measurePolicy);
                        r_2.C(M0.f_2.d, composer, locals);
                        r_2.t(composer, keyHash, M0.f_2.f);
                        r_2.y(M0.f_2.g, composer);
                        r_2.C(M0.f_2.c, composer, modifier);
                        String value = (String) state.getValue();
                        N_2 keyboardOptions = new N_2(9, 123);
                        D_2 fullWidth = o0_2.a;
                        Object onValueChange = composer.Q();
                        // Built only when Q() gives the empty marker, never on a change. The
                        // holder it gets then is the one it writes edits to through
                        // TextChangeHandler variant 5.
                        if (onValueChange == empty) {
                            onValueChange = new TextChangeHandler(state, 5);
                            composer.l0(onValueChange);
                        }
                        // The field shows the current text of state, with the odometer label and
                        // suffix from ScreenLabels. The hint below says due items are worked out
                        // from this reading.
                        U1_2.b(value, (Function1) onValueChange, fullWidth, false, null, ScreenLabels.odometerLabel, null, ScreenLabels.odometerSuffix, null, null, keyboardOptions, null,
                                true, 0, 0, null, null, composer, 102236592, 12779520, 8224440);
                        A.e_2.c(composer, o0_2.d(modifierCompanion, 8));
                        O_2 textStyle = ((y3) composer.k(z3.a)).k;
                        R2_2.b("Read it off the dashboard. Everything due is worked out from here, so it is worth correcting whenever you notice it has drifted.",
                                null, AppColors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 2:
                {
                    Z.q_2 composer = (Z.q_2) o;
                    int flags = (Integer) o1;
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        // Variants 2 to 5 differ only in the StateAction variant and label. The
                        // confirm content uses variant 12 through d2_2.i, and cancel, dismiss and
                        // close use 2, 5 and 1 through d2_2.e.
                        Object onClick = composer.Q();
                        if (onClick == empty) {
                            onClick = new StateAction(state, 12);
                            composer.l0(onClick);
                        }
                        d2_2.i((Function0) onClick, null, false, null, null, null, ScreenLabels.confirmButtonContent, composer, 805306374, 510);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 3:
                {
                    Z.q_2 composer = (Z.q_2) o;
                    int flags = (Integer) o1;
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        Object onClick = composer.Q();
                        if (onClick == empty) {
                            onClick = new StateAction(state, 2);
                            composer.l0(onClick);
                        }
                        d2_2.e((Function0) onClick, null, false, null, null, ScreenLabels.cancelButtonContent, composer, 1572870, 62);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 4:
                {
                    Z.q_2 composer = (Z.q_2) o;
                    int flags = (Integer) o1;
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        Object onClick = composer.Q();
                        if (onClick == empty) {
                            onClick = new StateAction(state, 5);
                            composer.l0(onClick);
                        }
                        d2_2.e((Function0) onClick, null, false, null, null, ScreenLabels.dismissButtonContent, composer, 1572870, 62);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 5:
                {
                    Z.q_2 composer = (Z.q_2) o;
                    int flags = (Integer) o1;
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        Object onClick = composer.Q();
                        if (onClick == empty) {
                            onClick = new StateAction(state, 1);
                            composer.l0(onClick);
                        }
                        d2_2.e((Function0) onClick, null, false, null, null, ScreenLabels.closeButtonContent, composer, 1572870, 62);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 6:
                {
                    Z.q_2 composer = (Z.q_2) o;
                    int flags = (Integer) o1;
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        String value = (String) state.getValue();
                        D_2 fullWidth = o0_2.a;
                        Object onValueChange = composer.Q();
                        if (onValueChange == empty) {
                            // Variant 6 is a labelled single field whose edits go to
                            // TextChangeHandler variant 25. The default builds an unlabelled field
                            // with variant 26.
                            onValueChange = new TextChangeHandler(state, 25);
                            composer.l0(onValueChange);
                        }
                        U1_2.b(value, (Function1) onValueChange, fullWidth, false, null, ScreenLabels.textFieldLabel, null, null, null, null, null, null, true,
                                0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    Z.q_2 composer = (Z.q_2) o;
                    int flags = (Integer) o1;
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        // This repeats variant 1's layout steps, but the hint comes before the
                        // field, and o0_2.d gets 10 instead of 8.
                        w_2 measurePolicy = u_2.a(A.k_2.c, n0.c_2.p, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        k0_2 locals = composer.m();
                        n0.p_2 modifier = n0.a_2.c(composer, modifierCompanion);
                        z_2 factory = M0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.o0();
                        }
                        r_2.C(M0.f_2.e, composer, measurePolicy);
                        r_2.C(M0.f_2.d, composer, locals);
                        r_2.t(composer, keyHash, M0.f_2.f);
                        r_2.y(M0.f_2.g, composer);
                        r_2.C(M0.f_2.c, composer, modifier);
                        O_2 textStyle = ((y3) composer.k(z3.a)).k;
                        R2_2.b("Type part of a street, town or place name. It matches the start or the end of a trip.",
                                null, AppColors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131066);
                        A.e_2.c(composer, o0_2.d(modifierCompanion, 10));
                        String value = (String) state.getValue();
                        D_2 fullWidth = o0_2.a;
                        Object onValueChange = composer.Q();
                        if (onValueChange == empty) {
                            onValueChange = new TextChangeHandler(state, 26);
                            composer.l0(onValueChange);
                        }
                        U1_2.b(value, (Function1) onValueChange, fullWidth, false, null, null, null, null, null, null, null, null, true, 0,
                                0, null, null, composer, 432, 12582912, 8257528);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}

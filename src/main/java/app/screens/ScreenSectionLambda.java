package app.screens;

import W.R2_2;
import W.y3;
import W.z3;

import app.content.LabelSource;
import app.editors.StatePairAction;
import app.editors.StateTextCallback;
import app.pickers.DatePickAction;
import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import com.veldevan.data.MileageRate;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.Vehicle;
import com.veldevan.data.WorkWindow;

/**
 * One class backs many lambdas. $id picks the branch in invoke, and f$0 to f$2 hold the captured
 * values, which each branch casts to the types it expects.
 */
public final class ScreenSectionLambda implements W2.e_2 {
    public final int $id;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * mask is accepted but not stored. p0 to p2 land in f$0 to f$2 as in the other constructors.
     */
    public ScreenSectionLambda(Object p0, Object p1, I2.c_2 p2, int mask, int id) {
        this.$id = id;
        this.f$0 = p0;
        this.f$1 = p1;
        this.f$2 = p2;
    }

    public ScreenSectionLambda(Object p0, Object p1, Object p2, int id) {
        this.$id = id;
        this.f$0 = p0;
        this.f$1 = p1;
        this.f$2 = p2;
    }

    /**
     * Always sets $id to 3. The parameter names are swapped: p1 goes to f$1 and p2 to f$2. So the
     * second String argument ends up in f$2, which case 3 passes as the second String.
     */
    public ScreenSectionLambda(String p0, String p2, W2.c_2 p1, int id) {
        this.$id = 3;
        this.f$0 = p0;
        this.f$2 = p2;
        this.f$1 = p1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Most branches forward to a named composable. Cases 1, 4, 9 and 11 build their content
        // inline. Every $id above 13 reaches the default branch, which takes a Float instead.
        switch (this.$id) {
            case 0: {
                ((Number) p1).intValue();
                // The Integer argument is unboxed but never used. Each forwarding branch passes a
                // fixed Z.r_2.F value instead (385, 391 or 1).
                SettingsScreenParts.WorkWindowEditor((WorkWindow) this.f$0, (W2.c_2) this.f$1, (W2.a_2) this.f$2, (Z.q_2) p0, Z.r_2.F(385));
                break;
            }
            case 1: {
                Z.W_2 reminderState = (Z.W_2) this.f$0;
                Z.W_2 firstText = (Z.W_2) this.f$1;
                Z.W_2 secondText = (Z.W_2) this.f$2;
                Z.q_2 composer = (Z.q_2) p0;
                int changed = (Integer) p1;
                // (changed & 3) != 2 is false only when the low two bits are exactly 2, for
                // example changed = 2 or 6. In that case only composer.W() runs.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    A.w_2 measurePolicy = A.u_2.a(A.k_2.g(8), n0.c_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    Z.k0_2 locals = composer.m();
                    n0.p_2 modifier = n0.a_2.c(composer, n0.m_2.a);
                    M0.z_2 factory = M0.f_2.b;
                    composer.e0();
                    // composer.S decides between composer.l(factory) and composer.o0(). The Z.r_2
                    // calls after it run either way.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.C(M0.f_2.e, composer, measurePolicy);
                    Z.r_2.C(M0.f_2.d, composer, locals);
                    Z.r_2.t(composer, keyHash, M0.f_2.f);
                    Z.r_2.y(M0.f_2.g, composer);
                    Z.r_2.C(M0.f_2.c, composer, modifier);
                    String title = ((ServiceReminder) reminderState.getValue()).getTitle();
                    A.D_2 fieldModifier = A.o0_2.a;
                    // Each callback is built only when the slot read by composer.Q() equals
                    // Z.l_2.a, and is then stored with composer.l0. Later passes reuse that
                    // instance, which holds reminderState itself rather than its current value.
                    Object onTitleChange = composer.Q();
                    Z.e_2 empty = Z.l_2.a;
                    if (onTitleChange == empty) {
                        onTitleChange = new StateTextCallback(reminderState, 15);
                        composer.l0(onTitleChange);
                    }
                    W.U1_2.b(title, (W2.c_2) onTitleChange, fieldModifier, false, null, ScheduleComposables.reminderTitleLabel, null, null, null, null, null, null, true,
                            0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    String firstValue = (String) firstText.getValue();
                    I.N_2 numberKeyboard = new I.N_2(3, 123);
                    Object onFirstChange = composer.Q();
                    if (onFirstChange == empty) {
                        // The two number fields are set up the same way except for the text state,
                        // label and callback id (5 or 6).
                        onFirstChange = new ReminderFieldCallback(5, firstText, reminderState);
                        composer.l0(onFirstChange);
                    }
                    W.U1_2.b(firstValue, (W2.c_2) onFirstChange, fieldModifier, false, null, ScheduleComposables.reminderFirstValueLabel, null, null, null, null, numberKeyboard, null, true, 0,
                            0, null, null, composer, 1573296, 12779520, 8224696);
                    String secondValue = (String) secondText.getValue();
                    I.N_2 numberKeyboard2 = new I.N_2(3, 123);
                    Object onSecondChange = composer.Q();
                    if (onSecondChange == empty) {
                        onSecondChange = new ReminderFieldCallback(6, secondText, reminderState);
                        composer.l0(onSecondChange);
                    }
                    W.U1_2.b(secondValue, (W2.c_2) onSecondChange, fieldModifier, false, null, ScheduleComposables.reminderSecondValueLabel, null, null, null, null, numberKeyboard2, null, true,
                            0, 0, null, null, composer, 1573296, 12779520, 8224696);
                    X0.O_2 textStyle = ((y3) composer.k(z3.a)).k;
                    R2_2.b("Reset it by opening this again after the work is done.", null, AppColors.textLow, 0L, 0L, null,
                            0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131066);
                    // composer.q(true) runs only on the path that called composer.e0(), so the two
                    // calls stay paired.
                    composer.q(true);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            case 2: {
                ((Number) p1).intValue();
                SettingsScreenParts.ServiceReminderEditor((ServiceReminder) this.f$0, (W2.c_2) this.f$1, (W2.a_2) this.f$2, (Z.q_2) p0, Z.r_2.F(385));
                break;
            }
            case 3: {
                ((Number) p1).intValue();
                SettingsScreenParts.TextSettingRow((String) this.f$0, (String) this.f$2, (W2.c_2) this.f$1, (Z.q_2) p0, Z.r_2.F(391));
                break;
            }
            case 4: {
                Z.W_2 firstState = (Z.W_2) this.f$0;
                Z.W_2 secondState = (Z.W_2) this.f$1;
                LabelSource label = (LabelSource) this.f$2;
                Z.q_2 composer = (Z.q_2) p0;
                int changed = (Integer) p1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.Q();
                    if (onClick == Z.l_2.a) {
                        onClick = new StatePairAction(6, firstState, secondState);
                        composer.l0(onClick);
                    }
                    W.d2_2.i((W2.a_2) onClick, null, false, null, null, null, h0.j_2.c(-2085256357, new AboutSectionLambda(1, label), composer),
                            composer, 805306374, 510);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            case 5: {
                ((Number) p1).intValue();
                SettingsScreenParts.PurposeEditor((Purpose) this.f$0, (W2.c_2) this.f$1, (W2.a_2) this.f$2, (Z.q_2) p0, Z.r_2.F(385));
                break;
            }
            case 6: {
                ((Number) p1).intValue();
                SettingsScreenParts.VehicleEditor((Vehicle) this.f$0, (W2.c_2) this.f$1, (W2.a_2) this.f$2, (Z.q_2) p0, Z.r_2.F(385));
                break;
            }
            case 7: {
                ((Number) p1).intValue();
                SettingsScreenParts.MileageRateEditor((MileageRate) this.f$0, (W2.c_2) this.f$1, (W2.a_2) this.f$2, (Z.q_2) p0, Z.r_2.F(385));
                break;
            }
            case 8: {
                ((Number) p1).intValue();
                ScheduleComposables.TextEntryDialog((String) this.f$0, (W2.c_2) this.f$1, (W2.a_2) this.f$2, (Z.q_2) p0, Z.r_2.F(385));
                break;
            }
            case 9: {
                W.T0_2 pickerState = (W.T0_2) this.f$0;
                W2.c_2 onPick = (W2.c_2) this.f$1;
                W2.a_2 onDismiss = (W2.a_2) this.f$2;
                Z.q_2 composer = (Z.q_2) p0;
                int changed = (Integer) p1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Here the cached callback is also rebuilt whenever a composer.g check on
                    // pickerState, onPick or onDismiss returns true. The single | makes all three
                    // checks run.
                    boolean invalid = composer.g(pickerState) | composer.g(onPick) | composer.g(onDismiss);
                    Object onConfirm = composer.Q();
                    if (invalid || onConfirm == Z.l_2.a) {
                        // The arguments go in as pickerState, onDismiss, onPick, which is a
                        // different order from the fields above.
                        onConfirm = new DatePickAction(pickerState, onDismiss, onPick, 10);
                        composer.l0(onConfirm);
                    }
                    W.d2_2.i((W2.a_2) onConfirm, null, false, null, null, null, ScreenComponentsKt.LabelSlot, composer, 805306368, 510);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            case 10: {
                ((Number) p1).intValue();
                I.L_2.e((n0.p_2) this.f$0, (T.W_2) this.f$1, (h0.e_2) this.f$2, (Z.q_2) p0, Z.r_2.F(385));
                break;
            }
            case 11: {
                n0.p_2 baseModifier = (n0.p_2) this.f$0;
                Z.W_2 layoutState = (Z.W_2) this.f$1;
                h0.e_2 content = (h0.e_2) this.f$2;
                Z.q_2 composer = (Z.q_2) p0;
                int changed = (Integer) p1;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    Object onPositioned = composer.Q();
                    if (onPositioned == Z.l_2.a) {
                        onPositioned = new N.j_2(layoutState, 0);
                        composer.l0(onPositioned);
                    }
                    // The result of attaching the cached N.j_2 is what n0.a_2.c receives below,
                    // not baseModifier itself.
                    n0.p_2 positioned = K0.x_2.m(baseModifier, (W2.c_2) onPositioned);
                    K0.O_2 measurePolicy = A.p_2.d(n0.c_2.d, true);
                    int keyHash = Long.hashCode(composer.T);
                    Z.k0_2 locals = composer.m();
                    n0.p_2 modifier = n0.a_2.c(composer, positioned);
                    M0.z_2 factory = M0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.C(M0.f_2.e, composer, measurePolicy);
                    Z.r_2.C(M0.f_2.d, composer, locals);
                    Z.r_2.t(composer, keyHash, M0.f_2.f);
                    Z.r_2.y(M0.f_2.g, composer);
                    Z.r_2.C(M0.f_2.c, composer, modifier);
                    // content runs with 0 after the setup calls and before composer.q(true).
                    content.invoke(composer, Integer.valueOf(0));
                    composer.q(true);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            case 12: {
                ((Number) p1).intValue();
                W.s_2.b((h0.e_2) this.f$0, (n0.p_2) this.f$1, (h0.e_2) this.f$2, (Z.q_2) p0, Z.r_2.F(391));
                break;
            }
            case 13: {
                ((Number) p1).intValue();
                X.j_2.b((androidx.lifecycle.t_2) this.f$0, (W2.c_2) this.f$1, (W2.a_2) this.f$2, (Z.q_2) p0, Z.r_2.F(1));
                break;
            }
            default: {
                X2.s_2 consumed = (X2.s_2) this.f$0;
                w.W0_2 scrollLogic = (w.W0_2) this.f$1;
                w.U0_2 scope = (w.U0_2) this.f$2;
                float value = (Float) p0;
                // Only the part not yet consumed goes onward, and whatever comes back is added to
                // consumed.d, so consumed.d keeps a running total. For example, value 30 with
                // consumed.d at 10 starts from 20; if 12 comes back, consumed.d becomes 22.
                long delta = scrollLogic.h(scrollLogic.d(value - consumed.d));
                w.W0_2 logic = scope.a;
                float consumedNow = scrollLogic.d(scrollLogic.g(logic.c(logic.k, delta, 1)));
                consumed.d += consumedNow;
                break;
            }
        }
        // Branches ending in break land here. The inline branches return the same I2.q_2.a
        // directly.
        return I2.q_2.a;
    }
}

package app.screens;

import W.L2_2;
import W.R2_2;
import W.y3;
import W.z3;

import com.veldevan.data.Purpose;
import com.veldevan.data.Vehicle;

import java.util.Locale;

import theme.Palette;
import updates.StateUpdate;

/**
 * Kind 0 edits the Purpose held in subject. Any other kind edits the Vehicle in subject, plus the
 * text value held in valueState.
 */
public final class DetailSectionContent implements W2.e_2 {
    public final int kind;
    public final Z.W_2 subject;
    public final Z.W_2 valueState;

    public DetailSectionContent(int kind, Z.W_2 subject, Z.W_2 valueState) {
        this.kind = kind;
        this.subject = subject;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Z.q_2 composer = (Z.q_2) composerArg;
                int changed = (Integer) changedArg;
                // False only when bit 2 is set and bit 1 is clear. For example, changed 2 gives
                // false, while 0 or 3 give true.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    A.w_2 columnPolicy = A.u_2.a(A.k_2.g(8), n0.c_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    Z.k0_2 locals = composer.m();
                    n0.p_2 modifier = n0.a_2.c(composer, n0.m_2.a);
                    M0.z_2 nodeFactory = M0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The column sets measure policy, locals, key hash, reuse hook and modifier in
                    // this order. The row below repeats the same setters through A.a_2.v.
                    M0.e_2 setMeasurePolicy = M0.f_2.e;
                    Z.r_2.C(setMeasurePolicy, composer, columnPolicy);
                    M0.e_2 setLocals = M0.f_2.d;
                    Z.r_2.C(setLocals, composer, locals);
                    Integer hash = keyHash;
                    M0.e_2 setKeyHash = M0.f_2.f;
                    Z.r_2.t(composer, hash, setKeyHash);
                    M0.d_2 reuseHook = M0.f_2.g;
                    Z.r_2.y(reuseHook, composer);
                    M0.e_2 setModifier = M0.f_2.c;
                    Z.r_2.C(setModifier, composer, modifier);
                    Z.W_2 purpose = this.subject;
                    String name = ((Purpose) purpose.getValue()).getName();
                    A.D_2 fullWidth = A.o0_2.a;
                    Object rememberedNameChange = composer.Q();
                    Z.e_2 empty = Z.l_2.a;
                    // Built only when the slot reads back Z.l_2.a, with no change check. Later
                    // calls reuse the first handler, even if subject is then a different state
                    // object.
                    if (rememberedNameChange == empty) {
                        // Update code 9 is the one paired with the purpose name field.
                        rememberedNameChange = new StateUpdate(purpose, 9);
                        composer.l0(rememberedNameChange);
                    }
                    W2.c_2 onNameChange = (W2.c_2) rememberedNameChange;
                    h0.e_2 label = ScreenContent.purposeNameLabel;
                    // Same state object as purpose, read again below for the deduction class.
                    Z.S0_2 purposeState = purpose;
                    W.U1_2.b(name, onNameChange, fullWidth, false, null, label, null, null, null, null, null, null, true, 0, 0, null,
                            null, composer, 1573296, 12582912, 8257464);
                    Object rememberedRowClick = composer.Q();
                    if (rememberedRowClick == empty) {
                        // Clicking anywhere in the full-width row runs the StateClickAction on
                        // valueState.
                        rememberedRowClick = new StateClickAction(this.valueState, 0);
                        composer.l0(rememberedRowClick);
                    }
                    n0.p_2 rowModifier = A.e_2.p(u.m_2.j(fullWidth, false, null, (W2.a_2) rememberedRowClick, 15), 0.0F, 10, 1);
                    A.l0_2 rowPolicy = A.j0_2.a(A.k_2.f, n0.c_2.m, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    Z.k0_2 rowLocals = composer.m();
                    n0.p_2 rowMaterialized = n0.a_2.c(composer, rowModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.C(setMeasurePolicy, composer, rowPolicy);
                    Z.r_2.C(setLocals, composer, rowLocals);
                    A.a_2.v(rowKeyHash, composer, setKeyHash, composer, reuseHook);
                    Z.r_2.C(setModifier, composer, rowMaterialized);
                    long labelColor = Palette.secondaryText;
                    R2_2.b("Counts as", null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    // Lowercased with Locale.ROOT, so the shown text does not change with the
                    // device locale. For example, a Turkish locale would turn "I" into a dotless
                    // "ı".
                    String deductionClass = ((Purpose) purposeState.getValue()).getDeductionClass().name().toLowerCase(Locale.ROOT);
                    R2_2.b(deductionClass, null, Palette.accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    // Closes the row. The helper text that follows sits in the column under it,
                    // and the second q(true) closes the column.
                    composer.q(true);
                    R2_2.b("Business is the deductible one. Personal means these miles are not claimed.", null, labelColor,
                            0L, 0L, null, 0L, 0, false, 0, 0, ((y3) composer.k(z3.a)).k, composer, 390, 0, 131066);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            default: {
                Z.q_2 composer = (Z.q_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    A.w_2 columnPolicy = A.u_2.a(A.k_2.g(8), n0.c_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    Z.k0_2 locals = composer.m();
                    n0.p_2 modifier = n0.a_2.c(composer, n0.m_2.a);
                    M0.z_2 nodeFactory = M0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    M0.e_2 setMeasurePolicy = M0.f_2.e;
                    Z.r_2.C(setMeasurePolicy, composer, columnPolicy);
                    M0.e_2 setLocals = M0.f_2.d;
                    Z.r_2.C(setLocals, composer, locals);
                    Integer hash = keyHash;
                    M0.e_2 setKeyHash = M0.f_2.f;
                    Z.r_2.t(composer, hash, setKeyHash);
                    M0.d_2 reuseHook = M0.f_2.g;
                    Z.r_2.y(reuseHook, composer);
                    M0.e_2 setModifier = M0.f_2.c;
                    Z.r_2.C(setModifier, composer, modifier);
                    Z.W_2 vehicle = this.subject;
                    String name = ((Vehicle) vehicle.getValue()).getName();
                    A.D_2 fullWidth = A.o0_2.a;
                    Object rememberedNameChange = composer.Q();
                    Z.e_2 empty = Z.l_2.a;
                    if (rememberedNameChange == empty) {
                        // Codes 16, 17, 18 and 19 go with the name, year, make/model and default
                        // fields respectively.
                        rememberedNameChange = new StateUpdate(vehicle, 16);
                        composer.l0(rememberedNameChange);
                    }
                    W.U1_2.b(name, (W2.c_2) rememberedNameChange, fullWidth, false, null, ScreenContent.vehicleNameLabel, null, null, null, null, null, null, true, 0,
                            0, null, null, composer, 1573296, 12582912, 8257464);
                    String year = ((Vehicle) vehicle.getValue()).getYear();
                    Object rememberedYearChange = composer.Q();
                    if (rememberedYearChange == empty) {
                        rememberedYearChange = new StateUpdate(vehicle, 17);
                        composer.l0(rememberedYearChange);
                    }
                    W.U1_2.b(year, (W2.c_2) rememberedYearChange, fullWidth, false, null, ScreenContent.vehicleYearLabel, null, null, null, null, null, null, true,
                            0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    String makeModel = ((Vehicle) vehicle.getValue()).getMakeModel();
                    Object rememberedMakeModelChange = composer.Q();
                    if (rememberedMakeModelChange == empty) {
                        rememberedMakeModelChange = new StateUpdate(vehicle, 18);
                        composer.l0(rememberedMakeModelChange);
                    }
                    W.U1_2.b(makeModel, (W2.c_2) rememberedMakeModelChange, fullWidth, false, null, ScreenContent.vehicleMakeModelLabel, null, null, null, null, null, null,
                            true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    Z.W_2 valueState = this.valueState;
                    String value = (String) valueState.getValue();
                    I.N_2 keyboardOptions = new I.N_2(9, 123);
                    Object rememberedValueChange = composer.Q();
                    if (rememberedValueChange == empty) {
                        // Kind 7 receives both the text value state and the vehicle state, unlike
                        // the single-state updates above.
                        rememberedValueChange = new FieldChangeAction(7, valueState, vehicle);
                        composer.l0(rememberedValueChange);
                    }
                    W.U1_2.b(value, (W2.c_2) rememberedValueChange, fullWidth, false, null, ScreenContent.valueLabel, null, null, null, null, keyboardOptions, null, true, 0,
                            0, null, null, composer, 1573296, 12779520, 8224696);
                    A.l0_2 rowPolicy = A.j0_2.a(A.k_2.f, n0.c_2.n, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.T);
                    Z.k0_2 rowLocals = composer.m();
                    n0.p_2 rowMaterialized = n0.a_2.c(composer, fullWidth);
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.C(setMeasurePolicy, composer, rowPolicy);
                    Z.r_2.C(setLocals, composer, rowLocals);
                    A.a_2.v(rowKeyHash, composer, setKeyHash, composer, reuseHook);
                    Z.r_2.C(setModifier, composer, rowMaterialized);
                    R2_2.b("Use as default", null, Palette.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                            262138);
                    boolean isDefault = ((Vehicle) vehicle.getValue()).isDefault();
                    Object rememberedDefaultChange = composer.Q();
                    if (rememberedDefaultChange == empty) {
                        rememberedDefaultChange = new StateUpdate(vehicle, 19);
                        composer.l0(rememberedDefaultChange);
                    }
                    L2_2.a(isDefault, (W2.c_2) rememberedDefaultChange, null, false, W.d2_2.j(Palette.accent, composer), composer, 48, 92);
                    // The first call closes the row holding the default switch, the second the
                    // column.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
        }
    }
}

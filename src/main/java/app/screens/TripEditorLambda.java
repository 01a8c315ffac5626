package app.screens;

import W.R2_2;
import W.y3;
import W.z3;
import app.theme.AppColors;
import app.ui.ValueChangeLambda;
import com.veldevan.data.Fmt;
import com.veldevan.data.MileageRate;
import com.veldevan.data.Vehicle;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves three layouts picked by kind, which only the chosen constructor sets. Fields
 * are typed Object where their content differs by kind.
 */
public final class TripEditorLambda implements W2.e_2 {
    public final int kind;

    public final Object listItems;
    public final Object rate;
    public final Z.W_2 notes;
    public final Z.W_2 startDate;
    public final Z.W_2 endDate;
    public final Z.W_2 date;
    public final Z.W_2 odometerStart;
    public final Z.W_2 vehicleId;
    public final Z.W_2 medicalTotal;

    /**
     * Kind 1: listItems holds the W2.c_2 save callback and rate holds the MileageRate being
     * edited. Case 1 casts them back to exactly these types.
     */
    public TripEditorLambda(W2.c_2 onSave, MileageRate rate, Z.W_2 notes, Z.W_2 startDate, Z.W_2 endDate, Z.W_2 date, Z.W_2 odometerStart, Z.W_2 vehicleId, Z.W_2 medicalTotal) {
        this.kind = 1;
        this.listItems = onSave;
        this.rate = rate;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
        this.odometerStart = odometerStart;
        this.vehicleId = vehicleId;
        this.medicalTotal = medicalTotal;
    }

    /**
     * Kind 0: listItems holds the vehicle list and rate holds a Z.W_2 whose value is read as a
     * String.
     */
    public TripEditorLambda(List listItems, Z.W_2 notes, Z.W_2 startDate, Z.W_2 endDate, Z.W_2 date, Z.W_2 odometerStart, Z.W_2 vehicleId, Z.W_2 medicalTotal, Z.W_2 rate) {
        this.kind = 0;
        this.listItems = listItems;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
        this.odometerStart = odometerStart;
        this.vehicleId = vehicleId;
        this.medicalTotal = medicalTotal;
        this.rate = rate;
    }

    /**
     * Kind 2: rate and listItems both hold Z.W_2 states with String values, shown as the Charity
     * and Moving fields.
     */
    public TripEditorLambda(Z.W_2 notes, Z.W_2 startDate, Z.W_2 endDate, Z.W_2 date, Z.W_2 odometerStart, Z.W_2 vehicleId, Z.W_2 medicalTotal, Z.W_2 rate, Z.W_2 listItems) {
        this.kind = 2;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
        this.odometerStart = odometerStart;
        this.vehicleId = vehicleId;
        this.medicalTotal = medicalTotal;
        this.rate = rate;
        this.listItems = listItems;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                List vehicles = (List) this.listItems;
                Z.W_2 rateText = (Z.W_2) this.rate;
                Z.q_2 composer = (Z.q_2) composerArg;
                int changed = (Integer) changedArg;
                // When this returns false, only composer.W() runs and none of the rows below are
                // emitted. All three cases follow this shape.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    n0.p_2 scrollModifier = A.e_2.i(u.m_2.o(n0.m_2.a, u.m_2.n(composer), true));
                    A.w_2 columnPolicy = A.u_2.a(A.k_2.g(6), n0.c_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    Z.k0_2 localMap = composer.m();
                    n0.p_2 materialized = n0.a_2.c(composer, scrollModifier);
                    M0.z_2 nodeFactory = M0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.C(M0.f_2.e, composer, columnPolicy);
                    Z.r_2.C(M0.f_2.d, composer, localMap);
                    Z.r_2.t(composer, keyHash, M0.f_2.f);
                    Z.r_2.y(M0.f_2.g, composer);
                    Z.r_2.C(M0.f_2.c, composer, materialized);
                    z0.f_2 headline = p2.r_2.u();
                    String notesValue = (String) this.notes.getValue();
                    // Notes that f3.d_2.m0 reports as blank are passed on as null rather than as
                    // their text.
                    String str = f3.d_2.m0(notesValue) ? null : notesValue;
                    // The setter lambda is built only when composer.Q() returns the Z.l_2.a
                    // marker. Any other returned object is cast to W2.a_2 and used unchanged.
                    Object it = composer.Q();
                    Z.e_2 empty = Z.l_2.a;
                    if (it == empty) {
                        it = new StateDefaultsSetter(this.startDate, 21);
                        composer.l0(it);
                    }
                    ScheduleLayouts.labeledRow(headline, "What was done", str, (W2.a_2) it, composer, 3120);
                    // In this branch the endDate field carries the title text, read as a String.
                    Z.W_2 titleState = this.endDate;
                    String titleValue = (String) titleState.getValue();
                    I.N_2 keyboardOptions = new I.N_2(9, 123);
                    A.D_2 fillWidth = A.o0_2.a;
                    Object it2 = composer.Q();
                    if (it2 == empty) {
                        it2 = new ValueChangeLambda(titleState, 6);
                        composer.l0(it2);
                    }
                    W.U1_2.b(titleValue, (W2.c_2) it2, fillWidth, false, null, ScheduleComposables.labelSlot, null, ScheduleComposables.supportSlot, null, null, keyboardOptions, null,
                            true, 0, 0, null, null, composer, 102236592, 12779520, 8224440);
                    z0.f_2 dateIcon = J2.A_2.r();
                    // date must hold a non-null LocalDate, because toEpochDay is called on it
                    // directly. Fmt.date receives the resulting epoch day.
                    String dateText = Fmt.INSTANCE.date(((LocalDate) this.date.getValue()).toEpochDay());
                    Object it4 = composer.Q();
                    if (it4 == empty) {
                        it4 = new StateDefaultsSetter(this.odometerStart, 22);
                        composer.l0(it4);
                    }
                    ScheduleLayouts.labeledRow(dateIcon, "Date", dateText, (W2.a_2) it4, composer, 3120);
                    // The vehicle row appears only with two or more vehicles. With zero or one
                    // vehicle, no row is shown.
                    if (vehicles.size() > 1) {
                        // Each branch calls b0 with its own constant, and both fall through to the
                        // single composer.q(false) below. Keep that pairing when editing either
                        // branch.
                        composer.b0(-877974354);
                        z0.f_2 vehicleIcon = p2.r_2.w();
                        Iterator vehicleIterator = vehicles.iterator();
                        Object found;
                        long id;
                        Long selectedId;
                        // This is a linear search for the first vehicle whose id equals vehicleId,
                        // and the selected id is re-read on every step. With ids [3, 7] and 7
                        // selected, it stops on the second vehicle. A null selection never
                        // matches, so found ends as null.
                        do {
                            if (!vehicleIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = vehicleIterator.next();
                            id = ((Vehicle) found).getId();
                            selectedId = (Long) this.vehicleId.getValue();
                        } while (selectedId == null || id != selectedId.longValue());
                        Vehicle v = (Vehicle) found;
                        // With no match, vehicleName is null, and that null is what labeledRow
                        // receives.
                        String vehicleName = (v != null) ? v.getName() : null;
                        Object it5 = composer.Q();
                        if (it5 == empty) {
                            it5 = new StateDefaultsSetter(this.medicalTotal, 23);
                            composer.l0(it5);
                        }
                        ScheduleLayouts.labeledRow(vehicleIcon, "Vehicle", vehicleName, (W2.a_2) it5, composer, 3120);
                    } else {
                        composer.b0(-893750130);
                    }
                    composer.q(false);
                    // rateText is the state stored in the rate field. It is edited here with the
                    // keyboard-options argument left null.
                    String rateValue = (String) rateText.getValue();
                    A.D_2 rateModifier = A.o0_2.a;
                    Object it6 = composer.Q();
                    if (it6 == empty) {
                        it6 = new ValueChangeLambda(rateText, 7);
                        composer.l0(it6);
                    }
                    W.U1_2.b(rateValue, (W2.c_2) it6, rateModifier, false, null, ScheduleComposables.valueLabelSlot, null, ScheduleComposables.valueSupportSlot, null, null, null, null,
                            false, 0, 0, null, null, composer, 102236592, 0, 8388280);
                    // This q(true) matches the e0() call that opened the column above.
                    composer.q(true);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            case 1: {
                W2.c_2 onSave = (W2.c_2) this.listItems;
                MileageRate editedRate = (MileageRate) this.rate;
                Z.q_2 composer2 = (Z.q_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer2.T(changed & 1, (changed & 3) != 2)) {
                    Z.W_2 notesState = this.notes;
                    // The save action is enabled only when the notes are not blank and the
                    // startDate value is not before the endDate value. Equal dates leave it
                    // enabled.
                    boolean blank = f3.d_2.m0((String) notesState.getValue());
                    Z.W_2 startState = this.startDate;
                    Z.W_2 endState = this.endDate;
                    boolean enabled = !blank && !((LocalDate) startState.getValue()).isBefore((LocalDate) endState.getValue());
                    // This uses | rather than || so that both g calls run on every pass, even when
                    // the first one already reports a change.
                    boolean inputsChanged = composer2.g(onSave) | composer2.g(editedRate);
                    Object it7 = composer2.Q();
                    // The action is rebuilt when either captured input changes, not only on the
                    // first pass. This keeps it from holding an older onSave or MileageRate.
                    if (inputsChanged || it7 == Z.l_2.a) {
                        // The action captures the state objects themselves, so it reads their
                        // values when it runs rather than at build time.
                        RateSaveAction action = new RateSaveAction(onSave, editedRate, notesState, endState, startState, this.date, this.odometerStart, this.vehicleId, this.medicalTotal);
                        composer2.l0(action);
                        it7 = action;
                    }
                    W.d2_2.i((W2.a_2) it7, null, enabled, null, null, null, ScheduleComposables.actionSlot, composer2, 805306368, 506);
                } else {
                    composer2.W();
                }
                return I2.q_2.a;
            }
            default: {
                // In this kind, rate holds the charity state and listItems holds the moving state.
                Z.W_2 charityState = (Z.W_2) this.rate;
                Z.W_2 movingState = (Z.W_2) this.listItems;
                Z.q_2 composer3 = (Z.q_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer3.T(changed & 1, (changed & 3) != 2)) {
                    n0.p_2 paddedColumn = u.m_2.o(n0.m_2.a, u.m_2.n(composer3), true);
                    A.w_2 measureSpec = A.u_2.a(A.k_2.g(8), n0.c_2.p, composer3, 6);
                    int compositeKey = Long.hashCode(composer3.T);
                    Z.k0_2 localScope = composer3.m();
                    n0.p_2 applied = n0.a_2.c(composer3, paddedColumn);
                    M0.z_2 nodeFactory = M0.f_2.b;
                    composer3.e0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.o0();
                    }
                    M0.e_2 measurePolicySetter = M0.f_2.e;
                    Z.r_2.C(measurePolicySetter, composer3, measureSpec);
                    M0.e_2 localScopeSetter = M0.f_2.d;
                    Z.r_2.C(localScopeSetter, composer3, localScope);
                    Integer compositeKeyBoxed = compositeKey;
                    M0.e_2 compositeKeySetter = M0.f_2.f;
                    Z.r_2.t(composer3, compositeKeyBoxed, compositeKeySetter);
                    M0.d_2 nodeCheck = M0.f_2.g;
                    Z.r_2.y(nodeCheck, composer3);
                    M0.e_2 modifierSetter = M0.f_2.c;
                    Z.r_2.C(modifierSetter, composer3, applied);
                    Z.W_2 nameState = this.notes;
                    String str = (String) nameState.getValue();
                    A.D_2 fillWidth = A.o0_2.a;
                    Object it3 = composer3.Q();
                    Z.e_2 empty = Z.l_2.a;
                    if (it3 == empty) {
                        it3 = new ValueChangeLambda(nameState, 10);
                        composer3.l0(it3);
                    }
                    W.U1_2.b(str, (W2.c_2) it3, fillWidth, false, null, ScheduleComposables.titleSlot, null, null, null, null, null, null, true,
                            0, 0, null, null, composer3, 1573296, 12582912, 8257464);
                    Object it5 = composer3.Q();
                    if (it5 == empty) {
                        it5 = new StateClickLambda(this.startDate, 3);
                        composer3.l0(it5);
                    }
                    // Clicks on the Starts row run a StateClickLambda built on startDate, while
                    // the date it shows comes from endDate.
                    n0.p_2 startClickable = u.m_2.j(fillWidth, false, null, (W2.a_2) it5, 15);
                    float verticalPadding = 10;
                    n0.p_2 paddedRow = A.e_2.p(startClickable, 0.0F, verticalPadding, 1);
                    A.g_2 spaceBetween = A.k_2.f;
                    n0.g_2 centerVertically = n0.c_2.m;
                    A.l0_2 measureSpec2 = A.j0_2.a(spaceBetween, centerVertically, composer3, 6);
                    int compositeKey2 = Long.hashCode(composer3.T);
                    Z.k0_2 localScope2 = composer3.m();
                    n0.p_2 applied2 = n0.a_2.c(composer3, paddedRow);
                    composer3.e0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.o0();
                    }
                    Z.r_2.C(measurePolicySetter, composer3, measureSpec2);
                    Z.r_2.C(localScopeSetter, composer3, localScope2);
                    A.a_2.v(compositeKey2, composer3, compositeKeySetter, composer3, nodeCheck);
                    Z.r_2.C(modifierSetter, composer3, applied2);
                    long mutedColor = AppColors.muted;
                    R2_2.b("Starts", null, mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 262138);
                    Fmt fmt = Fmt.INSTANCE;
                    // The Starts value is read from endDate, which must hold a non-null LocalDate.
                    String startText = fmt.date(((LocalDate) this.endDate.getValue()).toEpochDay());
                    long accentColor = AppColors.accent;
                    R2_2.b(startText, null, accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 384, 0, 262138);
                    composer3.q(true);
                    Object it8 = composer3.Q();
                    if (it8 == empty) {
                        it8 = new StateClickLambda(this.date, 4);
                        composer3.l0(it8);
                    }
                    // The Ends row follows the same pattern: clicks use the date state, and the
                    // shown value comes from odometerStart.
                    n0.p_2 paddedRow2 = A.e_2.p(u.m_2.j(fillWidth, false, null, (W2.a_2) it8, 15), 0.0F, verticalPadding, 1);
                    A.l0_2 measureSpec3 = A.j0_2.a(spaceBetween, centerVertically, composer3, 6);
                    int compositeKey3 = Long.hashCode(composer3.T);
                    Z.k0_2 localScope3 = composer3.m();
                    n0.p_2 applied3 = n0.a_2.c(composer3, paddedRow2);
                    composer3.e0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.o0();
                    }
                    Z.r_2.C(measurePolicySetter, composer3, measureSpec3);
                    Z.r_2.C(localScopeSetter, composer3, localScope3);
                    A.a_2.v(compositeKey3, composer3, compositeKeySetter, composer3, nodeCheck);
                    Z.r_2.C(modifierSetter, composer3, applied3);
                    R2_2.b("Ends", null, mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 262138);
                    // odometerStart must hold a non-null LocalDate here.
                    R2_2.b(fmt.date(((LocalDate) this.odometerStart.getValue()).toEpochDay()), null, accentColor, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer3, 384, 0, 262138);
                    composer3.q(true);
                    // In this kind the vehicleId field holds String text, shown as the Business
                    // value.
                    Z.W_2 businessState = this.vehicleId;
                    String businessValue = (String) businessState.getValue();
                    Object it9 = composer3.Q();
                    if (it9 == empty) {
                        it9 = new ValueChangeLambda(businessState, 11);
                        composer3.l0(it9);
                    }
                    SettingsScreenParts.TextSettingRow("Business", businessValue, (W2.c_2) it9, composer3, 390);
                    Z.W_2 medicalState = this.medicalTotal;
                    String medicalValue = (String) medicalState.getValue();
                    Object it10 = composer3.Q();
                    if (it10 == empty) {
                        it10 = new ValueChangeLambda(medicalState, 12);
                        composer3.l0(it10);
                    }
                    SettingsScreenParts.TextSettingRow("Medical", medicalValue, (W2.c_2) it10, composer3, 390);
                    String charityValue = (String) charityState.getValue();
                    Object it11 = composer3.Q();
                    if (it11 == empty) {
                        it11 = new ValueChangeLambda(charityState, 13);
                        composer3.l0(it11);
                    }
                    SettingsScreenParts.TextSettingRow("Charity", charityValue, (W2.c_2) it11, composer3, 390);
                    String movingValue = (String) movingState.getValue();
                    Object it12 = composer3.Q();
                    if (it12 == empty) {
                        it12 = new ValueChangeLambda(movingState, 14);
                        composer3.l0(it12);
                    }
                    SettingsScreenParts.TextSettingRow("Moving", movingValue, (W2.c_2) it12, composer3, 390);
                    R2_2.b("Split a year into two rows when the IRS changes the rate mid-year, the way 2026 changed on July 1st.",
                            null, mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3) composer3.k(z3.a)).k, composer3, 384, 0, 131066);
                    // This q(true) matches the outer e0() call, and the two earlier ones match the
                    // two rows. Adding a row therefore needs both an e0() and a q(true).
                    composer3.q(true);
                } else {
                    composer3.W();
                }
                return I2.q_2.a;
            }
        }
    }
}

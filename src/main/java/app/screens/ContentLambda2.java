package app.screens;

import W.R2_2;
import W.y3;
import W.z3;

import app.theme.AppColors;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.TxnRow;
import com.veldevan.data.Vehicle;

import java.util.Iterator;
import java.util.List;

/* Composable lambdas for several screens; {@code which} selects the body that runs. */
public final class ContentLambda2 implements W2.e_2 {
    public final int which;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fields second through sixth receive state holders; which selects how invoke casts and uses
     * them.
     */
    public ContentLambda2(Object first, Z.W_2 second, Z.W_2 third, Z.W_2 fourth, Z.W_2 fifth, Z.W_2 sixth, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object arg, Object arg1) {
        switch (which) {
            case 0:
                {
                    // Reminder form: what to watch, two value fields and, with more than one vehicle, a vehicle picker
                    List vehicles = (List) this.first;
                    Z.W_2 reminder = (Z.W_2) second;
                    Z.W_2 watchPicker = (Z.W_2) third;
                    Z.W_2 firstInput = (Z.W_2) this.fourth;
                    Z.W_2 secondInput = (Z.W_2) this.fifth;
                    Z.W_2 vehiclePicker = (Z.W_2) this.sixth;
                    Z.q_2 composer = (Z.q_2) arg;
                    int changed = (Integer) arg1;
                    // When this call returns false, the whole body is skipped and composer.W()
                    // runs instead.
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        n0.p_2 modifier = A.e_2.i(u.m_2.o(n0.m_2.a, u.m_2.n(composer), true));
                        A.w_2 columnPolicy = A.u_2.a(A.k_2.g(6), n0.c_2.p, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        Z.k0_2 localMap = composer.m();
                        n0.p_2 nodeModifier = n0.a_2.c(composer, modifier);
                        M0.g_2.a.getClass();
                        M0.z_2 nodeFactory = M0.f_2.b;
                        // The node is created through nodeFactory only when composer.S is set;
                        // otherwise the existing node is reused. The five setters after this must
                        // run after that choice.
                        composer.e0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Z.r_2.C(M0.f_2.e, composer, columnPolicy);
                        Z.r_2.C(M0.f_2.d, composer, localMap);
                        Z.r_2.t(composer, hashCode, M0.f_2.f);
                        Z.r_2.y(M0.f_2.g, composer);
                        Z.r_2.C(M0.f_2.c, composer, nodeModifier);
                        z0.f_2 watchIcon = p2.r_2.u();
                        String title = ((ServiceReminder) reminder.getValue()).getTitle();
                        boolean titleBlank = f3.d_2.m0(title);
                        String noName = null;
                        // A blank title is passed as null, so the field shows no value rather than
                        // blank text.
                        String watchValue = titleBlank ? null : title;
                        // The click handler is built only when the slot still holds the Z.l_2.a
                        // marker. It is then stored with l0, so later passes reuse the same
                        // instance.
                        Object onWatchClick = composer.Q();
                        Z.e_2 empty = Z.l_2.a;
                        if (onWatchClick == empty) {
                            onWatchClick = new ActionLambda(watchPicker, 19);
                            composer.l0(onWatchClick);
                        }
                        ScheduleComposables.labeledField(watchIcon, "What to watch", watchValue, (W2.a_2) onWatchClick, composer, 3120);
                        String value = (String) firstInput.getValue();
                        I.N_2 inputOptions = new I.N_2(3, 123);
                        A.D_2 fieldModifier = A.o0_2.a;
                        Object onFirstChange = composer.Q();
                        if (onFirstChange == empty) {
                            onFirstChange = new InputLambda(2, firstInput, reminder);
                            composer.l0(onFirstChange);
                        }
                        W.U1_2.b(value, (W2.c_2) onFirstChange, fieldModifier, false, null, ScreenParts.firstFieldLabel, null, null, null, null, inputOptions, null, true, 0,
                                0, null, null, composer, 1573296, 12779520, 8224696);
                        String value1 = (String) secondInput.getValue();
                        I.N_2 inputOptions1 = new I.N_2(3, 123);
                        Object onSecondChange = composer.Q();
                        if (onSecondChange == empty) {
                            onSecondChange = new InputLambda(3, secondInput, reminder);
                            composer.l0(onSecondChange);
                        }
                        W.U1_2.b(value1, (W2.c_2) onSecondChange, fieldModifier, false, null, ScreenParts.secondFieldLabel, null, null, null, null, inputOptions1, null, true,
                                0, 0, null, null, composer, 1573296, 12779520, 8224696);
                        // The picker appears only with two or more vehicles. With zero or one
                        // vehicle it is left out.
                        if (vehicles.size() > 1) {
                            // Each branch opens a group with its own key. The composer.q(false)
                            // after the if closes whichever one was opened, so each branch must
                            // open exactly one.
                            composer.b0(-1459960283);
                            z0.f_2 vehicleIcon = p2.r_2.w();
                            Iterator iterator = vehicles.iterator();
                            Object match;
                            long id;
                            Long vehicleId;
                            // Find the vehicle the reminder belongs to
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                                id = ((Vehicle) match).getId();
                                vehicleId = ((ServiceReminder) reminder.getValue()).getVehicleId();
                            } while (vehicleId == null || id != vehicleId.longValue());
                            Vehicle vehicle = (Vehicle) match;
                            // noName is always null here, so an unmatched vehicle is shown with no
                            // name.
                            String vehicleName = vehicle != null ? vehicle.getName() : noName;
                            Object onVehicleClick = composer.Q();
                            if (onVehicleClick == empty) {
                                onVehicleClick = new ActionLambda(vehiclePicker, 20);
                                composer.l0(onVehicleClick);
                            }
                            ScheduleComposables.labeledField(vehicleIcon, "Vehicle", vehicleName, (W2.a_2) onVehicleClick, composer, 3120);
                        } else {
                            composer.b0(-1479651731);
                        }
                        composer.q(false);
                        X0.O_2 textStyle = ((y3) composer.k(z3.a)).k;
                        R2_2.b("Set either, or both. Whichever comes round first is what you get told about.", null,
                                AppColors.TextSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131066);
                        // This closes the node opened above. It must stay after every child,
                        // including the hint text.
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return I2.q_2.a;
                }
            case 1:
                {
                    // Save button, enabled once the title is filled in and the amount is above zero
                    W2.h_2 onSave = (W2.h_2) this.first;
                    Z.S0_2 titleState = (Z.W_2) second;
                    Z.S0_2 amountState = (Z.W_2) third;
                    Z.W_2 fourthState = (Z.W_2) this.fourth;
                    Z.W_2 fifthState = (Z.W_2) this.fifth;
                    Z.W_2 sixthState = (Z.W_2) this.sixth;
                    Z.q_2 composer = (Z.q_2) arg;
                    int changed = (Integer) arg1;
                    boolean enabled = true;
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        // The button is disabled when the title is blank, or when the amount is
                        // not above zero. A null parse result counts as 0.0, so "0" and "-3"
                        // disable it and "12.5" enables it.
                        if (!f3.d_2.m0((String) titleState.getValue())) {
                            Double amount = f3.j_2.U((String) amountState.getValue());
                            if (!((amount != null ? amount.doubleValue() : 0.0) > 0.0)) {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        // The handler is rebuilt when composer.g reports that onSave changed, or
                        // on the first pass. Otherwise the remembered one is used.
                        boolean saveChanged = composer.g(onSave);
                        Object onClick = composer.Q();
                        if (saveChanged || onClick == Z.l_2.a) {
                            onClick = new SaveClickLambda(onSave, titleState, amountState, fourthState, fifthState, sixthState, 0);
                            composer.l0(onClick);
                        }
                        W.d2_2.i((W2.a_2) onClick, null, enabled, null, null, null, ScreenParts.saveButtonLabel, composer, 805306368, 506);
                    } else {
                        composer.W();
                    }
                    return I2.q_2.a;
                }
            case 2:
                {
                    TxnRow row = (TxnRow) this.first;
                    W2.a_2 firstAction = (W2.a_2) second;
                    W2.a_2 secondAction = (W2.a_2) third;
                    W2.a_2 thirdAction = (W2.a_2) this.fourth;
                    W2.a_2 fourthAction = (W2.a_2) this.fifth;
                    W2.a_2 fifthAction = (W2.a_2) this.sixth;
                    Z.q_2 composer = (Z.q_2) arg;
                    ((Integer) arg1).getClass();
                    // The incoming change flags are ignored; a fixed value of 1 is passed on.
                    ScreenParts.txnRowItem(row, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, Z.r_2.F(1));
                    break;
                }
            default:
                {
                    // Any which other than 0, 1 or 2 ends up here.
                    n0.p_2 modifier = (n0.p_2) this.first;
                    u0.J_2 shape = (u0.J_2) second;
                    W.G_2 colors = (W.G_2) third;
                    W.H_2 elevation = (W.H_2) this.fourth;
                    u.u_2 border = (u.u_2) this.fifth;
                    h0.e_2 content = (h0.e_2) this.sixth;
                    Z.q_2 composer = (Z.q_2) arg;
                    ((Integer) arg1).getClass();
                    W.d2_2.c(modifier, shape, colors, elevation, border, content, composer, Z.r_2.F(221185));
                    break;
                }
        }
        return I2.q_2.a;
    }

    /**
     * flags is never read; continuation is stored as sixth.
     */
    public ContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, I2.c_2 continuation, int flags, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = continuation;
    }
}

package app.screens;

import com.veldevan.data.TripRow;

import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Serves two list layouts. Kind 0 draws one trip row and kind 1 draws one month page. The
 * constructor fixes kind, and the casts in g depend on it, because the Object fields hold
 * different types for each kind.
 */
public final class TripListItem implements W2.g_2 {
    public final int kind;
    public final Object trips;
    public final Object date;
    public final W2.c_2 onClick;
    public final Object state;
    public final Long selectedId;
    public final Object selection;
    public final Object startState;
    public final Object endState;

    /**
     * Month-page form. trips carries the calendar model and date carries the first month shown.
     */
    public TripListItem(X.z_2 trips, X.C_2 date, W2.c_2 onClick, X.y_2 state, Long selectedId, W.p0_2 selection, W.j0_2 startState, W.h0_2 endState) {
        this.kind = 1;
        this.trips = trips;
        this.date = date;
        this.onClick = onClick;
        this.state = state;
        this.selectedId = selectedId;
        this.selection = selection;
        this.startState = startState;
        this.endState = endState;
    }

    /**
     * Trip-row form. trips must be a List of TripRow, and date is the Long handed to the
     * date-assign action.
     */
    public TripListItem(List trips, Long selectedId, TripListState state, Long date, Z.S0_2 selection, W2.c_2 onClick, Z.W_2 startState, Z.W_2 endState) {
        this.kind = 0;
        this.trips = trips;
        this.selectedId = selectedId;
        this.state = state;
        this.date = date;
        this.selection = selection;
        this.onClick = onClick;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                C.d_2 scope = (C.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Z.q_2 composer = (Z.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Long date = (Long) this.date;
                Z.S0_2 selection = (Z.S0_2) this.selection;
                TripListState state = (TripListState) this.state;
                // Change flags for the item scope and the index
                int flags;
                // Bits 4 and 2 describe the scope and bits 32 and 16 describe the index. A pair is
                // only filled in when the caller set neither bit of it. For example, changed 0
                // with an unchanged scope and index gives 2 | 16 = 18.
                if ((changed & 6) == 0) {
                    flags = (composer.g(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                // 0x93 keeps bits 1, 2, 16 and 128. The second argument is false only when exactly
                // 2, 16 and 128 are set with bit 1 clear: 146 gives false, while 147 or 18 give
                // true.
                if (composer.T(flags & 1, (flags & 0x93) != 146)) {
                    // index must be within the trips list, or get throws
                    // IndexOutOfBoundsException.
                    TripRow tripRow = (TripRow) ((List) this.trips).get(index);
                    composer.b0(268275482);
                    boolean contains = ((Set) selection.getValue()).contains(tripRow.getId());
                    // selecting is true whenever any trip is selected, even if this row is not.
                    // contains says whether this row itself is.
                    boolean selecting = !((Collection) (Set) selection.getValue()).isEmpty();
                    Long selectedId = this.selectedId;
                    boolean selectedIdChanged = composer.g(selectedId) | composer.i(state) | composer.g(tripRow);
                    Object rememberedAssignSelected = composer.Q();
                    Z.e_2 empty = Z.l_2.a;
                    // Each action is rebuilt only when one of its listed inputs reports a change
                    // or the value read back equals Z.l_2.a. Otherwise the stored instance is
                    // reused, so a new input the action captures must also join its check.
                    if (selectedIdChanged || rememberedAssignSelected == empty) {
                        rememberedAssignSelected = new TripAssignAction(selectedId, state, tripRow, 0);
                        composer.l0(rememberedAssignSelected);
                    }
                    W2.a_2 assignSelected = (W2.a_2) rememberedAssignSelected;
                    // Same pattern as above but keyed on date. Kind 1 tells this TripAssignAction
                    // apart from the selected-id one.
                    boolean dateChanged = composer.g(date) | composer.i(state) | composer.g(tripRow);
                    Object rememberedAssignDate = composer.Q();
                    if (dateChanged || rememberedAssignDate == empty) {
                        rememberedAssignDate = new TripAssignAction(date, state, tripRow, 1);
                        composer.l0(rememberedAssignDate);
                    }
                    W2.a_2 assignDate = (W2.a_2) rememberedAssignDate;
                    boolean selectionChanged = composer.g(selection) | composer.i(state) | composer.g(tripRow);
                    W2.c_2 onClick = this.onClick;
                    boolean selectChanged = selectionChanged | composer.g(onClick);
                    Object rememberedSelect = composer.Q();
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = new SelectTripAction(state, tripRow, onClick, selection);
                        composer.l0(rememberedSelect);
                    }
                    W2.a_2 select = (W2.a_2) rememberedSelect;
                    boolean itemChanged = composer.i(state) | composer.g(tripRow);
                    Object rememberedItem = composer.Q();
                    if (itemChanged || rememberedItem == empty) {
                        rememberedItem = new ItemAction(2, state, tripRow);
                        composer.l0(rememberedItem);
                    }
                    W2.a_2 itemAction = (W2.a_2) rememberedItem;
                    // The start and end actions are rebuilt only when tripRow reports a change.
                    boolean startChanged = composer.g(tripRow);
                    Object rememberedStart = composer.Q();
                    if (startChanged || rememberedStart == empty) {
                        rememberedStart = new SetSelectedTrip(tripRow, (Z.W_2) this.startState, 0);
                        composer.l0(rememberedStart);
                    }
                    W2.a_2 setStart = (W2.a_2) rememberedStart;
                    boolean endChanged = composer.g(tripRow);
                    Object rememberedEnd = composer.Q();
                    if (endChanged || rememberedEnd == empty) {
                        rememberedEnd = new SetSelectedTrip(tripRow, (Z.W_2) this.endState, 1);
                        composer.l0(rememberedEnd);
                    }
                    ScreenContent.tripRow(tripRow, contains, selecting, assignSelected, assignDate, select, itemAction, setStart, (W2.a_2) rememberedEnd, composer, 0);
                    composer.q(false);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
            default: {
                C.d_2 scope = (C.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Z.q_2 composer = (Z.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                X.z_2 calendarModel = (X.z_2) this.trips;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.g(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 0x93) != 146)) {
                    X.C_2 month = (X.C_2) this.date;
                    X.B_2 calendar = (X.B_2) calendarModel;
                    // Pages after the first show the month that many months later
                    if (index > 0) {
                        // month.e is read as epoch milliseconds and shifted in zone X.B_2.e. With
                        // a first month of March and index 2, the page shows May. Index 0 keeps
                        // date unchanged.
                        month = calendar.e(Instant.ofEpochMilli(month.e).atZone(X.B_2.e).toLocalDate().plusMonths(index));
                    }
                    n0.p_2 modifier = C.d_2.a(scope);
                    X.y_2 pickerState = (X.y_2) this.state;
                    W.p0_2 selection = (W.p0_2) this.selection;
                    W.j0_2 startState = (W.j0_2) this.startState;
                    W.h0_2 endState = (W.h0_2) this.endState;
                    K0.O_2 boxPolicy = A.p_2.d(n0.c_2.d, false);
                    int keyHash = Long.hashCode(composer.T);
                    Z.k0_2 locals = composer.m();
                    n0.p_2 materialized = n0.a_2.c(composer, modifier);
                    M0.z_2 nodeFactory = M0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.C(M0.f_2.e, composer, boxPolicy);
                    Z.r_2.C(M0.f_2.d, composer, locals);
                    M0.e_2 setKeyHash = M0.f_2.f;
                    // The key hash is written on first insertion, or when the value read back
                    // differs from it.
                    if (composer.S || !X2.k_2.a(composer.Q(), keyHash)) {
                        A.a_2.u(keyHash, composer, keyHash, setKeyHash);
                    }
                    Z.r_2.C(M0.f_2.c, composer, materialized);
                    long displayed = pickerState.g;
                    Locale locale = calendarModel.a;
                    // The displayed value comes from pickerState.g, and the locale comes from the
                    // calendar model.
                    W.S0_2.i(month, onClick, displayed, selectedId, selection, startState, endState, locale, composer, 221184);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
        }
    }
}

package app.screens

import W.R2_2
import actions.UriClickAction
import android.content.Context
import android.net.Uri
import com.veldevan.data.ServiceReminder
import com.veldevan.data.ServiceStatus
import com.veldevan.data.TxnRow
import com.veldevan.data.WorkWindow
import app.sheets.ServiceListLayouts
import app.theme.AppColors
import java.time.DayOfWeek

// Shared composable lambda; flag selects which body runs.
class ScheduleContentLambda : Function2<Any?, Any?, Any?> {
    @JvmField val owner: Any?
    @JvmField val opt1: Any?
    @JvmField val opt2: Any?
    @JvmField val opt3: Any?
    @JvmField val flag: Int

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // flag picks the branch, and each branch casts owner, opt1, opt2 and opt3 to its own
        // types. A mismatched type throws ClassCastException. Any flag outside 0..8 falls to the
        // else branch.
        when (flag) {
            0 -> {
                val editState = owner as TxnRowState
                val onEditDoneRef = opt1 as Function0<Unit>
                val onEditCancelRef = opt2 as Function0<Unit>
                val onDeleteRef = opt3 as Function0<Unit>
                val composerRef = p0 as Z.q_2
                ScheduleComposables.TxnRowEditor(editState, onEditDoneRef, onEditCancelRef, onDeleteRef, composerRef,
                    Z.r_2.F(49))
            }
            1 -> {
                val reminderDraft = owner as ServiceReminder
                val draftEditedRef = opt1 as Function0<Unit>
                // The arguments below go in a different order from the fields: drafts, then opt3,
                // then opt1.
                val manualSameDrafts = opt2 as List<*>
                val manualSameMonthRef = opt3 as Function1<Any?, Unit>
                val composerRef = p0 as Z.q_2
                ScheduleLayouts.ServiceReminderEditor(reminderDraft, manualSameDrafts, manualSameMonthRef, draftEditedRef,
                    composerRef, Z.r_2.F(3073))
            }
            2 -> {
                val statusItem = owner as ServiceStatus
                val onDismissRef = opt1 as Function0<Unit>
                val onLogDoneRef = opt2 as Function0<Unit>
                val onLogFuelRef = opt3 as Function0<Unit>
                val composerRef = p0 as Z.q_2
                ScheduleLayouts.ServiceStatusCard(statusItem, onDismissRef, onLogDoneRef, onLogFuelRef, composerRef,
                    Z.r_2.F(1))
            }
            3 -> {
                val leading = owner as z0.f_2
                val onClickRef = opt1 as Function0<Unit>
                val primaryText = opt2 as String
                val secondaryText = opt3 as String
                val composerRef = p0 as Z.q_2
                ScheduleLayouts.LabeledActionRow(leading, primaryText, secondaryText, onClickRef, composerRef,
                    Z.r_2.F(3121))
            }
            4 -> {
                val coroScope = owner as h3.u_2
                val ctx = opt1 as Context
                val uri = opt2 as Uri
                val txSummary = opt3 as Z.W_2<*>
                val composerRef = p0 as Z.q_2
                // p1 is read only in branches 4, 5 and else. The other branches pass a fixed
                // Z.r_2.F value instead.
                val flags = p1 as Int
                // Example: flags 3 gives T(1, true) and flags 2 gives T(0, false). When T returns
                // false, W() runs in place of the body.
                if (composerRef.T(flags and 1, (flags and 3) != 2)) {
                    // `or` is used instead of `||` so that all three i() calls run on every pass,
                    // with no short-circuit. txSummary is not checked here, so a change to it
                    // alone does not rebuild onClick.
                    val inputsChanged = composerRef.i(coroScope) or composerRef.i(ctx) or composerRef.i(uri)
                    var onClick = composerRef.Q()
                    // onClick is rebuilt when an input changed or when Q() returns the Z.l_2.a
                    // marker. Otherwise the value Q() returned is reused.
                    if (inputsChanged || onClick === Z.l_2.a) {
                        onClick = UriClickAction(coroScope, ctx, uri, txSummary)
                        composerRef.l0(onClick)
                    }
                    W.d2_2.i(onClick as Function0<Unit>, null, false, null, null, null,
                        ScheduleComposables.actionButtonContent, composerRef, 805306368, 510)
                } else {
                    composerRef.W()
                }
            }
            5 -> {
                val dayRowState = owner as Z.W_2<*>
                val workWindowState = opt1 as Z.W_2<*>
                val startRowState = opt2 as Z.W_2<*>
                val endRowState = opt3 as Z.W_2<*>
                val composerRef = p0 as Z.q_2
                val flags = p1 as Int
                if (composerRef.T(flags and 1, (flags and 3) != 2)) {
                    // Column node
                    val columnPolicy = A.u_2.a(A.k_2.c, n0.c_2.p, composerRef, 0)
                    val columnKeyHash = composerRef.T.hashCode()
                    val columnLocals = composerRef.m()
                    val columnModifier = n0.a_2.c(composerRef, n0.m_2.a)
                    val nodeFactory = M0.f_2.b
                    // Every e0() here is followed by l(nodeFactory) when S is true, or by o0()
                    // when it is false. The setters then run in the same order and the block ends
                    // with q(true). This column opens four blocks and closes four, so the counts
                    // must stay equal.
                    composerRef.e0()
                    if (composerRef.S) {
                        composerRef.l(nodeFactory)
                    } else {
                        composerRef.o0()
                    }
                    val setMeasurePolicy = M0.f_2.e
                    Z.r_2.C(setMeasurePolicy, composerRef, columnPolicy)
                    val setLocals = M0.f_2.d
                    Z.r_2.C(setLocals, composerRef, columnLocals)
                    val setKeyHash = M0.f_2.f
                    Z.r_2.t(composerRef, columnKeyHash, setKeyHash)
                    val applyKeyHash = M0.f_2.g
                    Z.r_2.y(applyKeyHash, composerRef)
                    val setModifier = M0.f_2.c
                    Z.r_2.C(setModifier, composerRef, columnModifier)

                    // "Day" row
                    val rowBase = A.o0_2.a
                    var onDayClick = composerRef.Q()
                    val empty = Z.l_2.a
                    // The day click action is built only when Q() returns the marker. A later
                    // different dayRowState does not replace the stored one. The start and end
                    // rows follow the same rule.
                    if (onDayClick === empty) {
                        onDayClick = StateAction(dayRowState, 26)
                        composerRef.l0(onDayClick)
                    }
                    val dayClickable = u.m_2.j(rowBase, false, null, onDayClick as Function0<Unit>, 15)
                    val rowPadding = 10f
                    val dayRowModifier = A.e_2.p(dayClickable, 0.0f, rowPadding, 1)
                    val rowArrangement = A.k_2.f
                    val rowAlignment = n0.c_2.m
                    val dayRowPolicy = A.j0_2.a(rowArrangement, rowAlignment, composerRef, 6)
                    val dayRowKeyHash = composerRef.T.hashCode()
                    val dayRowLocals = composerRef.m()
                    val dayRowMaterialized = n0.a_2.c(composerRef, dayRowModifier)
                    composerRef.e0()
                    if (composerRef.S) {
                        composerRef.l(nodeFactory)
                    } else {
                        composerRef.o0()
                    }
                    Z.r_2.C(setMeasurePolicy, composerRef, dayRowPolicy)
                    Z.r_2.C(setLocals, composerRef, dayRowLocals)
                    A.a_2.v(dayRowKeyHash, composerRef, setKeyHash, composerRef, applyKeyHash)
                    Z.r_2.C(setModifier, composerRef, dayRowMaterialized)
                    val labelColor = AppColors.labelColor
                    R2_2.b("Day", null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 390, 0, 262138)
                    // DayOfWeek.of accepts only 1..7 and throws DateTimeException outside that
                    // range. Example: 3 gives WEDNESDAY, then "wednesday", then "Wednesday".
                    val dayName = DayOfWeek.of((workWindowState.value as WorkWindow).dayOfWeek).name
                        .lowercase()
                        .replaceFirstChar { it.uppercase() }
                    val valueColor = AppColors.valueColor
                    R2_2.b(dayName, null, valueColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 384, 0, 262138)
                    composerRef.q(true)

                    // "Starts" row
                    var onStartClick = composerRef.Q()
                    if (onStartClick === empty) {
                        onStartClick = StateAction(startRowState, 27)
                        composerRef.l0(onStartClick)
                    }
                    val startRowModifier = A.e_2.p(
                        u.m_2.j(rowBase, false, null, onStartClick as Function0<Unit>, 15), 0.0f, rowPadding, 1
                    )
                    val startRowPolicy = A.j0_2.a(rowArrangement, rowAlignment, composerRef, 6)
                    val startRowKeyHash = composerRef.T.hashCode()
                    val startRowLocals = composerRef.m()
                    val startRowMaterialized = n0.a_2.c(composerRef, startRowModifier)
                    composerRef.e0()
                    if (composerRef.S) {
                        composerRef.l(nodeFactory)
                    } else {
                        composerRef.o0()
                    }
                    Z.r_2.C(setMeasurePolicy, composerRef, startRowPolicy)
                    Z.r_2.C(setLocals, composerRef, startRowLocals)
                    A.a_2.v(startRowKeyHash, composerRef, setKeyHash, composerRef, applyKeyHash)
                    Z.r_2.C(setModifier, composerRef, startRowMaterialized)
                    R2_2.b("Starts", null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 390, 0, 262138)
                    // workWindowState.value is read and cast again for each row. A value that is
                    // not a WorkWindow throws at the first read, on the day row.
                    R2_2.b(TimeFormats.formatMinuteOfDay((workWindowState.value as WorkWindow).startMinute), null,
                        valueColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 384, 0, 262138)
                    composerRef.q(true)

                    // "Ends" row
                    var onEndClick = composerRef.Q()
                    if (onEndClick === empty) {
                        onEndClick = StateAction(endRowState, 28)
                        composerRef.l0(onEndClick)
                    }
                    val endRowModifier = A.e_2.p(
                        u.m_2.j(rowBase, false, null, onEndClick as Function0<Unit>, 15), 0.0f, rowPadding, 1
                    )
                    val endRowPolicy = A.j0_2.a(rowArrangement, rowAlignment, composerRef, 6)
                    val endRowKeyHash = composerRef.T.hashCode()
                    val endRowLocals = composerRef.m()
                    val endRowMaterialized = n0.a_2.c(composerRef, endRowModifier)
                    composerRef.e0()
                    if (composerRef.S) {
                        composerRef.l(nodeFactory)
                    } else {
                        composerRef.o0()
                    }
                    Z.r_2.C(setMeasurePolicy, composerRef, endRowPolicy)
                    Z.r_2.C(setLocals, composerRef, endRowLocals)
                    A.a_2.v(endRowKeyHash, composerRef, setKeyHash, composerRef, applyKeyHash)
                    Z.r_2.C(setModifier, composerRef, endRowMaterialized)
                    R2_2.b("Ends", null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 390, 0, 262138)
                    R2_2.b(TimeFormats.formatMinuteOfDay((workWindowState.value as WorkWindow).endMinute), null,
                        valueColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 384, 0, 262138)
                    // This closes the "Ends" row.
                    composerRef.q(true)
                    // This closes the column opened under "Column node".
                    composerRef.q(true)
                } else {
                    composerRef.W()
                }
            }
            6 -> {
                val txnRow = owner as TxnRow
                val onEditRef = opt1 as Function0<Unit>
                val onDeleteRef = opt2 as Function0<Unit>
                val onChipsRef = opt3 as Function0<Unit>
                val composerRef = p0 as Z.q_2
                ScheduleComposables.TxnRowItem(txnRow, onEditRef, onDeleteRef, onChipsRef, composerRef, Z.r_2.F(1))
            }
            7 -> {
                val editMsList = owner as List<*>
                // This branch needs an ArrayList specifically, not just any List.
                val labelList = opt2 as ArrayList<*>
                val onDoneCb = opt3 as Function1<Any?, Unit>
                val onEditCb = opt1 as Function0<Unit>
                val composerRef = p0 as Z.q_2
                ServiceListLayouts.SelectionList(editMsList, labelList, onDoneCb, onEditCb, composerRef,
                    Z.r_2.F(3073))
            }
            8 -> {
                val editMsList = owner as List<*>
                // opt2 may be null here, because the cast is to Long?.
                val editItemId = opt2 as Long?
                val onDoneCb = opt3 as Function1<Any?, Unit>
                val onEditCb = opt1 as Function0<Unit>
                val composerRef = p0 as Z.q_2
                ServiceListLayouts.SelectedIdList(editMsList, editItemId, onDoneCb, onEditCb, composerRef,
                    Z.r_2.F(3073))
            }
            else -> {
                val modifier2 = owner as n0.p_2
                val menuExpanded = opt1 as Z.W_2<*>
                val content = opt2 as h0.e_2
                val overlay = opt3 as P.c_2
                val composerRef = p0 as Z.q_2
                val flags = p1 as Int
                if (composerRef.T(flags and 1, (flags and 3) != 2)) {
                    var onPositioned = composerRef.Q()
                    val empty = Z.l_2.a
                    // onPositioned is built only when Q() returns the marker. A new menuExpanded
                    // passed later does not replace it.
                    if (onPositioned === empty) {
                        onPositioned = N.j_2(menuExpanded, 2)
                        composerRef.l0(onPositioned)
                    }
                    val boxModifier = K0.x_2.m(modifier2, onPositioned as Function1<Any?, Unit>)
                    val boxPolicy = A.p_2.d(n0.c_2.d, true)
                    val boxKeyHash = composerRef.T.hashCode()
                    val boxLocals = composerRef.m()
                    val boxMaterialized = n0.a_2.c(composerRef, boxModifier)
                    val nodeFactory = M0.f_2.b
                    composerRef.e0()
                    if (composerRef.S) {
                        composerRef.l(nodeFactory)
                    } else {
                        composerRef.o0()
                    }
                    Z.r_2.C(M0.f_2.e, composerRef, boxPolicy)
                    Z.r_2.C(M0.f_2.d, composerRef, boxLocals)
                    Z.r_2.t(composerRef, boxKeyHash, M0.f_2.f)
                    Z.r_2.y(M0.f_2.g, composerRef)
                    Z.r_2.C(M0.f_2.c, composerRef, boxMaterialized)
                    // content runs first, then overlay.b. Both run before the closing q(true), so
                    // they fall between this block's open and close.
                    content.invoke(composerRef, 0)
                    var onDismiss = composerRef.Q()
                    if (onDismiss === empty) {
                        onDismiss = StateCallback(menuExpanded, 17)
                        composerRef.l0(onDismiss)
                    }
                    overlay.b(onDismiss as Function0<Unit>, composerRef, 6)
                    composerRef.q(true)
                } else {
                    composerRef.W()
                }
            }
        }
        // Every branch ends here, so the result is always Unit.
        return Unit
    }

    // changed is accepted but not used
    constructor(owner: Any?, opt1: Function0<*>?, opt2: Function0<*>?, opt3: Function0<*>?, changed: Int, flag: Int) {
        this.flag = flag
        this.owner = owner
        this.opt1 = opt1
        this.opt2 = opt2
        this.opt3 = opt3
    }

    // changed is accepted but not used
    constructor(owner: Any?, opt2: Any?, opt3: Any?, opt1: Function0<*>?, changed: Int, flag: Int) {
        // This constructor's parameters are ordered opt2, opt3, opt1, unlike the fields. Callers
        // must pass the Function0 last.
        this.flag = flag
        this.owner = owner
        this.opt2 = opt2
        this.opt3 = opt3
        this.opt1 = opt1
    }

    /**
     * This overload takes any types for opt1..opt3. The branches in invoke still cast them.
     */
    constructor(owner: Any?, opt1: Any?, opt2: Any?, opt3: Any?, flag: Int) {
        this.flag = flag
        this.owner = owner
        this.opt1 = opt1
        this.opt2 = opt2
        this.opt3 = opt3
    }
}

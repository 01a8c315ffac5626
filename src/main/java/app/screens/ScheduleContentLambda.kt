/*
 * Bundles nine composable bodies into one Function2 object, and flag picks which one runs when a
 * Composer calls invoke(composer, changed). Each instance carries an owner and three option slots
 * whose types depend on flag, and invoke casts them back to those types. For flags 0–3 and 6–8 the
 * values are passed straight to a composable through the private compose helper. For flag 4, flag
 * 5 and the default branch, invoke drives the Composer by hand. It checks shouldExecute, caches
 * click actions in remembered slots, and opens and closes layout nodes with startReusableNode,
 * createNode or useNode, the Updater setters and endNode. All three constructors fill the same
 * five fields and differ only in the types and order of their parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import actions.UriClickAction
import runtime.Updater
import android.content.Context
import android.net.Uri
import com.veldevan.data.ServiceReminder
import com.veldevan.data.ServiceStatus
import com.veldevan.data.TxnRow
import com.veldevan.data.WorkWindow
import app.sheets.SelectedIdList
import app.sheets.SelectionList
import app.theme.AppColors
import java.time.DayOfWeek

// Shared composable lambda; flag selects which body runs.
class ScheduleContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * The main argument for the chosen body, such as a view model, a record, an icon, a scope, a
     * state holder, a list or a modifier. invoke casts it to the type its branch expects, so an
     * owner of the wrong type for the flag fails with ClassCastException at the first cast.
     */
    @JvmField val owner: Any?
    @JvmField val opt1: Any?
    @JvmField val opt2: Any?
    @JvmField val opt3: Any?
    @JvmField val flag: Int

    /**
     * p0 is always the Composer and p1 the changed flags, and every path returns Unit. The generic
     * casts are unchecked, so a List or Function with the wrong element or parameter types gets
     * through here and fails only where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Flags 0 through 8 have their own branches, and any other value, negatives included, runs
        // the context menu box body.
        when (flag) {
            // This branch, like flags 1–3 and 6–8, has no shouldExecute check, so its composable
            // runs on every call and does its own skipping.
            0 -> {
                val viewModel = owner as ReportViewModel
                val onEditDoneRef = opt1 as Function0<Unit>
                val onEditCancelRef = opt2 as Function0<Unit>
                val onDeleteRef = opt3 as Function0<Unit>
                val composerRef = p0 as Composer
                composerRef.compose { ScheduleComposables.TxnRowEditor(viewModel, onEditDoneRef, onEditCancelRef, onDeleteRef) }
            }
            // The dismiss callback lives in opt1 and the save callback, which takes one argument,
            // in opt3.
            1 -> {
                val reminderDraft = owner as ServiceReminder
                val onDismissRef = opt1 as Function0<Unit>
                // The arguments below go in a different order from the fields: vehicles, then opt3,
                // then opt1.
                val vehicles = opt2 as List<*>
                // The save callback is the only callback in this branch that takes an argument,
                // which is why it is cast to Function1.
                val onSaveRef = opt3 as Function1<Any?, Unit>
                val composerRef = p0 as Composer
                composerRef.compose { ServiceReminderEditor(reminderDraft, vehicles, onSaveRef, onDismissRef) }
            }
            // Shows a status row, passing its three no-argument callbacks to statusRow in field
            // order.
            2 -> {
                val statusItem = owner as ServiceStatus
                val onDoneRef = opt1 as Function0<Unit>
                val onEditRef = opt2 as Function0<Unit>
                val onStopRef = opt3 as Function0<Unit>
                val composerRef = p0 as Composer
                composerRef.compose { statusRow(statusItem, onDoneRef, onEditRef, onStopRef) }
            }
            // labeledRow takes the two strings before the click callback, so opt1 is passed to it
            // last.
            3 -> {
                val leading = owner as ImageVector
                val onClickRef = opt1 as Function0<Unit>
                // Both texts must be non-null Strings, and a null in opt2 or opt3 fails at the
                // cast.
                val primaryText = opt2 as String
                val secondaryText = opt3 as String
                val composerRef = p0 as Composer
                composerRef.compose { labeledRow(leading, primaryText, secondaryText, onClickRef) }
            }
            // Builds a TextButton whose click action is stored in a composition slot and reused
            // across passes.
            4 -> {
                val coroScope = owner as CoroutineScope
                val ctx = opt1 as Context
                val uri = opt2 as Uri
                val pendingImport = opt3 as MutableState<*>
                val composerRef = p0 as Composer
                // p1 is read only in branches 4, 5 and else. The other branches pass a fixed
                // updateChangedFlags value instead.
                val flags = p1 as Int
                // Example: flags 3 gives shouldExecute(true, 1) and flags 2 gives shouldExecute(false, 0).
                // When it returns false, skipToGroupEnd() runs in place of the body.
                if (composerRef.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // `or` is used instead of `||` so that all three changedInstance() calls run on every pass,
                    // with no short-circuit. pendingImport is not checked here, so a change to it
                    // alone does not rebuild onClick.
                    val inputsChanged = composerRef.changedInstance(coroScope) or composerRef.changedInstance(ctx) or composerRef.changedInstance(uri)
                    // This reads the next slot of the current group. When a new value is built, it
                    // is written back with updateRememberedValue in the same pass, so the slot
                    // order stays the same between recompositions.
                    var onClick = composerRef.rememberedValue()
                    // onClick is rebuilt when an input changed or when rememberedValue() returns the
                    // Composer.Empty marker. Otherwise the value it returned is reused.
                    if (inputsChanged || onClick === Composer.Empty) {
                        // pendingImport is captured when the action is built. If a different
                        // MutableState arrives later with the same scope, context and uri, the
                        // cached action keeps the earlier one.
                        onClick = UriClickAction(coroScope, ctx, uri, pendingImport)
                        composerRef.updateRememberedValue(onClick)
                    }
                    // The button content is the shared ScheduleComposables.actionButtonContent,
                    // wrapped by asComposable.
                    composerRef.compose { TextButton(onClick as Function0<Unit>,
                        content = asComposable(ScheduleComposables.actionButtonContent)) }
                } else {
                    // Skipping keeps the nodes and remembered values from the previous pass, so
                    // the button keeps its earlier click action.
                    composerRef.skipToGroupEnd()
                }
            }
            // Draws a column of three clickable rows labelled Day, Starts and Ends for one work
            // window. Each row shows a label and a value read from workWindowState, and a tap runs
            // a ClickLambda over that row's own state holder.
            5 -> {
                val dayRowState = owner as MutableState<*>
                val workWindowState = opt1 as MutableState<*>
                val startRowState = opt2 as MutableState<*>
                val endRowState = opt3 as MutableState<*>
                val composerRef = p0 as Composer
                val flags = p1 as Int
                if (composerRef.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composerRef.compose {
                    // Column node
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                    // The key hash is read before the node opens, and is passed to Updater.init
                    // with SetCompositeKeyHash once the node is current.
                    val columnKeyHash = composerRef.compositeKeyHashCode.hashCode()
                    val columnLocals = composerRef.currentCompositionLocalMap
                    // materialize resolves the modifier against the current composition before the
                    // node opens. Modifier here is the empty modifier, so the column gets no size
                    // or padding of its own.
                    val columnModifier = composerRef.materialize(Modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Every startReusableNode() here is followed by createNode(nodeFactory) when inserting is
                    // true, or by useNode() when it is false. The setters then run in the same order and the block ends
                    // with endNode(). This column opens four blocks and closes four, so the counts
                    // must stay equal.
                    composerRef.startReusableNode()
                    // inserting is true the first time this position is composed, so a new node is
                    // made from ComposeUiNode.Constructor. On later passes useNode moves to the
                    // node that already exists.
                    if (composerRef.inserting) {
                        composerRef.createNode(nodeFactory)
                    } else {
                        composerRef.useNode()
                    }
                    // These setter objects are reused for all three rows below, and each node
                    // receives them in the same order: measure policy, locals, key hash,
                    // deactivation check, modifier.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set(composerRef, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set(composerRef, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater.init(composerRef, columnKeyHash, setKeyHash)
                    val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile(composerRef, applyKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set(composerRef, columnModifier, setModifier)

                    // "Day" row
                    val rowBase = Modifier.fillMaxWidth()
                    // The three rows read consecutive remembered slots: day, then start, then end.
                    // Adding or removing a rememberedValue call between them would shift which
                    // cached action each row gets.
                    var onDayClick = composerRef.rememberedValue()
                    val empty = Composer.Empty
                    // The day click action is built only when rememberedValue() returns the marker. A later
                    // different dayRowState does not replace the stored one. The start and end
                    // rows follow the same rule.
                    if (onDayClick === empty) {
                        // Each row passes its own state holder and a different number to
                        // ClickLambda: 26 here, and 27 and 28 for the start and end rows.
                        onDayClick = ClickLambda(dayRowState, 26)
                        composerRef.updateRememberedValue(onDayClick)
                    }
                    // rowBase is shared by all three rows. clickable returns a new modifier chain,
                    // so this row's click does not carry over to the other rows.
                    val dayClickable = rowBase.clickable(onClick = onDayClick as Function0<Unit>)
                    val rowPadding = 10f
                    val dayRowModifier = dayClickable.padding(vertical = rowPadding.dp)
                    // SpaceEvenly spreads the label and the value across the full width set by
                    // fillMaxWidth.
                    val rowArrangement = Arrangement.SpaceEvenly
                    val rowAlignment = Alignment.Top
                    val dayRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment)
                    val dayRowKeyHash = composerRef.compositeKeyHashCode.hashCode()
                    val dayRowLocals = composerRef.currentCompositionLocalMap
                    val dayRowMaterialized = composerRef.materialize(dayRowModifier)
                    composerRef.startReusableNode()
                    if (composerRef.inserting) {
                        composerRef.createNode(nodeFactory)
                    } else {
                        composerRef.useNode()
                    }
                    Updater.set(composerRef, dayRowPolicy, setMeasurePolicy)
                    Updater.set(composerRef, dayRowLocals, setLocals)
                    Updater.init(composerRef, dayRowKeyHash, setKeyHash)
                    Updater.reconcile(composerRef, applyKeyHash)
                    Updater.set(composerRef, dayRowMaterialized, setModifier)
                    val labelColor = AppColors.labelColor
                    // In every row the label and the value differ only in colour and in the first
                    // changed-flag argument, 390 for labels and 384 for values.
                    material.Text("Day", null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 390, 0, 262138)
                    // dayOfWeek must be 1 to 7, because DayOfWeek.of throws DateTimeException for
                    // any other value. For example, 3 gives WEDNESDAY, which lowercases to
                    // wednesday and then becomes Wednesday. The cast also fails if the state holds
                    // something other than a WorkWindow.
                    val dayName = DayOfWeek.of((workWindowState.value as WorkWindow).dayOfWeek).name
                        .lowercase()
                        .replaceFirstChar { it.uppercase() }
                    val valueColor = AppColors.valueColor
                    material.Text(dayName, null, valueColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 384, 0, 262138)
                    // Closes the day row while the column stays open, so the next two rows nest
                    // inside it as siblings.
                    composerRef.endNode()

                    // "Starts" row
                    var onStartClick = composerRef.rememberedValue()
                    if (onStartClick === empty) {
                        onStartClick = ClickLambda(startRowState, 27)
                        composerRef.updateRememberedValue(onStartClick)
                    }
                    val startRowModifier = rowBase.clickable(onClick = onStartClick as Function0<Unit>).padding(vertical = rowPadding.dp)
                    val startRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment)
                    val startRowKeyHash = composerRef.compositeKeyHashCode.hashCode()
                    val startRowLocals = composerRef.currentCompositionLocalMap
                    val startRowMaterialized = composerRef.materialize(startRowModifier)
                    composerRef.startReusableNode()
                    if (composerRef.inserting) {
                        composerRef.createNode(nodeFactory)
                    } else {
                        composerRef.useNode()
                    }
                    Updater.set(composerRef, startRowPolicy, setMeasurePolicy)
                    Updater.set(composerRef, startRowLocals, setLocals)
                    Updater.init(composerRef, startRowKeyHash, setKeyHash)
                    Updater.reconcile(composerRef, applyKeyHash)
                    Updater.set(composerRef, startRowMaterialized, setModifier)
                    material.Text("Starts", null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 390, 0, 262138)
                    // The value is read from workWindowState each time this body runs, so a new
                    // WorkWindow stored there shows up after recomposition.
                    material.Text(SettingsScreenParts.formatMinutesOfDay((workWindowState.value as WorkWindow).startMinute), null,
                        valueColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 384, 0, 262138)
                    composerRef.endNode()

                    // "Ends" row
                    var onEndClick = composerRef.rememberedValue()
                    if (onEndClick === empty) {
                        onEndClick = ClickLambda(endRowState, 28)
                        composerRef.updateRememberedValue(onEndClick)
                    }
                    val endRowModifier = rowBase.clickable(onClick = onEndClick as Function0<Unit>).padding(vertical = rowPadding.dp)
                    val endRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment)
                    val endRowKeyHash = composerRef.compositeKeyHashCode.hashCode()
                    val endRowLocals = composerRef.currentCompositionLocalMap
                    val endRowMaterialized = composerRef.materialize(endRowModifier)
                    composerRef.startReusableNode()
                    if (composerRef.inserting) {
                        composerRef.createNode(nodeFactory)
                    } else {
                        composerRef.useNode()
                    }
                    Updater.set(composerRef, endRowPolicy, setMeasurePolicy)
                    Updater.set(composerRef, endRowLocals, setLocals)
                    Updater.init(composerRef, endRowKeyHash, setKeyHash)
                    Updater.reconcile(composerRef, applyKeyHash)
                    Updater.set(composerRef, endRowMaterialized, setModifier)
                    material.Text("Ends", null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 390, 0, 262138)
                    material.Text(SettingsScreenParts.formatMinutesOfDay((workWindowState.value as WorkWindow).endMinute), null,
                        valueColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 384, 0, 262138)
                    composerRef.endNode()
                    // This closes the column opened at the top and is the last of its four endNode
                    // calls.
                    composerRef.endNode()
                    }
                } else {
                    composerRef.skipToGroupEnd()
                }
            }
            // Shows a swipeable transaction row, passing the edit, pick and delete callbacks in
            // field order.
            6 -> {
                val txnRow = owner as TxnRow
                val onEditRef = opt1 as Function0<Unit>
                val onPickRef = opt2 as Function0<Unit>
                val onDeleteRef = opt3 as Function0<Unit>
                val composerRef = p0 as Composer
                composerRef.compose { ScheduleComposables.swipeItem(txnRow, onEditRef, onPickRef, onDeleteRef) }
            }
            // A multi-selection list, where opt3 is the one-argument done callback and opt1 the
            // dismiss callback.
            7 -> {
                val items = owner as List<*>
                // The cast accepts only java.util.ArrayList or a subclass, so any other List
                // implementation fails here.
                val selected = opt2 as ArrayList<*>
                val onDoneCb = opt3 as Function1<Any?, Unit>
                val onDismissCb = opt1 as Function0<Unit>
                val composerRef = p0 as Composer
                composerRef.compose { SelectionList(items, selected, onDoneCb, onDismissCb) }
            }
            // A single-selection list built from the items, the selected id and the two callbacks.
            8 -> {
                val items = owner as List<*>
                // The cast is to Long?, so a null selected id is accepted here.
                val selectedId = opt2 as Long?
                val onPickCb = opt3 as Function1<Any?, Unit>
                val onDismissCb = opt1 as Function0<Unit>
                val composerRef = p0 as Composer
                composerRef.compose { SelectedIdList(items, selectedId, onPickCb, onDismissCb) }
            }
            else -> {
                // The basic text context menu's box: the content, then the provider's menu anchored
                // to the box's last layout coordinates.
                val modifier = owner as Modifier
                // Holds the box's latest LayoutCoordinates, written by the onGloballyPositioned
                // callback below.
                val menuExpanded = opt1 as MutableState<LayoutCoordinates?>
                // content takes the composer and a changed value, and it is called below with 0.
                val content = opt2 as Function2<Composer, Int, Unit>
                val overlay = opt3 as BasicTextContextMenuProvider
                val composerRef = p0 as Composer
                val flags = p1 as Int
                if (composerRef.shouldExecute((flags and 3) != 2, flags and 1)) {
                    var onPositioned = composerRef.rememberedValue()
                    val empty = Composer.Empty
                    // onPositioned is built only when rememberedValue() returns the marker. A new menuExpanded
                    // passed later does not replace it.
                    if (onPositioned === empty) {
                        // The callback only writes the state. The menu reads it later through
                        // onDismiss.
                        onPositioned = { coordinates: LayoutCoordinates -> menuExpanded.value = coordinates }
                        composerRef.updateRememberedValue(onPositioned)
                    }
                    val boxModifier = modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                    // Aligns children at TopStart, and true makes the box pass its minimum
                    // constraints down to them.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val boxKeyHash = composerRef.compositeKeyHashCode.hashCode()
                    val boxLocals = composerRef.currentCompositionLocalMap
                    val boxMaterialized = composerRef.materialize(boxModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composerRef.startReusableNode()
                    if (composerRef.inserting) {
                        composerRef.createNode(nodeFactory)
                    } else {
                        composerRef.useNode()
                    }
                    Updater.set(composerRef, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composerRef, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init(composerRef, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile(composerRef, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set(composerRef, boxMaterialized, ComposeUiNode.SetModifier)
                    // content runs first, then the menu. Both run before the closing endNode(), so
                    // they fall between this block's open and close.
                    content.invoke(composerRef, 0)
                    // This second rememberedValue call reads the slot after the one used for
                    // onPositioned, so the two calls must stay in this order.
                    var onDismiss = composerRef.rememberedValue()
                    if (onDismiss === empty) {
                        // Returns the stored coordinates. checkNotNull throws
                        // IllegalStateException if the state is still null when it is called, for
                        // example before the box has first been positioned.
                        onDismiss = { checkNotNull(menuExpanded.value) }
                        composerRef.updateRememberedValue(onDismiss)
                    }
                    // The provider's menu is composed inside the open box node and gets the box
                    // coordinates through the onDismiss lambda.
                    composerRef.compose { overlay.ContextMenu(onDismiss as () -> LayoutCoordinates) }
                    composerRef.endNode()
                } else {
                    composerRef.skipToGroupEnd()
                }
            }
        }
        // Every branch falls through to here, skipped passes included.
        return Unit
    }

    // changed is accepted but not used
    constructor(owner: Any?, opt1: Function0<*>?, opt2: Function0<*>?, opt3: Function0<*>?, changed: Int, flag: Int) {
        // All three slots are typed Function0 here, which fits branches such as flags 0, 2 and 6
        // where every slot holds a no-argument callback.
        this.flag = flag
        this.owner = owner
        this.opt1 = opt1
        this.opt2 = opt2
        this.opt3 = opt3
    }

    // changed is accepted but not used
    constructor(owner: Any?, opt2: Any?, opt3: Any?, opt1: Function0<*>?, changed: Int, flag: Int) {
        // Parameters arrive as opt2, opt3, opt1 and are stored in the fields of those names, so
        // callers pass the no-argument callback last, which fits flags 1, 7 and 8.
        this.flag = flag
        this.owner = owner
        this.opt2 = opt2
        this.opt3 = opt3
        this.opt1 = opt1
    }

    /**
     * Takes any type in every slot and no changed value, which fits branches whose slots hold
     * states, strings, a context or a modifier, such as flags 3, 4 and 5.
     */
    constructor(owner: Any?, opt1: Any?, opt2: Any?, opt3: Any?, flag: Int) {
        this.flag = flag
        this.owner = owner
        this.opt1 = opt1
        this.opt2 = opt2
        this.opt3 = opt3
    }
}

/**
 * Runs [content] in this composer: Kotlin cannot call a composable with an explicit composer the
 * way the lowered bodies above do, so each body that calls one goes through a composable lambda.
 */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)

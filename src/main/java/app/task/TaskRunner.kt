/*
 * Bundles many small zero-argument callbacks into one class. Each instance holds up to three
 * untyped captured values and an integer kind, and invoke() casts the captures to the types that
 * kind expects before running the matching action. Most kinds are UI handlers that write Compose
 * MutableState, launch coroutines in a captured scope or a view model scope, or call dismiss and
 * select callbacks. Other kinds compute geometry for bring-into-view and time-picker hit tests,
 * build a composition stack trace, or record WorkManager progress. Callers must pass the captures
 * in the order and with the types the chosen kind reads, or the casts throw ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.tooling.ComposeToolingApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.task

import app.screens.TxnCategoryViewModel
import app.screens.save
import app.screens.ReminderViewModel
import report.BackupReport
import report.ReportFiles
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.selectorPos
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import com.veldevan.data.DeductionClass
import com.veldevan.data.Prefs
import com.veldevan.data.Purpose
import com.veldevan.data.ServiceLog
import com.veldevan.data.ServiceReminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import android.content.Context
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.utils.WorkProgressUpdater
import java.util.UUID
import android.net.Uri

/**
 * Only invoke() reads these fields, and what first, second and third must hold depends entirely on
 * kind; a kind with no branch of its own reaches the WorkManager progress branch at the end.
 */
class TaskRunner(val first: Any?, val second: Any?,
                 val third: Any?, val kind: Int) : Function0<Any?> {

    /**
     * This constructor always selects kind 14, which builds a SwipeToDismissBoxState starting at
     * Settled.
     */
    constructor(
        density: Density,
        confirmValueChange: (SwipeToDismissBoxValue) -> Boolean,
        positionalThreshold: (Float) -> Float
    ) : this(density, confirmValueChange, positionalThreshold, 14)

    /**
     * The result type depends on kind: Unit for the click-style actions, a Boolean for kinds 13
     * and 15, a Rect or null for kind 1, a SwipeToDismissBoxState for kind 14, a ComposeStackTrace
     * for kind 18, and null for the final branch.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 19 were library lambdas (a client session and a counter gate) whose classes
        // could not be identified; kind 17 (the composer's movable-content insert) reads private
        // ComposerImpl fields. They are left out.
        1 -> {
            val node = first as BringIntoViewResponderNode
            // Bounds are computed only while the node is attached and placed and the child
            // coordinates are attached. The rectangle from the third lambda is moved by the
            // child's top-left in the node's coordinates, so a 10x10 rect at the child origin,
            // under a child placed at (5, 40), becomes a 10x10 rect at (5, 40).
            val bounds = (second as LayoutCoordinates).takeIf { node.isAttached && node.hasBeenPlaced && it.isAttached }?.let { (third as () -> Rect?)()?.translate(node.requireLayoutCoordinates().localBoundingBoxOf(it, false).topLeft) }
            if (bounds != null) {
                val scrollNode = node.responder as ContentInViewNode
                // A zero viewport size means the scrollable parent has not been measured yet, so
                // no relocation offset can be computed.
                if (scrollNode.viewportSize == IntSize.Zero) {
                    throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping both packed sign bits negates the offset
                bounds.translate(
                    -scrollNode.relocationOffset(bounds, scrollNode.viewportSize.toSize(), 0L)
                )
            } else {
                // Null is returned when the layout is detached or not placed, or when the third
                // lambda supplies no rectangle.
                null
            }
        }
        2 -> {
            val context = first as Context
            val launcher = second as ActivityResultLauncher<Uri>
            val pendingCapture = third as MutableState<Pair<Uri, File>?>
            // Receipts are stored under the app's private files directory, and mkdirs does nothing
            // when the folder already exists.
            val receiptDir = File(context.filesDir, "receipts")
            receiptDir.mkdirs()
            // The millisecond timestamp in the name keeps successive captures from writing to the
            // same file.
            val receiptFile = File(receiptDir, "receipt-${System.currentTimeMillis()}.jpg")
            val uri = ReportFiles.uriFor(context, receiptFile)
            // The uri and file pair is stored before launch, so the state already holds the target
            // when the launched activity returns.
            pendingCapture.value = Pair(uri, receiptFile)
            launcher.launch(uri)
            Unit
        }
        3 -> {
            val viewModel = first as TxnCategoryViewModel
            val name = second as String
            val focus = third as FocusManager
            // Saving runs asynchronously in the view model's scope, so focus is cleared at once
            // without waiting for the save to finish.
            viewModel.viewModelScope.launch { viewModel.save(name) }
            focus.clearFocus(false)
            Unit
        }
        4 -> {
            val viewModel = first as ReminderViewModel
            val reminder = second as ServiceReminder
            val pendingReminder = third as MutableState<ServiceReminder?>
            // The delete is launched rather than awaited, and the pending reminder is cleared
            // right after, so the state empties even while the delete is still running.
            viewModel.viewModelScope.launch { viewModel.repo.schedule.deleteReminder(reminder) }
            pendingReminder.value = null
            Unit
        }
        5 -> {
            val viewModel = first as ReminderViewModel
            val log = second as ServiceLog
            val pendingLog = third as MutableState<ServiceLog?>
            // As with reminders, the log is cleared from pending state without waiting for the
            // delete coroutine.
            viewModel.viewModelScope.launch { viewModel.repo.service.deleteLog(log) }
            pendingLog.value = null
            Unit
        }
        6 -> {
            val deductionClass = first as DeductionClass
            val purposeState = second as MutableState<Purpose>
            val pickerVisible = third as MutableState<Boolean>
            // copy keeps every other field of the current Purpose and replaces only its deduction
            // class; the picker is then hidden.
            purposeState.value = purposeState.value.copy(deductionClass = deductionClass)
            pickerVisible.value = false
            Unit
        }
        7 -> {
            val prefs = first as Prefs
            val context = second as Context
            val folderUri = third as MutableState<String>
            // Releasing a persisted grant throws when no matching permission is held, and
            // runCatching swallows that failure so the preference and state below are still
            // cleared.
            runCatching {
                context.contentResolver.releasePersistableUriPermission(Uri.parse(folderUri.value), 3)
            }
            prefs.backupFolderUri = ""
            folderUri.value = ""
            Unit
        }
        8 -> {
            val scope = first as CoroutineScope
            val context = second as Context
            val backupManager = third as BackupReport
            // The backup write runs in the captured scope, so this returns before the write
            // completes, and any failure surfaces in that coroutine rather than here.
            scope.launch { backupManager.write(context) }
            Unit
        }
        9 -> {
            val onDismiss = first as Function0<*>
            val hasChanges = second as MutableState<Boolean>
            val dialogState = third as MutableState<Int>
            // With unsaved changes, the dialog state is switched instead of dismissing; without
            // changes, onDismiss runs directly.
            if (hasChanges.value) {
                dialogState.value = 2
            } else {
                onDismiss()
            }
            Unit
        }
        10 -> {
            val pickerState = first as DatePickerState
            val onDismiss = second as Function0<*>
            val onDateSelected = third as (LocalDate) -> Unit
            val millis = pickerState.selectedDateMillis
            if (millis != null) {
                // The picker reports the chosen day as midnight UTC, so it is read back in UTC;
                // converting it in a zone behind UTC would give the previous day.
                val date = Instant.ofEpochMilli(millis).atZone(ZoneId.of("UTC")).toLocalDate()
                onDateSelected(date)
            }
            // The dialog closes whether or not a date was chosen; with no selection,
            // onDateSelected is simply skipped.
            onDismiss()
            Unit
        }
        11 -> {
            val onTimeSelected = first as (LocalTime) -> Unit
            val pickerState = second as TimePickerState
            val onDismiss = third as Function0<*>
            // The picker's hour is on the 24-hour scale, so 2 PM arrives as 14 and becomes 14:00
            // with zero seconds.
            val time = LocalTime.of(pickerState.hour, pickerState.minute)
            onTimeSelected(time)
            onDismiss()
            Unit
        }
        12 -> {
            val tags = first as MutableState<Set<String>>
            val input = second as MutableState<String>
            val dialogVisible = third as MutableState<Boolean>
            // A Set ignores duplicates, and trimming makes " oil " the same tag as "oil", so
            // re-entering an existing tag leaves the set unchanged.
            tags.value = tags.value + input.value.trim()
            input.value = ""
            dialogVisible.value = false
            Unit
        }
        13 -> {
            val state = first as SheetState
            val scope = second as CoroutineScope
            val target = third as SheetState
            // Expansion is launched only if the sheet's own confirmValueChange accepts Expanded,
            // yet the branch returns true either way.
            if (state.anchoredDraggableState.confirmValueChange.invoke(SheetValue.Expanded)) {
                scope.launch { target.expand() }
            }
            true
        }
        14 -> SwipeToDismissBoxState(
            SwipeToDismissBoxValue.Settled,
            first as Density,
            second as (SwipeToDismissBoxValue) -> Boolean,
            third as (Float) -> Float
        )
        15 -> {
            val pickerState = first as AnalogTimePickerState
            val density = second as Density
            // The State must hold a Rect in pixels, and the result says whether the selector
            // position lies inside it.
            val boundsState = third as State<*>
            // selectorPos keeps the float bits of x, in dp, in the high 32 bits and those of y in
            // the low 32 bits.
            val packed = pickerState.selectorPos.packedValue
            // Each half is turned back into a Float and converted to pixels, so at density 2 a
            // selector at (30dp, 50dp) becomes (60px, 100px).
            val x = with(density) { Float.fromBits((packed shr 32).toInt()).dp.toPx() }
            val y = with(density) { Float.fromBits((packed and 0xffffffffL).toInt()).dp.toPx() }
            // Pack both coordinates back into one long: x in the high bits, y in the low bits
            val point = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            (boundsState.value as Rect).contains(Offset(point))
        }
        16 -> {
            val tooltip = first as TooltipState
            val scope = second as CoroutineScope
            val visible = third as MutableState<Boolean>
            // Dismissal is launched only for a visible tooltip, and the local flag is cleared in
            // the same step; when the tooltip is hidden, nothing changes.
            if (tooltip.isVisible) {
                scope.launch { tooltip.dismiss() }
                visible.value = false
            }
            Unit
        }
        18 -> {
            val anchor = first as Anchor?
            val writer = second as SlotWriter
            val errorContext = third as OperationErrorContext
            // A null anchor leaves the writer at its current group, so the trace starts there.
            if (anchor != null) {
                // advanceBy takes a distance relative to the current group, so the anchor index
                // is turned into an offset from it.
                writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
            }
            val group = writer.currentGroup
            var offset: Int? = null
            // These are the frames for the group the writer now points at; the groupOffset of the
            // last frame, if any, is carried into the parent trace.
            val frames = writer.buildTrace(null, group, null)
            val lastFrame = frames.lastOrNull() as ComposeStackTraceFrame?
            if (lastFrame != null) {
                offset = lastFrame.groupOffset
            }
            var parentFrames: List<ComposeStackTraceFrame> = errorContext.buildStackTrace(offset)
            // The first parent frame is rebuilt with that offset, keeping its key and source info;
            // without an offset or without parent frames, the list is used as it is.
            if (offset != null && parentFrames.isNotEmpty()) {
                val head = parentFrames.first() as ComposeStackTraceFrame
                val rest = parentFrames.drop(1)
                parentFrames = listOf(ComposeStackTraceFrame(head.groupKey, head.sourceInfo, offset)) + rest
            }
            // The writer's frames come first, followed by the frames from the error context.
            ComposeStackTrace(frames + parentFrames)
        }
        20 -> {
            val node = first as ContentInViewNode
            val animationState = second as UpdatableAnimationState
            val bringIntoViewSpec = third as BringIntoViewSpec
            // Requests are examined from the end of the queue, taking the last entry each time.
            val queue = node.bringIntoViewRequests
            // Resume every pending request whose bounds are gone or already fully visible
            while (true) {
                val entries = queue.requests
                var size = entries.size
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // After the decrement, size is the index of the last entry.
                size--
                val bounds = (entries.content[size] as ContentInViewNode.Request).currentBounds.invoke() as Rect?
                if (bounds != null && !with(node) { bounds.isMaxVisible() }) {
                    // The first request that still needs scrolling stops the loop, which leaves it
                    // and every entry before it in the queue; requests whose bounds are null are
                    // resumed.
                    break
                }
                val current = queue.requests
                (current.removeAt(current.size - 1) as ContentInViewNode.Request).continuation.resumeWith(Result.success(Unit))
            }
            // Focus tracking is switched off once the focused child's bounds are fully visible.
            if (node.trackingFocusedChild) {
                val focused = node.getFocusedChildBounds() as Rect?
                if (focused != null && with(node) { focused.isMaxVisible() }) {
                    node.trackingFocusedChild = false
                }
            }
            // The animation target becomes the scroll delta for the viewport, computed after the
            // queue has been trimmed.
            animationState.value = node.calculateScrollDelta(bringIntoViewSpec, node.viewportSize.toSize())
            Unit
        }
        else -> {
            // Any kind without its own branch reaches this WorkManager progress update.
            val updater = first as WorkProgressUpdater
            val id = second as UUID
            val data = third as Data
            val idString = id.toString()
            val logger = Logger.get()
            val tag = WorkProgressUpdater.TAG
            logger.debug(tag, "Updating progress for $id ($data)")
            val database = updater.mWorkDatabase
            // The outer transaction spans both the spec lookup and the progress insert.
            database.beginTransaction()
            try {
                // A missing spec throws, and the catch below logs the exception and rethrows it.
                val spec = database.workSpecDao().getWorkSpec(idString)
                    ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                // Progress is stored only for a running work spec
                if (spec.state == WorkInfo.State.RUNNING) {
                    val progress = WorkProgress(idString, data)
                    val progressDao = database.workProgressDao() as WorkProgressDao_Impl
                    val roomDatabase = progressDao.__db
                    // The assertion runs before the progress DAO's database begins its own
                    // blocking transaction.
                    roomDatabase.assertNotSuspendingTransaction()
                    roomDatabase.beginTransaction()
                    try {
                        progressDao.__insertionAdapterOfWorkProgress.insert(progress)
                        // Marking success before endTransaction lets the insert stand; if the
                        // insert throws, the transaction ends without being marked successful.
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } else {
                    // For a spec in any state other than RUNNING, the progress is dropped with a
                    // warning, and the outer transaction still commits.
                    Logger.get().warning(
                        tag,
                        "Ignoring setProgressAsync(...). WorkSpec ($idString) is not in a RUNNING state."
                    )
                }
                database.setTransactionSuccessful()
            } catch (e: Throwable) {
                Logger.get().error(tag, "Error updating Worker progress", e)
                // Rethrowing after logging passes the failure to the caller, and the finally block
                // still ends the transaction, which was never marked successful.
                throw e
            } finally {
                database.endTransaction()
            }
            // This branch always yields null.
            null
        }
    }
}

@file:Suppress("UNCHECKED_CAST")

package app.task

import app.api.ApiClient
import app.client.ClientBinding
import app.concurrent.TaskGate
import app.core.CounterHolder
import app.screens.NameEntryViewModel
import app.screens.ReminderViewModel
import app.storage.BackupManager
import app.storage.FileUris
import app.ui.activity.CaptureLauncher
import app.ui.core.PackedSize
import app.ui.core.ScreenDensity
import app.ui.core.TraceFrames
import app.ui.focus.FocusHandlerImpl
import app.ui.foundation.RevealRequestNode
import app.ui.geometry.Bounds
import app.ui.layout.BoundsProvider
import app.ui.material.DateSelectionState
import app.ui.material.PanelAnchorState
import app.ui.material.PanelMetrics
import app.ui.material.SheetPanelState
import app.ui.material.SheetPanelValue
import app.ui.material.SwipeDismissState
import app.ui.material.SwipeDismissValue
import app.ui.material.TimeSelectionState
import app.ui.material.TooltipController
import app.ui.node.NodeCoordinates
import app.ui.runtime.SlotAnchor
import app.ui.runtime.SlotComposer
import app.ui.runtime.SlotReader
import app.ui.runtime.SlotTable
import app.ui.runtime.SlotWriter
import app.ui.runtime.changes.ChangeBuffer
import app.ui.runtime.changes.TraceSource
import app.ui.runtime.trace.CompositionTrace
import app.ui.runtime.trace.TraceFrame
import app.ui.scroll.RevealRequest
import app.ui.scroll.ScrollAnimation
import app.ui.scroll.ScrollRevealNode
import app.ui.scroll.ScrollTarget
import app.work.core.WorkData
import app.work.core.WorkLogger
import app.work.model.ProgressRow
import app.work.utils.ProgressUpdater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import java.util.UUID
import android.content.Context
import android.net.Uri
import kotlin.jvm.internal.Ref

/**
 * invoke dispatches on kind. Each branch casts first, second and third to the types it expects,
 * and a mismatched argument throws ClassCastException.
 */
class TaskRunner(val first: Any?, val second: Any?,
                 val third: Any?, val kind: Int) : Function0<Any?> {

    /**
     * The writer is not stored; this constructor always selects kind 17.
     */
    constructor(composer: SlotComposer, changes: ChangeBuffer, table: SlotTable, writer: SlotWriter) :
            this(composer, changes, table, 17)

    /**
     * This constructor always selects kind 14, which builds a SwipeDismissState starting at
     * Settled.
     */
    constructor(
        density: ScreenDensity,
        confirmValueChange: (SwipeDismissValue) -> Boolean,
        positionalThreshold: (Float) -> Float
    ) : this(density, confirmValueChange, positionalThreshold, 14) {
        @Suppress("UNUSED_VARIABLE")
        val initialValue = SwipeDismissValue.StartToEnd
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val configState = first as State<*>
            val controller = second as TaskController
            val listener = third as TaskListener
            val config = configState.value as TaskConfig
            val binding = ClientBinding(controller.host.client.value as ApiClient, config)
            TaskSession(controller, config, listener, binding)
        }
        1 -> {
            val node = first as RevealRequestNode
            val bounds = node.localBoundsOf(second as NodeCoordinates, third as BoundsProvider)
            if (bounds != null) {
                val scrollNode = node.scrollNode
                // A zero viewport size means the scroll container has not been measured yet, so no
                // offset can be computed from it.
                if (PackedSize.areEqual(scrollNode.viewportSize, 0L)) {
                    Preconditions.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping both packed sign bits negates the offset
                bounds.translate(
                    scrollNode.computeScrollOffset(bounds, scrollNode.viewportSize, 0L) xor
                            (Long.MIN_VALUE or 0x80000000L)
                )
            } else {
                null
            }
        }
        2 -> {
            val context = first as Context
            val launcher = second as CaptureLauncher
            val pendingCapture = third as MutableState<Pair<Uri, File>?>
            // mkdirs is a no-op when the folder already exists. Each file name carries the current
            // millis.
            val receiptDir = File(context.filesDir, "receipts")
            receiptDir.mkdirs()
            val receiptFile = File(receiptDir, "receipt-${System.currentTimeMillis()}.jpg")
            val uri = FileUris.uriFor(context, receiptFile)
            // The pending pair is stored before launching so the capture result can be matched to
            // this file and URI.
            pendingCapture.value = Pair(uri, receiptFile)
            launcher.launch(uri)
            Unit
        }
        3 -> {
            val viewModel = first as NameEntryViewModel
            val name = second as String
            val focus = third as FocusHandlerImpl
            // Saving runs asynchronously. Focus is cleared at once, without waiting for the save
            // to finish.
            viewModel.viewModelScope.launch { viewModel.save(name) }
            focus.clearFocus(8, false, true)
            Unit
        }
        4 -> {
            val viewModel = first as ReminderViewModel
            val reminder = second as ServiceReminder
            val pendingReminder = third as MutableState<ServiceReminder?>
            viewModel.viewModelScope.launch { viewModel.deleteReminder(reminder) }
            // The pending reminder is cleared immediately, while the delete is still running in
            // viewModelScope.
            pendingReminder.value = null
            Unit
        }
        5 -> {
            val viewModel = first as ReminderViewModel
            val log = second as ServiceLog
            val pendingLog = third as MutableState<ServiceLog?>
            viewModel.viewModelScope.launch { viewModel.deleteLog(log) }
            pendingLog.value = null
            Unit
        }
        6 -> {
            val deductionClass = first as DeductionClass
            val purposeState = second as MutableState<Purpose>
            val pickerVisible = third as MutableState<Boolean>
            // copy replaces only the deduction class and keeps the purpose's other fields.
            purposeState.value = purposeState.value.copy(deductionClass = deductionClass)
            pickerVisible.value = false
            Unit
        }
        7 -> {
            val prefs = first as Prefs
            val context = second as Context
            val folderUri = third as MutableState<String>
            runCatching {
                // Flag 3 is read plus write access. releasePersistableUriPermission throws if no
                // such grant is held, so the failure is swallowed and the stored folder is cleared
                // regardless.
                context.contentResolver.releasePersistableUriPermission(Uri.parse(folderUri.value), 3)
            }
            prefs.backupFolderUri = ""
            folderUri.value = ""
            Unit
        }
        8 -> {
            val scope = first as CoroutineScope
            val context = second as Context
            val backupManager = third as BackupManager
            scope.launch { backupManager.runBackup(context) }
            Unit
        }
        9 -> {
            val onDismiss = first as Function0<*>
            val hasChanges = second as MutableState<Boolean>
            val dialogState = third as MutableState<Int>
            // With unsaved changes, the dialog state moves to 2 instead of dismissing, and
            // onDismiss is not called.
            if (hasChanges.value) {
                dialogState.value = 2
            } else {
                onDismiss()
            }
            Unit
        }
        10 -> {
            val pickerState = first as DateSelectionState
            val onDismiss = second as Function0<*>
            val onDateSelected = third as (LocalDate) -> Unit
            val millis = pickerState.selectedDateMillis
            if (millis != null) {
                // The picker's millis are read in UTC, so the day the user picked does not shift
                // with the device time zone.
                val date = Instant.ofEpochMilli(millis).atZone(ZoneId.of("UTC")).toLocalDate()
                onDateSelected(date)
            }
            // The picker is dismissed whether or not a date was selected.
            onDismiss()
            Unit
        }
        11 -> {
            val onTimeSelected = first as (LocalTime) -> Unit
            val pickerState = second as TimeSelectionState
            val onDismiss = third as Function0<*>
            // LocalTime.of throws if the hour is outside 0..23 or the minute is outside 0..59.
            val time = LocalTime.of(pickerState.hour, pickerState.minute)
            onTimeSelected(time)
            onDismiss()
            Unit
        }
        12 -> {
            val tags = first as MutableState<Set<String>>
            val input = second as MutableState<String>
            val dialogVisible = third as MutableState<Boolean>
            // The tags are held in a set, so re-adding an existing trimmed tag leaves it
            // unchanged.
            tags.value = tags.value + input.value.trim()
            input.value = ""
            dialogVisible.value = false
            Unit
        }
        13 -> {
            val state = first as SheetPanelState
            val scope = second as CoroutineScope
            val target = third as SheetPanelState
            // The expand is launched only if the anchors accept Expanded. The handler reports true
            // either way.
            if (state.anchors.confirmValueChange(SheetPanelValue.Expanded)) {
                scope.launch { target.expand() }
            }
            true
        }
        14 -> SwipeDismissState(
            SwipeDismissValue.Settled,
            first as ScreenDensity,
            second as (SwipeDismissValue) -> Boolean,
            third as (Float) -> Float
        )
        15 -> {
            val anchorState = first as PanelAnchorState
            val density = second as ScreenDensity
            val boundsState = third as State<*>
            val packed = PanelMetrics.offsetOf(anchorState)
            // The packed offset holds x's float bits in its high 32 bits and y's in its low 32
            // bits. Each is passed through density.toPx before the hit test.
            val x = density.toPx(Float.fromBits((packed shr 32).toInt()))
            val y = density.toPx(Float.fromBits((packed and 0xffffffffL).toInt()))
            // Pack both coordinates back into one long: x in the high bits, y in the low bits
            val point = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            (boundsState.value as Bounds).contains(point)
        }
        16 -> {
            val tooltip = first as TooltipController
            val scope = second as CoroutineScope
            val visible = third as MutableState<Boolean>
            if (tooltip.isVisible) {
                scope.launch { tooltip.dismiss() }
                visible.value = false
            }
            Unit
        }
        17 -> {
            val composer = first as SlotComposer
            val changes = second as ChangeBuffer
            val table = third as SlotTable
            val recorder = composer.changeRecorder
            val previousChanges = recorder.changes
            try {
                recorder.changes = changes
                val previousTable = composer.table
                val previousCounts = composer.groupCounts
                val previousMap = composer.groupMap
                // The group counts and map are cleared while the other table is active and put
                // back in the finally block.
                composer.groupCounts = null
                composer.groupMap = null
                // Each layer restores what it replaced, in reverse order, so an exception from any
                // inner step still leaves the composer and recorder as they were.
                try {
                    composer.table = table
                    val previousBatching = recorder.batching
                    try {
                        recorder.batching = false
                        // The block run here never completes; the saved state is restored on the way out
                        throw NullPointerException()
                    } finally {
                        recorder.batching = previousBatching
                    }
                } finally {
                    composer.table = previousTable
                    composer.groupCounts = previousCounts
                    composer.groupMap = previousMap
                }
            } finally {
                recorder.changes = previousChanges
            }
        }
        18 -> {
            val anchor = first as SlotAnchor?
            val reader = second as SlotReader
            val source = third as TraceSource
            if (anchor != null) {
                // reposition takes a distance relative to the current group, so the anchor index
                // is turned into an offset from it.
                reader.reposition(reader.anchorIndex(anchor) - reader.currentGroup)
            }
            val group = reader.currentGroup
            var offset: Int? = null
            val frames = TraceFrames.collect(reader, null, group, null)
            val lastFrame = frames.lastOrNull() as TraceFrame?
            if (lastFrame != null) {
                offset = lastFrame.offset
            }
            var parentFrames: List<*> = source.framesFrom(offset)
            // The first parent frame is rebuilt with the child's last offset so the join between
            // the two lists points at the child's position. For example, if the last child frame
            // has offset 7, the parent head keeps its groupKey but gets offset 7. An empty parent
            // list is left as is.
            if (offset != null && parentFrames.isNotEmpty()) {
                val head = parentFrames.first() as TraceFrame
                val rest = parentFrames.drop(1)
                parentFrames = listOf(TraceFrame(head.groupKey, null, offset)) + rest
            }
            CompositionTrace(frames + parentFrames)
        }
        19 -> {
            val gate = first as TaskGate
            val holder = second as CounterHolder
            val expected = third as Ref.IntRef
            // The gate is released before the counter is touched, and this happens even when the
            // tag no longer matches.
            gate.release()
            val counter = holder.counter
            val tag = expected.element
            var current: Int
            // Decrement only while bits 27..30 still carry the expected tag
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == tag) current - 1 else current))
            Unit
        }
        20 -> {
            val node = first as ScrollRevealNode
            val target = second as ScrollTarget
            val animation = third as ScrollAnimation
            val queue = node.requests
            // Resume every pending request whose bounds are gone or already fully visible
            while (true) {
                val entries = queue.entries
                var size = entries.size
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                size--
                val bounds = (entries.content[size] as RevealRequest).currentBounds.invoke() as Bounds?
                if (bounds != null && !node.isFullyVisible(bounds)) {
                    break
                }
                val current = queue.entries
                (current.removeAt(current.size - 1) as RevealRequest).continuation.resumeWith(Result.success(Unit))
            }
            // Once the focused child is fully visible, it no longer needs to be tracked for
            // further scrolling.
            if (node.trackingFocusedChild) {
                val focused = node.focusedChildBounds.invoke() as Bounds?
                if (focused != null && node.isFullyVisible(focused)) {
                    node.trackingFocusedChild = false
                }
            }
            target.offset = node.scrollDelta(animation, 0L)
            Unit
        }
        else -> {
            val updater = first as ProgressUpdater
            val id = second as UUID
            val data = third as WorkData
            val idString = id.toString()
            val logger = WorkLogger.get()
            val tag = ProgressUpdater.TAG
            logger.debug(tag, "Updating progress for $id ($data)")
            val database = updater.workDatabase
            // The spec lookup and the progress insert share one transaction. It is marked
            // successful only if neither throws. Any error is logged and rethrown, and
            // endTransaction always runs.
            database.beginTransaction()
            try {
                val spec = database.workSpecDao().getWorkSpec(idString)
                    ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                // 2 marks a running work spec
                if (spec.state == 2) {
                    val progress = ProgressRow(idString, data)
                    val progressDao = database.workProgressDao()
                    val roomDatabase = progressDao.database
                    // The inner transaction is opened on the progress DAO's own database and must
                    // not be entered from a suspending transaction.
                    roomDatabase.assertNotSuspendingTransaction()
                    roomDatabase.beginTransaction()
                    try {
                        progressDao.insertAdapter.insert(progress)
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } else {
                    WorkLogger.get().warning(
                        tag,
                        "Ignoring setProgressAsync(...). WorkSpec ($idString) is not in a RUNNING state."
                    )
                }
                database.setTransactionSuccessful()
            } catch (e: Throwable) {
                WorkLogger.get().error(tag, "Error updating Worker progress", e)
                throw e
            } finally {
                database.endTransaction()
            }
            null
        }
    }
}

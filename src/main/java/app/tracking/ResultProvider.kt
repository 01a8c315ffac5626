package app.tracking

import app.screens.ClassifyLambda
import app.screens.TripsViewModel

import brushes.SizedShapeState

import compat.PendingIntentApi34

import deferred.DeferredCall

import drawing.DrawNode

import fractions.Fraction
import fractions.FractionBounds

import geometry.Bounds
import geometry.PackedSize

import handles.CloseableHandle
import handles.Defaults

import holders.ValueHolder

import hosts.ListenerHost
import hosts.Measure
import hosts.Screen

import indicators.Dispatcher
import indicators.ScheduleIndicator

import input.HostRef
import input.ViewRef

import invalidation.NodeInvalidation

import layouts.ScheduleLayouts

import locals.LocalConsumerNode
import locals.LocalReader

import pages.PageController

import registry.RegistryObserver
import registry.RegistryOwner

import saving.SaveableEntry
import saving.SaveableSlot

import semantics.TrackedNode

import shapes.ShapeHolder
import shapes.ShapeSource

import sqlite.LazyOpenHelper
import sqlite.TrackedOpenHelper

import support.BundleHelpers
import support.Dimension
import support.MathHelpers

import tasks.NodeTask

import android.app.RemoteAction
import android.database.sqlite.SQLiteOpenHelper
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.t_2
import androidx.lifecycle.viewModelScope
import androidx.room.I_2
import androidx.room.T_2

import com.veldevan.tracking.TripTrackingService

import java.io.File
import java.util.concurrent.Callable

import kotlinx.coroutines.launch

/**
 * Dispatches on tag, and each tag expects one payload type; a payload of the wrong type throws
 * ClassCastException. Any tag above 28 falls to the else branch, which reads the payload as a
 * SaveableEntry.
 */
class ResultProvider(val tag: Int, val payload: Any?) : () -> Any? {

    /**
     * Always builds tag 26, which returns the shape of the given source.
     */
    constructor(payload: ShapeSource, packedSize: Long) : this(26, payload)

    override fun invoke(): Any? {
        return when (this.tag) {
            0 -> {
                val context = this.payload as TripTrackingService
                context.getSystemService(LocationManager::class.java)
            }
            1 -> this.payload as Bounds?
            2 -> {
                val viewModel = this.payload as TripsViewModel
                // The launch returns at once, so this branch gives Unit before classification
                // finishes.
                viewModel.viewModelScope.launch(block = ClassifyLambda(viewModel, null))
                Unit
            }
            3 -> {
                val node = this.payload as ToggleNode
                // Writes the inverse of the current isOn value, so each call flips the toggle.
                node.toggleState.set(!node.isOn)
                Unit
            }
            4 -> ScheduleIndicator(this.payload as ScheduleLayouts, 0.0f)
            5 -> (this.payload as Dispatcher).value()
            6 -> (this.payload as PageController).snapshot()
            7 -> {
                (this.payload as CloseableHandle).close()
                Unit
            }
            8 -> {
                val actionIntent = (this.payload as RemoteAction).actionIntent
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentApi34.send(actionIntent)
                } else {
                    actionIntent.send()
                }
                Unit
            }
            9 -> {
                val node = this.payload as LocalConsumerNode
                // Only attached nodes can read the current value
                if (node.isAttached) LocalReader.read(node) else Defaults.EMPTY
            }
            10 -> {
                // The owner must be a View, because the input method service is looked up through
                // its context.
                val systemService = ((this.payload as HostRef).owner as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // Passing false creates a connection that is not a full editor.
            11 -> BaseInputConnection((this.payload as ViewRef).view, false)
            12 -> {
                // The pending value is cleared before semantics, measurement and draw are
                // invalidated. The branch always returns true.
                val node = this.payload as TrackedNode
                node.pending = null
                NodeInvalidation.invalidateSemantics(node)
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateDraw(node)
                true
            }
            13 -> {
                NodeInvalidation.invalidateDraw(this.payload as DrawNode)
                Unit
            }
            // ":memory:" opens a SQLite database held only in memory, so nothing is written to
            // disk.
            14 -> (this.payload as HostRef).open(":memory:")
            15 -> {
                val call = this.payload as DeferredCall
                call.function.compute(call.argument)
            }
            16 -> {
                val node = this.payload as Screen
                node.coroutineScope().launch(block = NodeTask(node, null, 8))
                Unit
            }
            17 -> {
                (this.payload as ListenerHost).callback.call()
                Unit
            }
            18 -> {
                val fraction = this.payload as Fraction
                // Linear interpolation between the bounds. If start were 0 and end were 10, a
                // fraction of 0.25 would give 2.5.
                val value = MathHelpers.lerp(FractionBounds.start, FractionBounds.end, fraction.value())
                Dimension(value)
            }
            19 -> (this.payload as Measure).value
            20 -> {
                val owner: t_2 = this.payload as RegistryOwner
                owner.g().a(RegistryObserver(0, owner))
                Unit
            }
            21 -> {
                (this.payload as Runnable).run()
                Unit
            }
            22 -> (this.payload as Callable<*>).call()
            23 -> {
                val statement = this.payload as T_2
                val sql = statement.d()
                (statement.a as I_2).compileStatement(sql)
            }
            24 -> {
                val factory = this.payload as LazyOpenHelper
                val name = factory.name
                val helper: SQLiteOpenHelper
                // Only a named database with useNoBackupDirectory set is placed under
                // noBackupFilesDir. A null name is passed through unchanged.
                if (name != null && factory.useNoBackupDirectory) {
                    val noBackupFilesDir = factory.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    // An absolute path in noBackupFilesDir keeps the database file out of
                    // automatic backups.
                    helper = TrackedOpenHelper(factory.context, file.absolutePath, ValueHolder(26, 0.toByte()), factory.callback, factory.allowDataLossOnRecovery)
                } else {
                    helper = TrackedOpenHelper(factory.context, factory.name, ValueHolder(26, 0.toByte()), factory.callback, factory.allowDataLossOnRecovery)
                }
                // The WAL setting is applied to the helper before it is returned, so it is in
                // place before the first open.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                helper
            }
            25 -> this.payload as ViewParent?
            26 -> ((this.payload as ShapeSource) as ShapeHolder).shape
            27 -> {
                val state = this.payload as SizedShapeState
                val size = state.size
                var result: Any? = null
                // 9205357640488583168L is the packed "unspecified" size
                if ((size.value as PackedSize).packedValue != 9205357640488583168L && !PackedSize.isEmpty((size.value as PackedSize).packedValue)) {
                    // The result stays null when the size is unspecified or empty.
                    val holder = state.holder
                    val packedValue = (size.value as PackedSize).packedValue
                    result = holder.shape
                }
                result
            }
            28 -> {
                val slot = this.payload as SaveableSlot
                val saver = slot.saver
                // Saving an uninitialized slot throws instead of saving null.
                val value = slot.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(slot, value)
            }
            else -> {
                val writer = (this.payload as SaveableEntry).writer
                // Returns null when there is no writer or the writer adds nothing.
                var result: Any? = null
                if (writer != null) {
                    val bundle = BundleHelpers.bundleOf()
                    writer.writeTo(bundle)
                    // An empty bundle is not saved
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                result
            }
        }
    }
}

/*
 * Runs one small action, chosen by an integer tag, against a single stored payload and returns
 * that action's result. Actions run only for their effect return Unit. Because the provider is a
 * no-argument function, an instance is built once with its tag and payload and can be invoked
 * repeatedly, and each call repeats the action. The actions cover service lookups, Compose node
 * updates, intent sending, SQLite driver and helper setup, shader creation and state saving.
 * Nothing is kept between calls beyond the two constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tracking

import app.screens.ClassifyLambda
import app.screens.TripsViewModel

import android.app.RemoteAction
import android.database.sqlite.SQLiteOpenHelper
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.selection.ToggleableNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelper34
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.internal.MinFocusedLabelLineHeight
import androidx.compose.material3.internal.MinTextLineHeight
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.veldevan.tracking.TripTrackingService

import java.io.File
import java.util.concurrent.Callable

import kotlinx.coroutines.launch

/**
 * Dispatches on tag, and each tag expects one payload type; a payload of the wrong type throws
 * ClassCastException. A tag without its own branch falls to the else branch, which reads the
 * payload as a ViewParent.
 */
class ResultProvider(val tag: Int, val payload: Any?) : () -> Any? {

    /**
     * Returns whatever the chosen branch yields, and several branches can yield null: tag 1, tag
     * 27 and the else branch, each when its payload or size allows it.
     */
    override fun invoke(): Any? {
        return when (this.tag) {
            0 -> {
                val service = this.payload as TripTrackingService
                // Looks the service up by class through the service's Context, so the result is
                // already typed as a LocationManager.
                service.getSystemService(LocationManager::class.java)
            }
            // A null payload passes this nullable cast and is returned as null.
            1 -> this.payload as Rect?
            2 -> {
                val viewModel = this.payload as TripsViewModel
                // launch returns at once, and classification runs later in the view model's scope,
                // which cancels it when the view model is cleared.
                viewModel.viewModelScope.launch(block = ClassifyLambda(viewModel))
                Unit
            }
            3 -> {
                val node = this.payload as ToggleableNode
                // Passes the inverted current value, so a value of true sends false; the node's
                // value changes only if the callback updates it.
                node.onValueChange.invoke(!node.value)
                Unit
            }
            // Closes the payload on every invocation, so invoking twice closes it twice.
            7 -> {
                (this.payload as AutoCloseable).close()
                Unit
            }
            8 -> {
                val actionIntent = (this.payload as RemoteAction).actionIntent
                // From API 34 on, the intent is sent through the helper that allows a background
                // activity start; older versions fall back to a plain send.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    TextClassificationHelper34.sendIntentAllowBackgroundActivityStart(actionIntent)
                } else {
                    actionIntent.send()
                }
                Unit
            }
            9 -> {
                val node = this.payload as TextContextMenuToolbarHandlerNode
                // Only attached nodes can read the current value
                if (node.isAttached) node.collectTextContextMenuData() else TextContextMenuData.Empty
            }
            10 -> {
                // Looks up the input method service through the Context of the payload's view,
                // using the service's string name.
                val systemService = ((this.payload as InputMethodManagerImpl).view as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // Passing false creates a minimal connection rather than one for a full editor.
            11 -> BaseInputConnection((this.payload as LegacyTextInputMethodRequest).view, false)
            12 -> {
                val node = this.payload as TextStringSimpleNode
                // Clearing the substitution shows the original text again, which can change
                // semantics, size and drawing, so all three are invalidated; true reports that the
                // change was handled.
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            }
            13 -> {
                (this.payload as DrawModifierNode).invalidateDraw()
                Unit
            }
            // Opens a new private in-memory database on each call, so no data carries over between
            // invocations.
            14 -> (this.payload as SQLiteDriver).open(":memory:")
            18 -> {
                val fraction = this.payload as FloatProducer
                // A fraction of 0 gives MinTextLineHeight and 1 gives MinFocusedLabelLineHeight;
                // 0.5 gives the midpoint between them.
                val value = lerp(MinTextLineHeight, MinFocusedLabelLineHeight, fraction.invoke())
                Dp(value.value)
            }
            20 -> {
                val owner: SavedStateRegistryOwner = this.payload as SavedStateRegistryOwner
                // Registers the Recreator so it reacts to the owner's lifecycle events.
                owner.lifecycle.addObserver(Recreator(owner))
                Unit
            }
            21 -> {
                (this.payload as Runnable).run()
                Unit
            }
            // Returns the callable's result, and any exception it throws propagates to the caller.
            22 -> (this.payload as Callable<*>).call()
            23 -> {
                val statement = this.payload as SharedSQLiteStatement
                // Each call compiles a new statement from the query text.
                val sql = statement.createQuery()
                (statement.database as RoomDatabase).compileStatement(sql)
            }
            24 -> {
                val frameworkHelper = this.payload as FrameworkSQLiteOpenHelper
                val name = frameworkHelper.name
                val helper: SQLiteOpenHelper
                // Only a named database with the no-backup flag set moves under noBackupFilesDir,
                // so a name such as trips.db becomes an absolute path inside that directory; a
                // null name keeps the database in memory.
                if (name != null && frameworkHelper.useNoBackupDirectory) {
                    val noBackupFilesDir = frameworkHelper.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    // The empty DBRefHolder means the helper starts with no wrapped database
                    // object.
                    helper = FrameworkSQLiteOpenHelper.OpenHelper(frameworkHelper.context, file.absolutePath, FrameworkSQLiteOpenHelper.DBRefHolder(null), frameworkHelper.callback, frameworkHelper.allowDataLossOnRecovery)
                } else {
                    helper = FrameworkSQLiteOpenHelper.OpenHelper(frameworkHelper.context, frameworkHelper.name, FrameworkSQLiteOpenHelper.DBRefHolder(null), frameworkHelper.callback, frameworkHelper.allowDataLossOnRecovery)
                }
                // Copies the write-ahead logging setting onto the helper before returning it
                // unopened.
                helper.setWriteAheadLoggingEnabled(frameworkHelper.writeAheadLoggingEnabled)
                helper
            }
            27 -> {
                val span = this.payload as ShaderBrushSpan
                val size = span.size
                var result: Any? = null
                // A shader is built only when the size is specified, compared by its packed bits,
                // and not empty; a zero width or height leaves the result null.
                if (size.packedValue != Size.Unspecified.packedValue && !size.isEmpty()) {
                    val shaderBrush = span.shaderBrush
                    result = shaderBrush.createShader(size)
                }
                result
            }
            28 -> {
                val slot = this.payload as SaveableHolder<Any?>
                val saver = slot.saver as Saver<Any?, Any>
                // A null value throws instead of being saved.
                val value = slot.value ?: throw IllegalArgumentException("Value should be initialized")
                // save runs in the saver's scope with the slot as its receiver, and its result can
                // be null.
                with(saver) { slot.save(value) }
            }
            // Tags 4 to 6, 15, 17 and 19 were library lambdas whose classes could not be identified;
            // they are left out. 16 (a TimePicker ClockDialNode drag lambda) launches the library's
            // package-private suspend lambda class, the old else (SaveableStateRegistryWrapper's
            // saved-state provider) reads its private _controller, and 26 (AndroidTextPaint.setBrush's
            // shader lambda) read the shader of the library's private ShaderBrush(shader) object with
            // the size dropped, so they stay out too. 25, and any tag without its own branch:
            else -> this.payload as ViewParent?
        }
    }
}

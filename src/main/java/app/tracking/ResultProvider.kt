package app.tracking

import app.screens.ClassifyLambda
import app.screens.TripsViewModel

import android.location.LocationManager
import android.view.ViewParent

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.lifecycle.viewModelScope

import com.veldevan.tracking.TripTrackingService

import java.util.concurrent.Callable

import kotlinx.coroutines.launch

/**
 * Dispatches on tag, and each tag expects one payload type; a payload of the wrong type throws
 * ClassCastException. A tag without its own branch falls to the else branch, which reads the
 * payload as a ViewParent.
 */
class ResultProvider(val tag: Int, val payload: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (this.tag) {
            0 -> {
                val context = this.payload as TripTrackingService
                context.getSystemService(LocationManager::class.java)
            }
            // Tags 1, 3 to 6, 8 to 12, 14 to 20, 23, 24 and 26 to 28 were lambdas of the libraries
            // over classes that are not identified or over their private members; nothing builds
            // them, so they are left out.
            2 -> {
                val viewModel = this.payload as TripsViewModel
                // The launch returns at once, so this branch gives Unit before classification
                // finishes.
                viewModel.viewModelScope.launch(block = ClassifyLambda(viewModel))
                Unit
            }
            7 -> {
                (this.payload as AutoCloseable).close()
                Unit
            }
            13 -> {
                (this.payload as DrawModifierNode).invalidateDraw()
                Unit
            }
            21 -> {
                (this.payload as Runnable).run()
                Unit
            }
            22 -> (this.payload as Callable<*>).call()
            // 25, and any tag without its own branch
            else -> this.payload as ViewParent?
        }
    }
}

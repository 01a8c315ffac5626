package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.sqlite.SQLiteConnection
import com.veldevan.data.CategoryDao_Impl
import app.screens.DashboardViewModel

/**
 * One function object whose behavior is chosen by tag. Receiver and argument are captured values,
 * input is the per-call value, and each branch casts all three to its own types.
 */
class LambdaDispatcher(
    private val tag: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (tag) {
            // Tags 0 to 7, 11, 12 and 14 to 25, 27, 28 and the old else were lambdas of the
            // libraries (placement, lazy grids, saveable holders, pickers, sheets, drawing,
            // recomposer and dispatcher internals) over classes that are not identified or over
            // private members; nothing builds them, so they are left out.
            8 -> {
                val dashboardViewModel = receiver as DashboardViewModel
                val showEditor = argument as MutableState<Boolean>
                val id = input as Long
                dashboardViewModel.selectedId.value = id
                showEditor.value = false
                Unit
            }
            9 -> {
                val isGranted = receiver as MutableState<Boolean>
                val context = argument as Context
                val granted = input as Boolean
                // The state is updated before any navigation. On denial this opens the app's
                // system details page, and NEW_TASK is required when context is not an Activity.
                isGranted.value = granted
                if (!granted) {
                    val uri = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                Unit
            }
            10 -> {
                val textLayout = receiver as TextLayoutResult
                val onChanged = argument as Function1<TextLayoutResult, Unit>
                val newTextLayout = input as TextLayoutResult
                // The callback fires only when the new layout is not equal to the captured one.
                if (textLayout != newTextLayout) {
                    onChanged(newTextLayout)
                }
                Unit
            }
            13 -> {
                val context = receiver as String
                val symbol = argument as String
                // Joins the two strings with a comma and space, so "a" and "b" become "a, b".
                (input as SemanticsPropertyReceiver).contentDescription = "$context, $symbol"
                Unit
            }
            // 26, and any tag without its own branch
            else -> CategoryDao_Impl.runQuery(receiver as String, argument as CategoryDao_Impl, input as SQLiteConnection)
        }
    }
}

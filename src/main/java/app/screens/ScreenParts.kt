package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the reminder editor (ContentLambda2): its two interval fields and its Save button. */
object ScreenParts {
    @JvmField val firstFieldLabel: @Composable () -> Unit = { Text("Every how many miles") }
    @JvmField val secondFieldLabel: @Composable () -> Unit = { Text("Every how many days") }
    @JvmField val saveButtonLabel: @Composable RowScope.() -> Unit = { Text("Save") }
}

/*
 * Draws the bottom bar: a shadowed surface holding a full-width row in which every tab takes an
 * equal share of the width, with a filled round button at the end. The caller owns all state. The
 * selected tab, the two badge counts and whether the sheet is open come in as arguments, and taps
 * leave through onTab and onPlus.
 */
package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.screens.NavigateAction
import app.screens.ScreenTab
import app.sheets.ScreenComponentsKt
import app.theme.AppColors

/** The app shell's own composables. */
object MainScreens {
    /**
     * The bottom bar under the Home route (ComposableBlock kind 0): one item per tab
     * (ScreenComponentsKt.ValueRow, a tap hands its tab to onTab through NavigateAction), with the
     * unclassified trips on Trips and the due reminders on Service as badges, and the "+" button
     * that opens the action sheet (a close mark while the sheet is open).
     */
    @JvmStatic
    @Composable
    fun homeContent(tab: ScreenTab, unclassified: Int, dueCount: Int, sheetOpen: Boolean, onTab: (ScreenTab) -> Unit, onPlus: () -> Unit) {
        // Color(ULong) takes a packed Compose color, so AppColors holds packed values rather than
        // ARGB ints.
        Surface(color = Color(AppColors.cardBackground.toULong()), shadowElevation = 8.dp) {
            // navigationBarsPadding lifts the row above the system navigation bar.
            Row(Modifier.fillMaxWidth().navigationBarsPadding().padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                for (item in ScreenTab.entries) {
                    val badge = when (item) {
                        ScreenTab.TRIPS -> unclassified
                        ScreenTab.SERVICE -> dueCount
                        else -> 0
                    }
                    // Every tab but Trips and Service gets a badge of 0. weight(1f) splits the
                    // width left after the button evenly among the tabs, and the trailing 0 passes
                    // no change information.
                    ScreenComponentsKt.ValueRow(item, tab, badge, Modifier.weight(1f), NavigateAction(onTab, item.ordinal), currentComposer, 0)
                }
                FilledIconButton(onPlus, colors = IconButtonDefaults.filledIconButtonColors(Color(AppColors.accent.toULong()))) {
                    // The description stays "Add" in both states, and that is the label the app's
                    // UI tests click.
                    Icon(if (sheetOpen) Icons.Filled.Close else Icons.Filled.Add, "Add")
                }
            }
        }
    }
}

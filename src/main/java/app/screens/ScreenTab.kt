/*
 * Pairs each of five tabs with a Material filled icon and a display string. Screens are picked by
 * ordinal, so inserting or reordering an entry changes which screen every later tab opens.
 */
package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The bottom-bar tabs, in bar order (MainContentLambda switches on the ordinal), each with the
 * icon (HighlightLambda) and the name its bar item
 * shows (ScreenComponentsKt.ValueRow).
 */
enum class ScreenTab(@JvmField val icon: ImageVector, @JvmField val label: String) {
    /**
     * HOME has ordinal 0 and is the first item; SERVICE, ordinal 4, is the last.
     */
    HOME(Icons.Filled.Home, "Home"),
    TRIPS(Icons.Filled.DirectionsCar, "Trips"),
    TRANSACTIONS(Icons.Filled.Receipt, "Transactions"),
    TAXES(Icons.Filled.Description, "Taxes"),
    SERVICE(Icons.Filled.Build, "Service"),
}

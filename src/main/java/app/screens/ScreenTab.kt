package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The bottom-bar tabs, in bar order (MainContentLambda switches on the ordinal; MainTab, HomeState
 * and RowModel are the same enum), each with the icon its bar item shows (HighlightLambda).
 */
enum class ScreenTab(@JvmField val icon: ImageVector) {
    HOME(Icons.Filled.Home),
    TRIPS(Icons.Filled.DirectionsCar),
    TRANSACTIONS(Icons.Filled.Receipt),
    TAXES(Icons.Filled.Description),
    SERVICE(Icons.Filled.Build),
}

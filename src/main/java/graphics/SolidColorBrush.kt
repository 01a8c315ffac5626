@file:JvmName("SolidColorBrush")

package graphics

import androidx.compose.ui.graphics.Color

/** Java-callable facade of the `SolidColor(Color)` constructor, the color packed as a long. */
fun SolidColor(value: Long): androidx.compose.ui.graphics.SolidColor =
    androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))

package foundation

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Java-callable facade of `BorderStroke(Dp, Color)`. */
fun BorderStroke(width: Float, color: Long): BorderStroke =
    androidx.compose.foundation.BorderStroke(width.dp, Color(color.toULong()))

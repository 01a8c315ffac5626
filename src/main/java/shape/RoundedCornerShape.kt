package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Java-callable facade of `RoundedCornerShape(Dp)`. */
fun RoundedCornerShape(size: Float): RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(size.dp)

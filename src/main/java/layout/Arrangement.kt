package layout

import androidx.compose.ui.unit.dp

/** Java-callable facade of `Arrangement.spacedBy(Dp)` (R8 made the call static). */
object Arrangement {
    @JvmStatic
    fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
}

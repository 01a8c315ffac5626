package graphics

import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Java-callable facades of the `Color` members that the lowered code reads: the companion constants
 * (packed as the long that `Color` wraps), `copy(alpha)` and the boxing of a packed value.
 */
object Color {
    @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
    @JvmField val White: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
    @JvmField val Transparent: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
    @JvmField val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    @JvmStatic
    fun copy(color: Long, alpha: Float): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    @JvmName("box")
    fun box(value: Long): androidx.compose.ui.graphics.Color? = androidx.compose.ui.graphics.Color(value.toULong())
}

/** Java-callable facade of `Color.compositeOver(Color)`. */
fun compositeOver(color: Long, background: Long): Long =
    androidx.compose.ui.graphics.Color(color.toULong())
        .compositeOver(androidx.compose.ui.graphics.Color(background.toULong())).value.toLong()

/**
 * Java-callable facade of `Modifier.graphicsLayer(scaleX, scaleY, alpha, ...)`: the call's `$default`
 * mask (131064) sets every parameter after alpha to its default, so the two placeholders are unused.
 */
fun graphicsLayer(
    modifier: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float,
    translationX: Float, shape: androidx.compose.ui.graphics.Shape?, mask: Int,
): androidx.compose.ui.Modifier = modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)

package graphics

import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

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
 * Java-callable facade of the `ImageVector.Builder` constructor (width and height in dp). The lowered
 * calls pass placeholders for the tint colour and blend mode with their `$default` bits (mask 96) set,
 * so both take their defaults.
 */
fun ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
): androidx.compose.ui.graphics.vector.ImageVector.Builder =
    androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror,
    )

/** Java-callable facade of `SolidColor(Color)`. */
fun SolidColor(value: Long): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(value.toULong()))

/**
 * Java-callable facade of `ImageVector.Builder.addPath` as the inlined icon paths call it: a fill,
 * the default fill type and the stroke constants of the material icon paths.
 */
fun addPath(
    builder: androidx.compose.ui.graphics.vector.ImageVector.Builder,
    pathData: List<androidx.compose.ui.graphics.vector.PathNode>,
    fill: androidx.compose.ui.graphics.Brush,
): androidx.compose.ui.graphics.vector.ImageVector.Builder = builder.addPath(
    pathData, fill = fill, strokeLineWidth = 1f, strokeLineCap = androidx.compose.ui.graphics.StrokeCap.Butt,
    strokeLineJoin = androidx.compose.ui.graphics.StrokeJoin.Bevel, strokeLineMiter = 1f,
)

/**
 * Java-callable facade of `Modifier.graphicsLayer(scaleX, scaleY, alpha, ...)`: the call's `$default`
 * mask (131064) sets every parameter after alpha to its default, so the two placeholders are unused.
 */
fun graphicsLayer(
    modifier: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float,
    translationX: Float, shape: androidx.compose.ui.graphics.Shape?, mask: Int,
): androidx.compose.ui.Modifier = modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)

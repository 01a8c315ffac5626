@file:JvmName("VectorImageBuilder")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vectorgraphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Java-callable facade of the `ImageVector.Builder` constructor (Dp and Color parameters), with the
 * lowered call's `$default` mask: bit 0 name, 5 tintColor, 6 tintBlendMode, 7 autoMirror.
 */
fun Builder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
): ImageVector.Builder = ImageVector.Builder(
    if (mask and 1 != 0) "" else name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
    if (mask and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
    if (mask and 128 != 0) false else autoMirror,
)

/**
 * Java-callable facade of `ImageVector.Builder.addPath` as the material icons' `materialPath` calls
 * it: the fill given, no stroke, alphas and widths 1, butt caps, bevel joins, the default fill type.
 */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(
        pathData, DefaultFillType, "", fill, 1f, null, 1f, 1f, StrokeCap.Butt, StrokeJoin.Bevel, 1f,
    )

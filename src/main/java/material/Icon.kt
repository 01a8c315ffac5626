package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Java-callable facade of material3 `Icon(ImageVector, ...)`; the lowered calls pass every parameter. */
@Composable
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong()
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

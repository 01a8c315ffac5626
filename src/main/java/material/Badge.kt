package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Java-callable facade of material3 `Badge`: every parameter, colours as the packed long. */
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    containerColor: Long = BadgeDefaults.containerColor.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    content: @Composable (RowScope.() -> Unit)? = null
) = androidx.compose.material3.Badge(modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), content)

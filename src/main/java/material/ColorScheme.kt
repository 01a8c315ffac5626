package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Java-callable facades of material3 `contentColorFor` (scheme lookup and the composable current-theme form). */
fun contentColorFor(colorScheme: ColorScheme, backgroundColor: Long): Long =
    colorScheme.contentColorFor(Color(backgroundColor.toULong())).value.toLong()

@Composable
fun contentColorFor(backgroundColor: Long): Long =
    contentColorFor(Color(backgroundColor.toULong())).value.toLong()

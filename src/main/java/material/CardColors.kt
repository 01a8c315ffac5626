package material

import androidx.compose.material3.CardColors
import androidx.compose.ui.graphics.Color

/** Java-callable facades of the `CardColors` constructor and colour getters (Color parameters mangle them). */
fun CardColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): CardColors =
    androidx.compose.material3.CardColors(
        Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong())
    )

fun getContainerColor(colors: CardColors): Long = colors.containerColor.value.toLong()

fun getContentColor(colors: CardColors): Long = colors.contentColor.value.toLong()

fun getDisabledContainerColor(colors: CardColors): Long = colors.disabledContainerColor.value.toLong()

fun getDisabledContentColor(colors: CardColors): Long = colors.disabledContentColor.value.toLong()

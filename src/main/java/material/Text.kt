@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Java-callable facade of material3 `Text` (String overload). Takes the arguments that the lowered
 * Java calls pass (R8 dropped autoSize, fontStyle, fontWeight, fontFamily, textDecoration and
 * onTextLayout); `default` keeps the bits of the real function's parameters.
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int
) {
    val content: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text,
            if (default and 0x2 != 0) Modifier else modifier!!,
            if (default and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (default and 0x10 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            letterSpacing = if (default and 0x100 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            textAlign = if (default and 0x400 != 0) null else textAlign as TextAlign?,
            lineHeight = if (default and 0x800 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (default and 0x1000 != 0) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (default and 0x2000 != 0) true else softWrap,
            maxLines = if (default and 0x4000 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (default and 0x8000 != 0) 1 else minLines,
            style = if (default and 0x20000 != 0) androidx.compose.material3.LocalTextStyle.current else style!!,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

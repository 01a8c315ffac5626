/*
 * Draws a chip's label as a Text with fixed padding and the labelLarge style, bold when
 * emphasized. It builds a composable lambda and calls it in its (Composer, Int) form with the
 * composer it receives, so the text joins the chip's composition.
 */
package app.sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Content of a SelectableChip: its text, bold when emphasized. */
class ChipContent(private val text: String, private val emphasized: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                text,
                Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // The lambda is new on each call: the caller's "unchanged" bits would let it skip a new text.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}

/*
 * One class serves two composable jobs, chosen by the constructor. The three-argument form re-runs
 * ScreenComponentsKt.TextButton with saved flags. The two-argument form draws a chip's label, with
 * a close icon only when a click action exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Two lambdas of ScreenComponentsKt that hold a text and a click action: with `changed` it is the
 * restart block of TextButton; without, it is the content of a TagChip (the tag's text, and a close
 * mark when the chip can be clicked).
 */
class TextActionLambda private constructor(
    private val text: String,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val restart: Boolean,
) : Function2<Composer, Int, Unit> {
    constructor(text: String, onClick: () -> Unit, changed: Int) : this(text, onClick, changed, true)

    constructor(text: String, onClick: (() -> Unit)?) : this(text, onClick, 0, false)

    /**
     * The parameter named changed shadows the field. The restart path uses this.changed and drops
     * the argument, while the content path passes the argument on to the row.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (restart) {
            ScreenComponentsKt.TextButton(text, onClick, composer, updateChangedFlags(this.changed or 1))
            return
        }
        val content: @Composable () -> Unit = {
            Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text, style = MaterialTheme.typography.labelMedium)
                // In the chip form onClick is only tested here and not called, so it decides
                // whether the close icon shows. A null action gives a plain label.
                if (onClick != null) {
                    Icon(Icons.Filled.Close, null, Modifier.padding(start = 4.dp).size(14.dp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TxnDeleteCoroutine(
    private val kind: Int,
    private val txnId: Long,
    private val owner: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val r = (owner as ReportViewModel).repo
                // Looks the row up first; an id with no stored transaction deletes nothing.
                r.txns.byId(txnId)?.let { r.txns.delete(it) }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as Animatable<Offset, AnimationVector2D>).animateTo(Offset(txnId), MagnifierSpringSpec)
            }

        }
    }
}

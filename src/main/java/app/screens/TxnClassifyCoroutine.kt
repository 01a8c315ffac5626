/*
 * Runs one of two suspending actions chosen by kind. Kind 0 classifies the single transaction
 * txnId using extra. Any other kind starts a drag on a DraggableNode at an Offset built from
 * txnId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.CoroutineScope

class TxnClassifyCoroutine(
    private val kind: Int,
    private val txnId: Long,
    private val owner: Any,
    private val extra: Any?,
) {
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> (owner as ReportViewModel).repo.txns.classify(
                listOf(txnId),
                extra as Long?
            )

            else -> (owner as DraggableNode).onDragStarted.invoke(scope, Offset(txnId))
        }
    }
}

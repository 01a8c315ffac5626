/*
 * Runs one of three suspending actions chosen by kind: deleting a stored transaction, timing out a
 * pending pointer wait, or spring-animating an Offset. txnId serves as a transaction id, a timeout
 * in milliseconds, or a packed Offset value, and owner is cast per branch. Any kind above 2 does
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import kotlin.coroutines.resumeWithException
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
                // An id with no stored row is a no-op.
                r.txns.byId(txnId)?.let { r.txns.delete(it) }
            }

            1 -> {
                // Waits the given time in two steps, then fails the pending awaiter.
                delay(txnId - 8L)
                delay(8L)
                (owner as SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<*>).pointerAwaiter?.resumeWithException(PointerEventTimeoutCancellationException(txnId))
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as Animatable<Offset, AnimationVector2D>).animateTo(Offset(txnId), MagnifierSpringSpec)
            }

        }
    }
}

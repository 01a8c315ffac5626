package app.screens

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TxnDeleteCoroutine(
    private val kind: Int,
    private val txnId: Long,
    private val owner: Any,
) {
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val r = (owner as TxnFilterState).repo
                // Looks the row up first; an id with no stored transaction deletes nothing.
                r.txns.byId(txnId)?.let { r.txns.delete(it) }
            }

            1 -> {
                // Waits the given time in two steps, then fails the pending awaiter.
                delay(txnId - 8L)
                // The delays total txnId ms: with 100, 92 then 8; below 8 the first returns at
                // once.
                delay(8L)
                (owner as G0.S_2).f?.resumeWithException(G0.q_2(txnId))
            }

            2 -> {
                (owner as s.c_2).c(t0.b_2(txnId), T.H_2.d, null)
            }

            else -> {
                val d = (owner as m1.i_2).d
                d.b(txnId)
            }
        }
    }
}

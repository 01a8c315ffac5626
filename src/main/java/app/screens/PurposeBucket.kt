/*
 * Groups transaction rows by purpose id and sums amounts per type, giving one bucket per purpose
 * in first-appearance order. Rows of any other type count in neither sum. For example, rows (7,
 * REVENUE, 500), (7, EXPENSE, 200) and (null, EXPENSE, 90) give buckets (7, 500, 200) and (null,
 * 0, 90). An empty row list gives an empty list.
 */
package app.screens

import com.veldevan.data.TxnRow
import com.veldevan.data.TxnType

/** Money in and out (cents) of one purpose over the chosen period; a null purpose is unclassified. */
data class PurposeBucket(val purposeId: Long?, val revenueCents: Long, val expenseCents: Long) {
    companion object {
        fun of(rows: List<TxnRow>): List<PurposeBucket> = rows.groupBy { it.purposeId }.map { (id, list) ->
            PurposeBucket(
                id,
                list.filter { it.type == TxnType.REVENUE }.sumOf { it.amountCents },
                list.filter { it.type == TxnType.EXPENSE }.sumOf { it.amountCents },
            )
        }
    }
}

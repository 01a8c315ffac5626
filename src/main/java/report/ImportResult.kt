package report

/**
 * What a trips or transactions CSV holds, as read for the import preview and as imported: rows
 * that will be (or were) added, their totals and date span, rows already stored (skipped) and
 * rows that could not be read. [error] says why the file cannot be imported; [columns] are the
 * header names found.
 */
class ImportResult(
    @JvmField val title: String,
    @JvmField val error: String?,
    @JvmField val columns: List<String>,
    @JvmField val tripCount: Int = 0,
    @JvmField val miles: Double = 0.0,
    @JvmField val transactionCount: Int = 0,
    @JvmField val expenseCents: Long = 0,
    @JvmField val revenueCents: Long = 0,
    @JvmField val firstDate: Long? = null,
    @JvmField val lastDate: Long? = null,
    @JvmField val skippedCount: Int = 0,
    @JvmField val unreadableCount: Int = 0,
) {
    fun isReady(): Boolean = error == null && tripCount + transactionCount > 0
}

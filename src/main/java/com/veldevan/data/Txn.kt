package com.veldevan.data

/** Money in or out; the amount is in whole cents and the date an epoch day. */
data class Txn(
    val id: Long = 0,
    val type: TxnType,
    val amountCents: Long,
    val dateEpochDay: Long,
    val purposeId: Long? = null,
    val categoryId: Long? = null,
    val merchant: String = "",
    val notes: String = "",
    val tags: String = "",
    val receiptPath: String? = null,
    val vehicleId: Long? = null,
    val createdAt: Long = System.currentTimeMillis()
)

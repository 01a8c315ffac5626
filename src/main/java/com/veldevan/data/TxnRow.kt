package com.veldevan.data

/** A transaction as listed, with the name of its category. */
data class TxnRow(
    val id: Long,
    val type: TxnType,
    val amountCents: Long,
    val dateEpochDay: Long,
    val purposeId: Long?,
    val categoryId: Long?,
    val merchant: String,
    val notes: String,
    val categoryName: String?
)

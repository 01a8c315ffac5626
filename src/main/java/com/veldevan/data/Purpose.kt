package com.veldevan.data

/** What a trip or transaction was for, and which deduction class it counts as. */
data class Purpose(
    val id: Long = 0,
    val name: String,
    val deductionClass: DeductionClass,
    val isBuiltIn: Boolean = false,
    val sortOrder: Int = 0,
    val colorHex: String = "#607D8B",
    val archived: Boolean = false
)

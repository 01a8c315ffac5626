package com.veldevan.data

/** A saved list item for transactions, such as "Fuel". */
data class Category(
    val id: Long = 0,
    val name: String,
    val kind: CategoryKind,
    val isBuiltIn: Boolean = false,
    val sortOrder: Int = 0,
    val archived: Boolean = false
)

/*
 * A vehicle record; id 0 means not yet stored, so inserting lets the database assign the key.
 */
package com.veldevan.data

data class Vehicle(
    val id: Long = 0,
    val name: String,
    val year: String = "",
    val makeModel: String = "",
    val odometer: Double = 0.0,
    val isDefault: Boolean = false,
    val archived: Boolean = false
)

/*
 * Maps merchant names to expense category names by checking a fixed word list in order.
 */
package com.veldevan.data

import java.util.Locale

/** The built-in merchant list: words in a merchant's name that tell its expense category. */
object Merchants {
    private val builtIn = listOf(
        "shell" to "Fuel", "chevron" to "Fuel", "exxon" to "Fuel", "mobil" to "Fuel", "arco" to "Fuel",
        "gas" to "Fuel", "parking" to "Parking", "parkmobile" to "Parking", "toll" to "Tolls",
        "e-zpass" to "Tolls", "fastrak" to "Tolls", "car wash" to "Car wash", "jiffy lube" to "Maintenance",
        "autozone" to "Maintenance", "firestone" to "Maintenance", "midas" to "Maintenance"
    )

    /** The categories the list points at; they are seeded as built-in expense categories. */
    val categories: List<String> get() = builtIn.map { it.second }.distinct()

    /** The category of the first listed word found whole in [merchant] ("Shell #42" is Fuel, "T-Mobile" is none). */
    fun defaultCategoryFor(merchant: String): String? {
        val name = merchant.lowercase(Locale.ROOT)
        // Each word must sit between word boundaries in the lowercased name, so "Joe's GAS"
        // matches gas but "Vegas" does not. When several words match, the earlier entry wins; no
        // match gives null.
        return builtIn.firstOrNull { Regex("\\b" + Regex.escape(it.first) + "\\b").containsMatchIn(name) }?.second
    }
}

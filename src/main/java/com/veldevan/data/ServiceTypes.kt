/*
 * Lists fixed presets of a service name with an optional mileage interval and an optional day
 * interval. Tire rotation has miles only, and inspection has days only.
 */
package com.veldevan.data

/** Service presets offered when adding something to watch. */
object ServiceTypes {
    data class Preset(val name: String, val everyMiles: Double?, val everyDays: Int?)

    val presets = listOf(
        Preset("Oil change", 5000.0, 180),
        Preset("Tire rotation", 7500.0, null),
        Preset("Air filter", 15000.0, 365),
        Preset("Brake check", 12000.0, 365),
        Preset("Inspection", null, 365)
    )
}

/*
 * A saved location with a name, an address, coordinates and a radius in meters.
 */
package com.veldevan.data

data class FavoritePlace(
    val id: Long = 0,
    val name: String,
    val address: String,
    val lat: Double,
    val lon: Double,
    val radiusMeters: Int
)

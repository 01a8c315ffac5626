package com.veldevan.data

/** Deductible miles of one deduction class that fell under one mileage rate. */
data class RateSlice(
    val label: String,
    val deductionClass: DeductionClass,
    val centsPerMile: Double,
    val miles: Double,
    val dollars: Double
)

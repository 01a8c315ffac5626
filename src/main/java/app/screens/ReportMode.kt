package app.screens

/** How the trips tab shows trips: one by one, or totalled by day, week or month. */
enum class ReportMode { TRIPS, DAYS, WEEKS, MONTHS }

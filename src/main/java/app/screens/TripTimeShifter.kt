/*
 * Returns a copy of a Trip with the date set to the given time, in epoch millis: mode 0 sets the
 * end, any other mode the start.
 */
package app.screens

import com.veldevan.data.Trip
import java.time.LocalTime
import java.time.ZonedDateTime

internal class TripTimeShifter(
  private val date: ZonedDateTime,
  private val time: LocalTime,
  private val mode: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
    when (mode) {
      0 -> (p1 as Trip).copy(endEpoch = date.with(time).toInstant().toEpochMilli())
      else -> (p1 as Trip).copy(startEpoch = date.with(time).toInstant().toEpochMilli())
    }
}

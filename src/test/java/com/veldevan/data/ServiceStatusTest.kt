/*
 * Checks how ServiceStatus works out the odometer reading at which a service falls due. With a
 * logged service it adds the reminder's interval to that log's odometer, and without one it adds
 * the interval to the reminder's own last-done reading. The result is null when the baseline or
 * the interval is missing.
 */
package com.veldevan.data

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: the app's startup work (VeldeVanApp seeding the database) is not part of
// these tests: it would leave an open database behind.
@Config(application = Application::class)
class ServiceStatusTest {
    private val oilChange = ServiceReminder(id = 1, title = "Oil change", intervalMiles = 5000.0, lastDoneOdometer = 1000.0)

    private fun status(lastDone: ServiceLog?, reminder: ServiceReminder = oilChange) =
        ServiceStatus(reminder, "Van", lastDone, ServiceState.OK, null, null)

    @Test
    fun dueOdometerCountsFromTheLoggedServiceElseTheBaseline() {
        val log = ServiceLog(title = "Oil change", odometer = 30000.0, dateEpochDay = 20000)
        // 30000 logged plus the 5000 interval gives 35000, and the reminder's 1000 baseline is
        // ignored.
        assertEquals(35000.0, status(log).dueAtOdometer!!, 0.0)
        // With no log the baseline is used: 1000 plus 5000 gives 6000.
        assertEquals(6000.0, status(null).dueAtOdometer!!, 0.0)
        assertNull(status(null, oilChange.copy(lastDoneOdometer = null)).dueAtOdometer)
        // A logged service does not help without an interval, so the result stays null.
        assertNull(status(log, oilChange.copy(intervalMiles = null)).dueAtOdometer)
    }
}

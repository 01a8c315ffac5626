/*
 * Robolectric tests of the trip tracking service that go through its public start, stop and
 * monitor calls. They feed simulated GPS fixes and motion triggers, then check the live state in
 * TripStateHolder and the trips saved through Repo. Each step has the app send a service intent;
 * deliverStartedService builds or reuses one ServiceController and runs onStartCommand on it.
 * fixes pushes locations through the shadow LocationManager and advances the main looper ten
 * seconds per fix. Saving runs off the main thread, so awaitUntil alternates looper idling with
 * short sleeps.
 */
package com.veldevan.tracking

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.TriggerEventListener
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import app.task.TaskSelector
import app.tracking.LiveTripState
import app.tracking.TripStateHolder
import com.veldevan.data.Prefs
import com.veldevan.data.Repo
import com.veldevan.data.Trip
import com.veldevan.data.VeldeVanDb
import com.veldevan.data.WorkWindow
import com.veldevan.work.Jobs
import androidx.work.Configuration
import androidx.work.WorkManager
import java.util.concurrent.Executors
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager

/** Drive detection and trip recording through the service's own entry points (J5, J9, J19, J37, J39). */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the app's startup work (VeldeVanApp seeding the database) is not part of
// these tests, and it would write to the database that they close.
@Config(application = Application::class, shadows = [TripTrackingServiceTest.ShadowTriggerSensors::class])
class TripTrackingServiceTest {
    /** Robolectric's sensor manager has no trigger sensors: this one adds them, keeping the requests. */
    @Implements(className = "android.hardware.SystemSensorManager", isInAndroidSdk = false)
    class ShadowTriggerSensors : ShadowSensorManager() {
        /**
         * Each trigger request is remembered in the shared set. The return value is true only when
         * the listener was not already waiting.
         */
        @Implementation
        protected fun requestTriggerSensorImpl(listener: TriggerEventListener, sensor: Sensor): Boolean = requests.add(listener)

        /**
         * Cancelling drops the listener, whatever sensor is passed, including null.
         */
        @Implementation
        protected fun cancelTriggerSensorImpl(listener: TriggerEventListener, sensor: Sensor?, disable: Boolean): Boolean = requests.remove(listener)

        companion object {
            // The set lives in the companion, so it is shared by every sensor manager instance. A
            // LinkedHashSet keeps request order, and fire calls listeners in that order.
            val requests = LinkedHashSet<TriggerEventListener>()

            // The set is copied and cleared before any listener runs. A listener that re-requests
            // inside onTrigger is therefore kept for the next fire and not called twice now, the
            // one-shot behaviour of a trigger sensor. Listeners receive a null event.
            fun fire() = requests.toList().also { requests.clear() }.forEach { it.onTrigger(null) }
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    private lateinit var controller: ServiceController<TripTrackingService>
    private val route = ArrayList<Location>()
    private val databases: VeldeVanDb.Companion = VeldeVanDb.Companion
    /** Fix times; the app reads the wall clock, which Robolectric leaves running. */
    private var clock = System.currentTimeMillis()

    @After
    fun closeDb() = databases.reset()

    @Before
    fun setUp() {
        // Location permissions plus an enabled GPS provider let simulateLocation deliver fixes to
        // location listeners.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // TripStateHolder is a process-wide object, and resetting it stops a live trip from an
        // earlier test leaking into this one.
        TripStateHolder.reset()
    }

    /** Builds the service from the intent the app just sent, or hands it to the running one. */
    private fun deliverStartedService(): TripTrackingService {
        // This takes the intent the app most recently sent with startService, so the app call must
        // come first.
        val intent = shadowOf(app).nextStartedService
        // The first call builds and creates the service. Later calls reuse the same controller
        // with the new intent, so a stop intent reaches the instance that holds the running trip.
        controller = if (::controller.isInitialized) controller.withIntent(intent) else Robolectric.buildService(TripTrackingService::class.java, intent).create()
        // The command runs with flags 0 and start id 1. Idling for zero time then runs whatever
        // the service posted to the main looper.
        return controller.startCommand(0, 1).get().also { idle(Duration.ZERO) }
    }

    private fun idle(time: Duration) {
        // idleFor advances Robolectric's clock by the given time and runs every main-looper task
        // that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }

    private fun address(line: String) = Address(Locale.US).apply { setAddressLine(0, line) }

    /** One fix every 10 s; driving north at 25 m/s, or standing where the last fix was. */
    private fun fixes(count: Int, driving: Boolean) {
        repeat(count) {
            val last = route.lastOrNull()
            val fix = Location(LocationManager.GPS_PROVIDER).apply {
                // 0.00225 degrees of latitude is about 250 m, which is 25 m/s over the 10 s
                // between fixes. Standing fixes repeat the last latitude.
                latitude = if (last == null) 45.5 else last.latitude + if (driving) 0.00225 else 0.0
                longitude = -122.6
                time = clock
                // SystemClock advances with the looper's idleFor, so consecutive fixes are 10 s
                // apart on this clock as well as on the wall clock.
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                speed = if (driving) 25f else 0f
                accuracy = 5f
            }
            // The wall-clock time is stepped by hand to match the 10 s idle below.
            clock += 10000L
            route.add(fix)
            shadowOf(locationManager).simulateLocation(fix)
            idle(Duration.ofSeconds(10))
        }
    }

    /**
     * Adds up the leg distances in statute miles (1609.344 m each). Thirteen driving fixes give 12
     * legs of about 250 m, roughly 1.86 mi.
     */
    private fun miles(fixes: List<Location>): Double = fixes.zipWithNext { a, b -> a.distanceTo(b) / 1609.344 }.sum()

    private fun savedTrips(): List<Trip> = runBlocking { Repo.get(app).trips.allNow() }.sortedBy { it.id }

    /** Room answers on its own threads; the service goes on when the main looper runs. */
    private fun awaitUntil(done: () -> Boolean) {
        // 500 rounds of 10 ms give the saves about five seconds before the test fails.
        repeat(500) {
            idle(Duration.ZERO)
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun assertSavedTrip(trip: Trip, recorded: List<Location>) {
        assertEquals(miles(recorded), trip.miles, 0.01)
        assertEquals("1 Start St", trip.startAddress)
        assertEquals("9 End Ave", trip.endAddress)
        assertEquals(recorded.first().latitude, trip.startLat!!, 1e-6)
        assertEquals(recorded.last().latitude, trip.endLat!!, 1e-6)
        // pathCsv separates "lat,lon" points with ", ". Counting distinct latitudes expects one
        // stored point per distinct position, so repeated standing fixes are not counted.
        assertEquals(recorded.distinctBy { it.latitude }.size, trip.pathCsv.split(", ").size)
    }

    @Test
    fun j5_j19_tripStartedAndStoppedByHand() {
        // This invocation, with fine location granted, is expected to send the start intent that
        // the next line delivers.
        TaskSelector(3, app).invoke(mapOf(Manifest.permission.ACCESS_FINE_LOCATION to true))
        val service = deliverStartedService()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // The geocoder answer is set before any fix, so the trip's start resolves to "1 Start St".
        shadowOf(service.geocoder).setFromLocation(listOf(address("1 Start St")))

        fixes(13, driving = true)
        // All 13 fixes fall inside the active trip, so the point count and the miles match the
        // whole route.
        val live = TripStateHolder.mutableState.value as LiveTripState
        assertTrue(live.active)
        assertEquals(miles(route), live.miles, 0.01)
        assertEquals(13, live.points.size)

        // The answer is swapped before stopping, so the end of the trip resolves to "9 End Ave".
        shadowOf(service.geocoder).setFromLocation(listOf(address("9 End Ave")))
        TripTrackingService.stopTrip(app)
        // The stop intent goes to the same service instance, which saves the trip and then stops
        // itself.
        deliverStartedService()
        awaitUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(1, savedTrips().size)
        assertSavedTrip(savedTrips().last(), route)
        assertFalse((TripStateHolder.mutableState.value as LiveTripState).active)
    }

    @Test
    fun j9_j37_motionTriggerRecordsATripThatEndsByStandingStill() {
        // A significant-motion sensor has to exist before startMonitoring will return true.
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_SIGNIFICANT_MOTION))
        assertTrue(TripTrackingService.startMonitoring(app))
        val service = deliverStartedService()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        shadowOf(service.geocoder).setFromLocation(listOf(address("1 Start St")))

        assertNotNull(service.triggerListener)
        // This fires the listener the service registered, as if the device had started moving.
        ShadowTriggerSensors.fire()
        // The first fix shows the drive; the trip is recorded from the next one.
        fixes(14, driving = true)
        assertTrue((TripStateHolder.mutableState.value as LiveTripState).autoStarted)
        shadowOf(service.geocoder).setFromLocation(listOf(address("9 End Ave")))
        // Twenty-five standing fixes (250 s), followed by two more idle minutes, end the trip by
        // standing still.
        fixes(25, driving = false)
        idle(Duration.ofMinutes(2))
        // Monitoring becomes true again only after the trip has been saved, so waiting on it also
        // waits for the save.
        awaitUntil { service.monitoring }

        assertEquals(1, savedTrips().size)
        val trip = savedTrips().last()
        assertTrue(trip.autoDetected)
        // drop(1) leaves out the detecting fix, so the 38 remaining fixes (14 + 25 − 1) are
        // compared with the saved trip.
        assertSavedTrip(trip, route.drop(1))
        // Back to watching for the next drive
        assertTrue(service.monitoring)
        assertNotNull(service.triggerListener)

        TripTrackingService.stopMonitoring(app)
        // stopMonitoring sends a stopService intent naming this service class.
        assertEquals(TripTrackingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun tripInWorkHoursCountsAsTheWorkHoursPurpose() {
        val repo = Repo.get(app)
        // This is the ISO day-of-week number for today, 1 (Monday) to 7 (Sunday).
        val today = java.time.LocalDate.now().dayOfWeek.value
        // Minutes 0 to 1440 cover the whole day, so the trip falls inside work hours whatever the
        // clock reads.
        runBlocking { repo.schedule.insertWindow(WorkWindow(dayOfWeek = today, startMinute = 0, endMinute = 24 * 60)) }
        repo.prefs.scheduleEnabled = true
        // The saved trip's purposeId must equal exactly this preference value.
        repo.prefs.workHoursPurposeId = 7L
        TripTrackingService.startTrip(app)
        val service = deliverStartedService()
        fixes(3, driving = true)
        TripTrackingService.stopTrip(app)
        deliverStartedService()
        awaitUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(7L, savedTrips().single().purposeId)
    }

    @Test
    fun j39_bootRearmsDriveDetectionWhenItWasOn() {
        // WorkManager can be initialised only once per process, so this is skipped if it is
        // already set up. Single-thread executors run the enqueued work off the test thread.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        }
        Prefs(app).autoDetect = true
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // With autoDetect on, the boot receiver starts the service with the monitor action.
        assertEquals(TripTrackingService.ACTION_MONITOR, shadowOf(app).nextStartedService.action)
        // The boot receiver also enqueues the daily backup as unique work, and exactly one entry
        // is expected.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(Jobs.DAILY_BACKUP).get().size)
    }
}

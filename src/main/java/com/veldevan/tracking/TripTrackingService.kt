/*
 * Runs as a sticky foreground location service that watches for drives and records trips, steered
 * by the start-command actions that the companion's static helpers send. Monitoring arms a
 * significant-motion trigger and a polling job. When checkTrip gets a fix classified as driving,
 * it calls startLeg, which resets the trip counters, launches startTracking to insert the row and
 * subscribes to GPS every second. endLeg schedules a delayed end, and endTrip waits for the start
 * job before stopTracking saves the end. finish waits for that save before resetting the shared
 * state and stopping the service. The Job handles let each phase cancel the timers of the others.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.veldevan.tracking

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.TriggerEventListener
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.tracking.GeocodeCallback
import app.tracking.LiveTripState
import app.tracking.LocationFix
import app.tracking.MotionDetector
import app.tracking.MotionState
import app.tracking.MotionTriggerListener
import app.tracking.SaveTripProgress
import app.tracking.SingleLocationListener
import app.tracking.StartTrackingContinuation
import app.tracking.StopTrackingContinuation
import app.tracking.TrackingEventHandler
import app.tracking.TripLocationListener
import app.tracking.TripStateHolder
import app.tracking.TripTrackerState
import app.tracking.TripTrackingCoroutine
import app.tracking.TripTrackingJob
import com.veldevan.data.Repo
import com.veldevan.data.Trip
import com.veldevan.data.TripSource
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Drive detection and trip recording, as a foreground service with one ongoing notification.
 *
 * While drive detection is on ([isTracking]) it is [monitoring]: a significant-motion trigger
 * (MotionTriggerListener) and a polling loop (TripTrackingJob, variant 3) check a fix now
 * and then with [motionDetector]. A fix that reads as driving opens a leg: GPS fixes go to
 * TripLocationListener, which grows the route and the miles, publishes LiveTripState and saves
 * progress. A leg closes after 2 minutes without progress; 90 seconds later the trip ends and is
 * saved, unless driving resumed. A trip started by hand (the "+" sheet) runs the same way and is
 * stopped by hand or by standing still.
 */
class TripTrackingService : Service() {
    /**
     * Consumed by checkTrip with getAndSet(false), so one trigger marks movement at most once;
     * restartMonitoring clears it so that a trigger from before a trip does not count.
     */
    @JvmField val motionTriggered = AtomicBoolean(false)
    /**
     * Non-null only while the trigger sensor is armed; restartMonitoring never re-requests while
     * it is set, and disarmTrigger nulls it.
     */
    @JvmField var triggerListener: TriggerEventListener? = null
    /**
     * True from restartMonitoring until startLeg or finish.
     */
    @JvmField var monitoring = false
    /**
     * The SupervisorJob keeps one failed child from cancelling the others, and the Main dispatcher
     * runs every job on the same thread as the location callbacks registered on the main looper;
     * onDestroy cancels it all.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val motionDetector = MotionDetector()
    /**
     * Replaced at the start of every trip; endTrip uses its lastFixAt as the automatic end time.
     */
    @JvmField var legTracker = TripTrackerState()
    /**
     * The implied count and miles are reported by stopTracking's log as implausible jumps left
     * out; startLeg zeroes all four counters for each new trip.
     */
    @JvmField var impliedCount = 0
    @JvmField var impliedMiles = 0.0
    @JvmField var segmentCount = 0
    @JvmField var tripMiles = 0.0
    /**
     * Gives startTracking its start point without waiting for another fix and saveEnd its end
     * address; it is cleared only after the stop save.
     */
    @JvmField var lastLocation: Location? = null
    /** The route as (latitude, longitude); also the lock for itself. */
    @JvmField val routePoints = ArrayList<Pair<Double, Double>>()
    /**
     * Zeroed for each new trip.
     */
    @JvmField var lastSaveAt = 0L
    /** Row id of the trip being recorded; 0 until it is inserted. */
    @JvmField var tripId = 0L
    /** Drive detection is on. */
    @JvmField var isTracking = false
    /**
     * Set when motion was felt but the fix did not read as driving.
     */
    @JvmField val movementDetected = AtomicBoolean(false)
    /**
     * Stamped when a check begins, before its wait of up to a minute for a fix.
     */
    @JvmField var lastCheckAt = 0L

    /**
     * Lazy because a service's Context is not attached while field initializers run.
     */
    private val locationManager by lazy { getSystemService(LOCATION_SERVICE) as LocationManager }
    val geocoder by lazy { Geocoder(this, Locale.getDefault()) }
    /**
     * A single listener instance, so that one removeUpdates call drops whichever GPS request (5 s
     * or 1 s) is current.
     */
    private val locationListener = TripLocationListener(this)
    /**
     * A leg covers moving time only, while tripActive also covers the pause between legs.
     */
    private var legOpen = false
    private var tripActive = false
    /**
     * Written by endTrip before the save job starts and read by saveEnd.
     */
    private var tripEndedAt = 0L
    /**
     * These handles let later phases cancel or join earlier ones: endTrip joins starting, finish
     * joins finishing, and startLeg cancels standDown, tripEnd and loop.
     */
    private var starting: Job? = null
    private var finishing: Job? = null
    private var standDown: Job? = null
    private var tripEnd: Job? = null
    private var loop: Job? = null

    /** A leg is open: the car is moving. */
    fun isTripActive(): Boolean = legOpen

    /** A trip is being recorded, moving or waiting between legs. */
    fun hasActiveTrip(): Boolean = tripActive

    /**
     * Not bindable; the service is driven only by start commands.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Trip tracking", NotificationManager.IMPORTANCE_LOW),
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every command, whatever the action, so each startForegroundService call is
        // answered with startForeground; the location type is what allows GPS while in the
        // background.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        when (intent?.action) {
            // Ignored while a trip is running, so a repeated tap does not reset the counters.
            ACTION_START_TRIP -> if (!tripActive) startLeg(false)
            // With no trip and detection still on, this does nothing and monitoring continues.
            ACTION_STOP_TRIP -> if (tripActive) endTrip(true) else if (!isTracking) finish()
            // Detection goes off, but a running trip goes on; after it ends,
            // restartMonitoring(true) sees isTracking false and finishes.
            ACTION_STOP_MONITORING -> {
                isTracking = false
                if (!tripActive) finish()
            }
            // ACTION_MONITOR, or a restart of the sticky service
            else -> {
                // A sticky restart delivers a null intent, which lands here and turns detection
                // back on.
                isTracking = true
                if (!tripActive) restartMonitoring(false)
            }
        }
        // Asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        // The trigger, the GPS and every job are dropped before the service goes; a save still
        // running in the scope is cancelled too.
        disarmTrigger()
        locationManager.removeUpdates(locationListener)
        scope.cancel()
        super.onDestroy()
    }

    /** The significant-motion trigger fired while monitoring: listen to GPS for a while. */
    fun prepareTrip() {
        // Slower 5-second fixes while it is not yet known whether the motion is a drive; startLeg
        // later replaces this request with 1-second fixes on the same listener.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 0f, locationListener, Looper.getMainLooper())
        // Only one stand-down timer runs at a time.
        standDown?.cancel()
        standDown = scope.launch(block = TripTrackingJob(this, null, 0))
    }

    /** One fix, judged by the motion detector; a drive opens a leg. */
    suspend fun checkTrip(reason: String) {
        // Each check is stamped before its fix wait.
        lastCheckAt = System.currentTimeMillis()
        // After 60 s without a fix the check ends quietly and motionTriggered stays set for the
        // next one.
        val location = currentLocation() ?: return
        val state = motionDetector.classify(toFix(location))
        Log.i(TAG, "Check on $reason: $state")
        // Saving the fix lets startTracking use it as the start point instead of waiting for a new
        // one.
        if (state == MotionState.DRIVING && !legOpen) {
            lastLocation = location
            startLeg(true)
        } else if (motionTriggered.getAndSet(false)) {
            // Motion was felt but the fix shows no drive yet: the loop checks again next turn.
            movementDetected.set(true)
        }
    }

    /** Twenty idle minutes after a motion trigger: stand down until the next one. */
    fun checkActivity() {
        // Only the handle is cleared here; with a trip active nothing is restarted.
        standDown = null
        if (!tripActive) restartMonitoring(false)
    }

    /** Watch for the next drive; after a trip, only while drive detection is on. */
    fun restartMonitoring(afterTrip: Boolean) {
        // After a trip with detection off, there is nothing to watch for.
        if (afterTrip && !isTracking) {
            finish()
            return
        }
        // Monitoring runs on the trigger and the loop alone, with no GPS subscription left open.
        standDown?.cancel()
        locationManager.removeUpdates(locationListener)
        monitoring = true
        motionTriggered.set(false)
        val sensorManager = getSystemService(SensorManager::class.java)
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)
        // On a device without the sensor only the loop watches. A failed request leaves
        // triggerListener null, so the next restart tries again.
        if (sensor != null && triggerListener == null) {
            val listener = MotionTriggerListener(this)
            if (sensorManager.requestTriggerSensor(listener, sensor)) triggerListener = listener
        }
        // A loop that is still running is kept, so that repeated restarts never start a second
        // one.
        if (loop?.isActive != true) loop = scope.launch(block = TripTrackingJob(this, null, 3))
        TripStateHolder.mutableState.value = LiveTripState(0L, 0L, false, true, 1 or 2 or 8 or 32)
        onTripUpdated()
    }

    /** Opens a leg; the first leg of a trip also starts the trip. */
    fun startLeg(auto: Boolean) {
        // Idempotent: a second driving fix or a repeated start does nothing.
        if (legOpen) return
        legOpen = true
        monitoring = false
        // Cancelling tripEnd is what lets driving within the 90-second grace period continue the
        // same trip.
        standDown?.cancel()
        tripEnd?.cancel()
        loop?.cancel()
        disarmTrigger()
        val state = TripStateHolder.mutableState
        if (!tripActive) {
            tripActive = true
            legTracker = TripTrackerState()
            tripMiles = 0.0
            impliedCount = 0
            impliedMiles = 0.0
            segmentCount = 0
            tripId = 0L
            lastSaveAt = 0L
            // routePoints is its own lock, shared with readers such as saveEnd.
            synchronized(routePoints) { routePoints.clear() }
            state.value = LiveTripState(0L, System.currentTimeMillis(), auto, false, 0)
            // Read now, before the launched coroutine runs later on Main.
            val startLocation = lastLocation
            // Kept so that endTrip can join it and stopTracking sees the inserted tripId.
            starting = scope.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { startTracking(this@TripTrackingService, startLocation, it) }
            }
        } else {
            // Driving again within the same trip: the leg re-anchors at its first fix.
            legTracker.lastFix = null
            // The same copy endLeg makes, but with watching false because the car is moving again.
            val current = state.value as LiveTripState
            state.value = LiveTripState(current.active, current.tripId, current.miles, current.startedAt, current.points, current.autoStarted, current.lastFixAt, false)
        }
        // Registering the same listener again replaces its earlier 5-second request with 1-second
        // fixes.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener, Looper.getMainLooper())
        onTripUpdated()
    }

    /** Closes the leg; unless the trip is ending, it ends after 90 more seconds without a drive. */
    fun endLeg(ending: Boolean) {
        if (!legOpen) return
        legOpen = false
        val state = TripStateHolder.mutableState
        val current = state.value as LiveTripState
        state.value = LiveTripState(current.active, current.tripId, current.miles, current.startedAt, current.points, current.autoStarted, current.lastFixAt, true)
        // Called from endTrip with ending true, no grace timer is set; otherwise the timer is kept
        // in tripEnd so that startLeg can cancel it.
        if (!ending) tripEnd = scope.launch(block = TripTrackingJob(this, null, 2))
    }

    /** Ends and saves the trip: by hand now, after standing still at its last counted fix. */
    fun endTrip(byUser: Boolean) {
        if (!tripActive) return
        // endLeg(true) sets no new timer, and the next line cancels a grace timer that is already
        // pending.
        endLeg(true)
        tripEnd?.cancel()
        locationManager.removeUpdates(locationListener)
        tripActive = false
        // Example: the last counted fix is at 10:00 and the automatic end fires at 10:03:30, so
        // the trip ends at 10:00 and leaves out the standing time. A stop by hand, or no counted
        // fix at all, uses the current time.
        tripEndedAt = if (byUser || legTracker.lastFixAt == 0L) System.currentTimeMillis() else legTracker.lastFixAt
        val started = starting
        finishing = scope.launch {
            // Without this join the insert might not have finished, tripId would still be 0 and
            // stopTracking would skip the save.
            started?.join()
            suspendCoroutineUninterceptedOrReturn<Any?> { stopTracking(this@TripTrackingService, it) }
            // Cleared only after saveEnd has used it for the end address.
            lastLocation = null
            withContext(Dispatchers.Main, TripTrackingCoroutine(this@TripTrackingService, null, 2) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** A fix changed the live trip: the notification shows the miles. */
    fun onTripUpdated() {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification())
    }

    /** One GPS fix, or null after a minute without one. */
    suspend fun currentLocation(): Location? = withTimeoutOrNull(60000L) {
        // Asks for GPS with no interval and resumes with the first fix; a timeout cancels the
        // suspension and runs the handler that was given the listener.
        suspendCancellableCoroutine { continuation ->
            val listener = SingleLocationListener(continuation, locationManager)
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
            continuation.invokeOnCancellation(TrackingEventHandler(scope, locationManager, listener) as (Throwable?) -> Unit)
        }
    }

    /** The first address line the geocoder gives for the place, or "". */
    suspend fun addressOf(location: Location?): String {
        // With no location or no geocoder on the device, the address is "" and no lookup is made.
        if (location == null || !Geocoder.isPresent()) return ""
        // A lookup that takes longer than 10 s also gives "".
        val addresses = withTimeoutOrNull(10000L) {
            // From API 33 the lookup answers through a callback; older versions use the blocking
            // call, moved to the IO dispatcher.
            if (Build.VERSION.SDK_INT >= 33) {
                suspendCancellableCoroutine<List<Address>> { geocoder.getFromLocation(location.latitude, location.longitude, 1, GeocodeCallback(it)) }
            } else {
                @Suppress("DEPRECATION")
                withContext(Dispatchers.IO) { geocoder.getFromLocation(location.latitude, location.longitude, 1) }
            }
        }
        return addresses?.firstOrNull()?.getAddressLine(0) ?: ""
    }

    /** Inserts the trip row at its start and returns its id. */
    suspend fun insertTrip(startedAt: Long, location: Location?): Long {
        // autoStarted was published by startLeg when this trip opened.
        val autoStarted = (TripStateHolder.mutableState.value as LiveTripState).autoStarted
        val address = addressOf(location)
        val repo = Repo.get(this)
        // Start and end both begin at startedAt with 0 miles; the progress saves and saveEnd fill
        // them in later.
        return repo.trips.insert(
            Trip(
                startEpoch = startedAt,
                endEpoch = startedAt,
                miles = 0.0,
                purposeId = if (repo.prefs.scheduleEnabled) workHoursPurpose(repo, startedAt) else null,
                startAddress = address,
                startLat = location?.latitude,
                startLon = location?.longitude,
                source = TripSource.GPS,
                autoDetected = autoStarted,
                createdAt = startedAt,
                updatedAt = startedAt,
            ),
        )
    }

    /**
     * "Track during my work hours": a trip that starts inside an enabled work window gets the
     * window's purpose, else the one "Work-hours trips count as" names.
     */
    private suspend fun workHoursPurpose(repo: Repo, startedAt: Long): Long? {
        // Example: a start on Tuesday at 08:30 gives dayOfWeek 2 and minute 510, inside a Tuesday
        // window of 480 to 1020. A start at 17:00 gives minute 1020, which is outside because the
        // end is exclusive.
        val start = Instant.ofEpochMilli(startedAt).atZone(ZoneId.systemDefault())
        val minute = start.hour * 60 + start.minute
        // first() takes the current list from the flow, and the first matching window wins.
        val window = repo.schedule.windows().first().firstOrNull {
            it.enabled && it.dayOfWeek == start.dayOfWeek.value && minute >= it.startMinute && minute < it.endMinute
        } ?: return null
        // A preference of 0 counts as unset and gives null.
        return window.purposeId ?: repo.prefs.workHoursPurposeId.takeIf { it != 0L }
    }

    /** The last progress save, then the end time and the end address. */
    suspend fun saveEnd() {
        // The route is copied under its lock, so fixes can keep being appended during the
        // suspending save.
        val points = synchronized(routePoints) { routePoints.toList() }
        if (points.isNotEmpty()) SaveTripProgress(this, tripId, tripMiles, points.first(), points.last(), points, null).save()
        val trips = Repo.get(this).trips
        // With no row for tripId, only the progress save above has happened and the end is not
        // written.
        val trip = trips.byId(tripId) ?: return
        trips.update(trip.copy(endEpoch = tripEndedAt, endAddress = addressOf(lastLocation), updatedAt = System.currentTimeMillis()))
    }

    private fun disarmTrigger() {
        // Returns at once when the trigger is not armed.
        val listener = triggerListener ?: return
        val sensorManager = getSystemService(SensorManager::class.java)
        sensorManager?.cancelTriggerSensor(listener, sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION))
        triggerListener = null
    }

    /** Teardown once the last save is done: the state goes back to idle and the service stops. */
    private fun finish() {
        // Clearing isTracking means a later sticky restart or monitor command has to turn
        // detection on again.
        monitoring = false
        isTracking = false
        disarmTrigger()
        loop?.cancel()
        standDown?.cancel()
        locationManager.removeUpdates(locationListener)
        val finishWork = finishing
        // The reset and stopSelf wait for the trip's save job, because onDestroy cancels the scope
        // and would cut the save short.
        scope.launch {
            finishWork?.join()
            TripStateHolder.reset()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    private fun notification(): Notification {
        // Locale.US always gives a decimal point; for example, 12.345 miles shows as "12.3".
        val text = if (tripActive) String.format(Locale.US, "Trip in progress: %.1f miles", tripMiles) else "Watching for drives"
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions; the launch
        // intent opens the trips tab.
        val open = PendingIntent.getActivity(
            this, 0, packageManager.getLaunchIntentForPackage(packageName)!!.putExtra("tab", "trips"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // setOnlyAlertOnce keeps the frequent notify calls from onTripUpdated from alerting again.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle("VeldeVan")
            .setContentText(text)
            .setContentIntent(open)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    companion object {
        /**
         * startForeground and notify share this id, so each update replaces the ongoing
         * notification.
         */
        const val NOTIFICATION_ID = 4101
        const val CHANNEL_ID = "tracking"
        const val ACTION_MONITOR = "com.veldevan.tracking.MONITOR"
        const val ACTION_STOP_MONITORING = "com.veldevan.tracking.STOP_MONITORING"
        const val ACTION_START_TRIP = "com.veldevan.tracking.START_TRIP"
        const val ACTION_STOP_TRIP = "com.veldevan.tracking.STOP_TRIP"
        private const val TAG = "VeldeVanTracking"

        private fun intent(context: Context, action: String) = Intent(context, TripTrackingService::class.java).setAction(action)

        /** Starts a trip by hand (the "+" sheet, once location is granted). */
        @JvmStatic
        fun startTrip(context: Context) {
            // A foreground start, answered in onStartCommand, which always calls startForeground.
            ContextCompat.startForegroundService(context, intent(context, ACTION_START_TRIP))
        }

        /** Stops the trip by hand ("Stop trip", "Stop tracking"). */
        @JvmStatic
        fun stopTrip(context: Context) {
            context.startService(intent(context, ACTION_STOP_TRIP))
        }

        /** Turns drive detection on; false when location has not been granted. */
        @JvmStatic
        fun startMonitoring(context: Context): Boolean {
            // Without fine location the service is not started at all.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
            ContextCompat.startForegroundService(context, intent(context, ACTION_MONITOR))
            return true
        }

        /** Turns drive detection off; a trip in progress is still finished and saved. */
        @JvmStatic
        fun stopMonitoring(context: Context) {
            // With a trip live, the service ends it on its own; otherwise stopping it lets
            // onDestroy drop the trigger, the GPS and the jobs.
            if ((TripStateHolder.mutableState.value as LiveTripState).active) {
                context.startService(intent(context, ACTION_STOP_MONITORING))
            } else {
                context.stopService(Intent(context, TripTrackingService::class.java))
            }
        }

        /**
         * Speed, speed accuracy and accuracy come through as null when the fix lacks them.
         */
        @JvmStatic
        fun toFix(location: Location): LocationFix = LocationFix(
            location.latitude,
            location.longitude,
            location.time,
            if (location.hasSpeed()) location.speed.toDouble() else null,
            if (location.hasSpeedAccuracy()) location.speedAccuracyMetersPerSecond.toDouble() else null,
            if (location.hasAccuracy()) location.accuracy.toDouble() else null,
        )

        /**
         * The file-level suppressions are what allow Result.Failure, which is internal, to be
         * named; a resume carrying a failure rethrows its exception at the step that awaited it.
         */
        private fun throwOnFailure(result: Any?) {
            if (result is Result.Failure) throw result.exception
        }

        /**
         * Starts the trip's row: waits for a first fix when none is given, looks up its address
         * and inserts the trip, under a wake lock. Resumed through StartTrackingContinuation.
         */
        @JvmStatic
        fun startTracking(service: TripTrackingService, startLocation: Location?, completion: Continuation<*>): Any? {
            // A StartTrackingContinuation whose label has the top bit set is being resumed: the
            // bit is cleared and execution goes on at its label. Any other call is fresh and wraps
            // the caller's continuation.
            val continuation: StartTrackingContinuation
            if (completion is StartTrackingContinuation && completion.label and Int.MIN_VALUE != 0) {
                continuation = completion
                continuation.label -= Int.MIN_VALUE
            } else {
                continuation = StartTrackingContinuation(service, completion as ContinuationImpl)
            }
            try {
                when (continuation.label) {
                    0 -> {
                        throwOnFailure(continuation.result)
                        continuation.wakeLockTag = "VeldeVan:trip"
                        val wakeLock = (service.getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, continuation.wakeLockTag)
                        // The 120-second timeout frees the lock even if the steps below never
                        // resume.
                        wakeLock.acquire(120000L)
                        continuation.wakeLock = wakeLock
                        // The start time comes from the state startLeg published, not from the
                        // first fix.
                        continuation.startTime = (TripStateHolder.mutableState.value as LiveTripState).startedAt
                        continuation.label = 1
                        // Step 1 uses the given location or waits up to a minute for one; the
                        // result may be null.
                        continuation.result = suspend { startLocation ?: service.currentLocation() }.startCoroutineUninterceptedOrReturn(continuation)
                        if (continuation.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // A resume at step 1 or 2 rethrows a failure; otherwise it falls through with
                    // that step's result.
                    1, 2 -> throwOnFailure(continuation.result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both straight from step 0 and on a resume at label 1.
                if (continuation.label == 1) {
                    val location = continuation.result as Location?
                    val startTime = continuation.startTime
                    continuation.label = 2
                    continuation.result = suspend { service.insertTrip(startTime, location) }.startCoroutineUninterceptedOrReturn(continuation)
                    if (continuation.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                // The lock is released on any failure before the error propagates to starting.
                continuation.wakeLock?.let { if (it.isHeld) it.release() }
                throw e
            }
            continuation.wakeLock?.let { if (it.isHeld) it.release() }
            // A null first fix still inserts a row, just without start coordinates or an address.
            val id = continuation.result as Long
            service.tripId = id
            val state = TripStateHolder.mutableState
            val current = state.value as LiveTripState
            // The published state is copied with only tripId filled in.
            state.value = LiveTripState(current.active, id, current.miles, current.startedAt, current.points, current.autoStarted, current.lastFixAt, current.watching)
            Log.i(TAG, "${continuation.wakeLockTag}: trip $id started")
            return Unit
        }

        /** Saves the ended trip; resumed through StopTrackingContinuation. */
        @JvmStatic
        fun stopTracking(service: TripTrackingService, completion: Continuation<*>): Any? {
            val continuation: StopTrackingContinuation
            // The same resume check as startTracking, on this function's own continuation type.
            if (completion is StopTrackingContinuation && completion.label and Int.MIN_VALUE != 0) {
                continuation = completion
                continuation.label -= Int.MIN_VALUE
            } else {
                continuation = StopTrackingContinuation(service, completion as ContinuationImpl)
            }
            when (continuation.label) {
                0 -> {
                    throwOnFailure(continuation.result)
                    // No row was ever inserted, so there is nothing to save and no log line is
                    // written.
                    if (service.tripId == 0L) return Unit
                    // The counts are captured before the suspending save, for the log line below.
                    continuation.firstState = service.segmentCount
                    continuation.secondState = service.impliedCount
                    continuation.label = 1
                    if (suspend { service.saveEnd() }.startCoroutineUninterceptedOrReturn(continuation) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> throwOnFailure(continuation.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Example: "Trip 42 saved: 17 segments counted, 2 implausible jumps (0.35 miles) left
            // out".
            Log.i(
                TAG,
                String.format(
                    Locale.US, "Trip %d saved: %d segments counted, %d implausible jumps (%.2f miles) left out",
                    service.tripId, continuation.firstState, continuation.secondState, service.impliedMiles,
                ),
            )
            // Zeroed so a later call finds no row to save.
            service.tripId = 0L
            return Unit
        }
    }
}

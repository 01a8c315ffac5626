/*
 * One suspend job type covers the service's timed work. Cancelling a waiting variant during its
 * delay means the main-thread hand-off never runs. On every pass the polling loop reads the
 * service's tracking flag, active trip, movement flag and last check time, so changes to any of
 * them take effect while the loop runs.
 */
package app.tracking

import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log

import com.veldevan.tracking.TripTrackingService

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Variant selects the job: 0 and 2 wait and then hand off to the main thread, 1 checks once, and
 * any other value runs the polling loop. Launched as a suspend lambda; the continuation argument
 * is the unused slot of that form.
 */
class TripTrackingJob(
    private val service: TripTrackingService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (this.variant) {
            0 -> {
                // 1,200,000 ms is 20 minutes.
                delay(1200000L)
                Log.i("VeldeVanTracking", "Idle with no movement; standing down until the next drive")
                // Runs TripTrackingCoroutine variant 0 on the main dispatcher, and this job
                // suspends until that finishes.
                withContext(Dispatchers.Main, TripTrackingCoroutine(this.service, null, 0) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                this.service.checkTrip("movement")
            }
            2 -> {
                // 90,000 ms is 90 seconds.
                delay(90000L)
                withContext(Dispatchers.Main, TripTrackingCoroutine(this.service, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                // Returns at once when tracking is off or a trip is already active.
                if (!this.service.isTracking || this.service.hasActiveTrip()) {
                    return
                }
                // The first pass waits two minutes after start, even if movement was already
                // reported.
                delay(120000L)
                while (this.service.isTracking && !this.service.hasActiveTrip()) {
                    // getAndSet(false) clears the flag, so each movement report causes at most one
                    // check.
                    val moved = this.service.movementDetected.getAndSet(false)
                    val elapsed = System.currentTimeMillis() - this.service.lastCheckAt
                    var due = moved
                    if (!moved) {
                        // The sensor is looked up again on each pass that has no reported
                        // movement. A null SensorManager counts as no sensor, which gives the
                        // five-minute rule.
                        val sensorManager = this.service.getSystemService(SensorManager::class.java)
                        // With a significant-motion sensor the timed check runs less often
                        due = if (sensorManager?.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION) != null) {
                            // 1,800,000 ms is 30 minutes and 300,000 ms is 5 minutes.
                            elapsed >= 1800000L
                        } else {
                            // Example without the sensor: a last check six minutes ago gives
                            // 360,000 ms, which meets 300,000, so this pass checks; with the
                            // sensor it would wait until 30 minutes. Because passes are two
                            // minutes apart, a timed check can come up to two minutes after its
                            // threshold.
                            elapsed >= 300000L
                        }
                    }
                    if (due) {
                        this.service.checkTrip("loop")
                    }
                    // State is checked again right after the check, so the loop can end without
                    // another two-minute wait.
                    if (!this.service.isTracking || this.service.hasActiveTrip()) {
                        break
                    }
                    delay(120000L)
                }
            }
        }
    }

}

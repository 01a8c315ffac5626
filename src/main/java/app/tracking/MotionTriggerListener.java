/*
 * Handles a motion trigger event: it marks motionTriggered on the service and, while monitoring is
 * on and no trip is active, prepares a trip and launches a TripTrackingJob in the service scope.
 */
package app.tracking;

import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import com.veldevan.tracking.TripTrackingService;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MotionTriggerListener extends TriggerEventListener {
    public final TripTrackingService service;

    public MotionTriggerListener(TripTrackingService tripTrackingService) {
        super();
        this.service = tripTrackingService;
    }

    @Override
    public final void onTrigger(TriggerEvent triggerEvent) {
        this.service.motionTriggered.set(true);
        // Cleared before any check, so the reference is dropped even when monitoring is off or a
        // trip is already running.
        this.service.triggerListener = null;
        if (this.service.monitoring) {
            if (this.service.isTripActive()) {
                return;
            }
            this.service.prepareTrip();
            BuildersKt.launch(this.service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripTrackingJob(this.service, null, 1));
        }
    }
}

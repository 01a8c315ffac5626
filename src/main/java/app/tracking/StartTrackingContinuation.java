/*
 * Holds the suspended state of TripTrackingService.startTracking between resumptions: a wake lock
 * and its tag, a start time, the last result and the state label. Each resumption stores the
 * result, sets the top bit of label and calls startTracking again with this object.
 */
package app.tracking;

import android.os.PowerManager;

import com.veldevan.tracking.TripTrackingService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// continuation of TripTrackingService.startTracking
public final class StartTrackingContinuation extends ContinuationImpl {
    public String wakeLockTag;
    public PowerManager.WakeLock wakeLock;
    public long startTime;
    public Object result;
    public int label;
    public final TripTrackingService service;

    public StartTrackingContinuation(TripTrackingService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the top bit, so the lower bits of label keep their value.
        label |= 0x80000000;
        return TripTrackingService.startTracking(service, null, this);
    }
}

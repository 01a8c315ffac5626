/*
 * Keeps the suspended state of TripTrackingService.stopTracking: two saved ints, the last result
 * and the state label. Each resumption records the result, sets the top bit of label and calls
 * stopTracking again with this object.
 */
package app.tracking;

import com.veldevan.tracking.TripTrackingService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// continuation of TripTrackingService.stopTracking
public final class StopTrackingContinuation extends ContinuationImpl {
    public int firstState;
    public int secondState;
    public Object result;
    public int label;
    public final TripTrackingService service;

    public StopTrackingContinuation(TripTrackingService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return TripTrackingService.stopTracking(service, this);
    }
}

package app.tracking;

import android.location.LocationManager;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// kind selects which of the handled callbacks runs
public final class TrackingEventHandler implements Function1 {
    /**
     * Each branch casts first, second and value to its own types, so callers must pass objects
     * that match the kind they choose.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TrackingEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // On cancellation, the location listener is unregistered. The cause is
                    // ignored, and any error from removeUpdates is caught and handed to ResultKt.createFailure.
                    Throwable cause = (Throwable) value;
                    LocationManager locationManager = (LocationManager) this.first;
                    SingleLocationListener listener = (SingleLocationListener) this.second;
                    try {
                        locationManager.removeUpdates(listener);
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kinds 1 to 11 do the same thing. value is an index into the list in second,
                    // and that element is passed to first.invoke. An index outside the list throws
                    // IndexOutOfBoundsException.
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 2:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 3:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 4:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 5:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 6:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 7:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 8:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 9:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 10:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            // Kinds 12 to 15 and the old default were key, latch and snapshot lambdas of the
            // Compose libraries (mangled or private members, no caller here) and are left out.
            default:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
        }
    }

    /**
     * Always creates kind 0. The scope argument is not stored.
     */
    public TrackingEventHandler(CoroutineScope scope, LocationManager locationManager, SingleLocationListener listener) {
        this.kind = 0;
        this.first = locationManager;
        this.second = listener;
    }
}

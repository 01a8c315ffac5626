package app.tracking;

import android.location.Location;
import android.location.LocationManager;

import androidx.core.location.LocationListenerCompat;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

public final class SingleLocationListener implements LocationListenerCompat {
    public final CancellableContinuation continuation;
    public final LocationManager locationManager;

    public SingleLocationListener(CancellableContinuation continuation, LocationManager locationManager) {
        this.continuation = continuation;
        this.locationManager = locationManager;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Unregisters on the first fix, so at most one location is handled. A failed removal goes
        // to ResultKt.createFailure, and the location is still delivered.
        try {
            this.locationManager.removeUpdates(this);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        // The location is passed on only when continuation.isActive() is true; otherwise the fix is
        // dropped.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(location);
        }
    }
}

package app.tracking;

import android.location.Location;
import android.location.LocationManager;

public final class SingleLocationListener implements w1.a_2 {
    public final h3.g_2 continuation;
    public final LocationManager locationManager;

    public SingleLocationListener(h3.g_2 continuation, LocationManager locationManager) {
        this.continuation = continuation;
        this.locationManager = locationManager;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Unregisters on the first fix, so at most one location is handled. A failed removal goes
        // to Z2.a_2.g, and the location is still delivered.
        LocationManager locationManager = this.locationManager;
        try {
            locationManager.removeUpdates(this);
        } catch (Throwable th) {
            Z2.a_2.g(th);
        }
        h3.g_2 continuation = this.continuation;
        // The location is passed on only when continuation.w() is true; otherwise the fix is
        // dropped.
        if (continuation.w()) {
            continuation.resumeWith(location);
        }
    }
}

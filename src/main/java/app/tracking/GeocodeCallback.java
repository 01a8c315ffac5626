/*
 * Bridges the platform Geocoder's listener to a coroutine: when a lookup delivers addresses,
 * onGeocode resumes the stored continuation with that list as its result.
 */
package app.tracking;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final CancellableContinuation continuation;

    public GeocodeCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void onGeocode(List<Address> list) {
        this.continuation.resumeWith(list);
    }
}

package app.tracking;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import h3.g_2;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final g_2 continuation;

    public GeocodeCallback(g_2 continuation) {
        this.continuation = continuation;
    }

    public void onGeocode(List<Address> list) {
        // Hands the address list, empty or not, straight to the waiting continuation.
        this.continuation.resumeWith(list);
    }
}

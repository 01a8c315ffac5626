/*
 * Position reading as TripLocationListener keeps it: latitude and longitude from the Location, its
 * time in milliseconds, and speed and accuracy, which are null when the Location lacks them. The
 * listener stores one as the tracker's anchor and measures each later sample's distance and
 * elapsed time from it.
 */
package app.tracking;

import app.support.SharedStatements;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSample {
    public final double latitude;
    public final double longitude;
    public final long timeMillis;
    /**
     * A null speed makes the listener fall back to the speed it computes from distance and time; a
     * null accuracy skips the 60 m accuracy check.
     */
    public final Double speedMps;
    public final Double accuracyMeters;

    public LocationSample(double latitude, double longitude, long timeMillis, Double speedMps, Double accuracyMeters) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeMillis = timeMillis;
        this.speedMps = speedMps;
        this.accuracyMeters = accuracyMeters;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSample)) {
            return false;
        }
        LocationSample locationSample = (LocationSample) obj;
        if (Double.compare(this.latitude, locationSample.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, locationSample.longitude) != 0) {
            return false;
        }
        if (this.timeMillis != locationSample.timeMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedMps, locationSample.speedMps)) {
            return false;
        }
        return Intrinsics.areEqual(this.accuracyMeters, locationSample.accuracyMeters);
    }

    public int hashCode() {
        int hashCode = Double.hashCode(this.latitude) * 31;
        int timeHash = SharedStatements.hashLong(this.timeMillis, SharedStatements.hashDouble(this.longitude, hashCode, 31), 31);
        Double speed = this.speedMps;
        int speedHash = (timeHash + (speed == null ? 0 : speed.hashCode())) * 31;
        Double accuracy = this.accuracyMeters;
        // Null optional fields contribute 0 to the hash, matching how areEqual treats two nulls as
        // equal.
        return speedHash + (accuracy != null ? accuracy.hashCode() : 0);
    }

    public String toString() {
        return "Fix(latitude=" + this.latitude + ", longitude=" + this.longitude + ", timeMillis=" + this.timeMillis + ", speedMps=" + this.speedMps + ", accuracyMeters=" + this.accuracyMeters + ')';
    }
}

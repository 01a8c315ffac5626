/*
 * Value record of one position reading with three optional measurements (speed, speed accuracy and
 * position accuracy), held as nullable Double so a missing measurement is null rather than a
 * sentinel number. It matches LocationSample plus the extra speedAccuracyMps field, and its
 * toString uses the same Fix( prefix.
 */
package app.tracking;

import app.support.SharedStatements;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFix {
    public final double latitude;
    public final double longitude;
    public final long timeMillis;
    /**
     * The three boxed fields are null when the reading carried no such value, so code that unboxes
     * them must check for null first.
     */
    public final Double speedMps;
    public final Double speedAccuracyMps;
    public final Double accuracyMeters;

    public LocationFix(double latitude, double longitude, long timeMillis, Double speedMps, Double speedAccuracyMps, Double accuracyMeters) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeMillis = timeMillis;
        this.speedMps = speedMps;
        this.speedAccuracyMps = speedAccuracyMps;
        this.accuracyMeters = accuracyMeters;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFix)) {
            return false;
        }
        LocationFix locationFix = (LocationFix) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==; the
        // boxed fields get the same treatment through Double.equals.
        if (Double.compare(this.latitude, locationFix.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, locationFix.longitude) != 0) {
            return false;
        }
        if (this.timeMillis != locationFix.timeMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedMps, locationFix.speedMps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedAccuracyMps, locationFix.speedAccuracyMps)) {
            return false;
        }
        return Intrinsics.areEqual(this.accuracyMeters, locationFix.accuracyMeters);
    }

    public int hashCode() {
        int hashCode = Double.hashCode(this.latitude) * 31;
        int timeHash = SharedStatements.hashLong(this.timeMillis, SharedStatements.hashDouble(this.longitude, hashCode, 31), 31);
        Double speed = this.speedMps;
        // Each optional field adds 0 when null, so a fix with no speed hashes as if speed's hash
        // were 0.
        int speedHash = (timeHash + (speed == null ? 0 : speed.hashCode())) * 31;
        Double speedAccuracy = this.speedAccuracyMps;
        int speedAccuracyHash = (speedHash + (speedAccuracy == null ? 0 : speedAccuracy.hashCode())) * 31;
        Double accuracy = this.accuracyMeters;
        return speedAccuracyHash + (accuracy != null ? accuracy.hashCode() : 0);
    }

    public String toString() {
        return "Fix(latitude=" + this.latitude + ", longitude=" + this.longitude + ", timeMillis=" + this.timeMillis + ", speedMps=" + this.speedMps + ", speedAccuracyMps=" + this.speedAccuracyMps + ", accuracyMeters=" + this.accuracyMeters + ')';
    }
}

/*
 * Holds a fixed set of thresholds for telling driving from not driving: a speed in mph, position
 * and speed accuracy limits, a reference age in milliseconds, a minimum displacement and a
 * plausible top speed. Every field is final with an initializer and no constructor takes values,
 * so every instance holds the same numbers and any two compare equal with equal hashes.
 */
package app.tracking;

import app.support.SharedStatements;

public final class DrivingSettings {
    private final double drivingMph = 10.0d;
    private final double maxAccuracyMeters = 100.0d;
    private final double speedAccuracyLimitMps = 4.0d;
    /**
     * 600000 ms is ten minutes.
     */
    private final long referenceMaxAgeMillis = 600000;
    private final double minDisplacementMeters = 40.0d;
    private final double maxPlausibleMph = 150.0d;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrivingSettings)) {
            return false;
        }
        DrivingSettings drivingSettings = (DrivingSettings) obj;
        return Double.compare(this.drivingMph, drivingSettings.drivingMph) == 0 && Double.compare(this.maxAccuracyMeters, drivingSettings.maxAccuracyMeters) == 0 && Double.compare(this.speedAccuracyLimitMps, drivingSettings.speedAccuracyLimitMps) == 0 && this.referenceMaxAgeMillis == drivingSettings.referenceMaxAgeMillis && Double.compare(this.minDisplacementMeters, drivingSettings.minDisplacementMeters) == 0 && Double.compare(this.maxPlausibleMph, drivingSettings.maxPlausibleMph) == 0;
    }

    public int hashCode() {
        // Folds the fields in the order equals checks them, starting with drivingMph, and adds
        // maxPlausibleMph's hash last.
        return Double.hashCode(this.maxPlausibleMph) + SharedStatements.hashDouble(this.minDisplacementMeters, SharedStatements.hashLong(this.referenceMaxAgeMillis, SharedStatements.hashDouble(this.speedAccuracyLimitMps, SharedStatements.hashDouble(this.maxAccuracyMeters, Double.hashCode(this.drivingMph) * 31, 31), 31), 31), 31);
    }

    public String toString() {
        return "Settings(drivingMph=" + this.drivingMph + ", maxAccuracyMeters=" + this.maxAccuracyMeters + ", speedAccuracyLimitMps=" + this.speedAccuracyLimitMps + ", referenceMaxAgeMillis=" + this.referenceMaxAgeMillis + ", minDisplacementMeters=" + this.minDisplacementMeters + ", maxPlausibleMph=" + this.maxPlausibleMph + ')';
    }
}

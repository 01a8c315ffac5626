/*
 * Fixed thresholds for splitting movement into legs; all fields are final with initializers, so
 * every instance is equal. TripLocationListener applies the same numbers as literals: fixes less
 * accurate than 60 m are rejected, under 2 mph within 30 m counts as stationary, hops under 5 m
 * fall below the floor, over 120 mph is implausible, and 120000 ms without counted movement ends
 * the leg.
 */
package app.tracking;

import app.support.SharedStatements;

public final class LegSettings {
    private final double maxAccuracyMeters = 60.0d;
    private final double stoppedMph = 2.0d;
    private final double noiseMeters = 30.0d;
    private final double minSegmentMeters = 5.0d;
    private final double maxPlausibleMph = 120.0d;
    /**
     * 120000 ms is two minutes.
     */
    private final long stopSplitMillis = 120000;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegSettings)) {
            return false;
        }
        LegSettings legSettings = (LegSettings) obj;
        return Double.compare(this.maxAccuracyMeters, legSettings.maxAccuracyMeters) == 0 && Double.compare(this.stoppedMph, legSettings.stoppedMph) == 0 && Double.compare(this.noiseMeters, legSettings.noiseMeters) == 0 && Double.compare(this.minSegmentMeters, legSettings.minSegmentMeters) == 0 && Double.compare(this.maxPlausibleMph, legSettings.maxPlausibleMph) == 0 && this.stopSplitMillis == legSettings.stopSplitMillis;
    }

    public int hashCode() {
        // Folds the fields in declaration order and adds stopSplitMillis's hash last.
        return Long.hashCode(this.stopSplitMillis) + SharedStatements.hashDouble(this.maxPlausibleMph, SharedStatements.hashDouble(this.minSegmentMeters, SharedStatements.hashDouble(this.noiseMeters, SharedStatements.hashDouble(this.stoppedMph, Double.hashCode(this.maxAccuracyMeters) * 31, 31), 31), 31), 31);
    }

    public String toString() {
        return "Settings(maxAccuracyMeters=" + this.maxAccuracyMeters + ", stoppedMph=" + this.stoppedMph + ", noiseMeters=" + this.noiseMeters + ", minSegmentMeters=" + this.minSegmentMeters + ", maxPlausibleMph=" + this.maxPlausibleMph + ", stopSplitMillis=" + this.stopSplitMillis + ')';
    }
}

/*
 * Classifies one location reading at a time. It uses the reported speed when that can be trusted,
 * and otherwise the straight-line distance from a stored earlier reading. The reference is the
 * only state carried between calls, so readings must arrive in time order for displacement to
 * count.
 */
package app.tracking;

import android.location.Location;

/**
 * Tells from single fixes whether the phone is in a moving car, by the numbers of DrivingSettings
 * (used as literals, as TripLocationListener does with LegSettings).
 */
public final class MotionDetector {
    public final DrivingSettings settings = new DrivingSettings();
    /**
     * The fix that displacement is measured from; replaced once it is older than 10 minutes or
     * once the phone has moved far enough from it.
     */
    public LocationFix reference;

    public final MotionState classify(LocationFix fix) {
        // A fix coarser than 100 m tells nothing.
        if (fix.accuracyMeters != null && fix.accuracyMeters > 100.0) {
            return MotionState.UNKNOWN;
        }
        // A reported speed decides when its own accuracy is within 4 m/s; 1 m/s is 2.236936 mph.
        if (fix.speedMps != null && (fix.speedAccuracyMps == null || fix.speedAccuracyMps <= 4.0)) {
            // Example: 4.5 m/s is about 10.07 mph and counts as driving, while 4.4 m/s is about
            // 9.84 mph and counts as still.
            return fix.speedMps * 2.236936 >= 10.0 ? MotionState.DRIVING : MotionState.STILL;
        }
        LocationFix from = this.reference;
        // Requiring a strictly later reading keeps the elapsed time positive for the speed
        // division below.
        if (from == null || fix.timeMillis <= from.timeMillis || fix.timeMillis - from.timeMillis > 600000L) {
            this.reference = fix;
            return MotionState.UNKNOWN;
        }
        float[] meters = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, fix.latitude, fix.longitude, meters);
        // Under 40 m from the reference is standing still; the reference stays so that slow
        // drift adds up.
        if (meters[0] < 40.0) {
            return MotionState.STILL;
        }
        this.reference = fix;
        // Example: 800 m in 60 s is 0.497 miles over 0.01667 hours, about 29.8 mph, which gives
        // DRIVING.
        double mph = meters[0] / 1609.344 / ((fix.timeMillis - from.timeMillis) / 3600000.0);
        if (mph > 150.0) {
            // The reference has already moved to this reading, so the next one is measured from it
            // even though this one was rejected.
            return MotionState.UNKNOWN;
        }
        return mph >= 10.0 ? MotionState.DRIVING : MotionState.STILL;
    }
}

/*
 * Mutable per-leg accumulator that TripLocationListener updates on each fix: anchor sample,
 * counted miles and tallies.
 */
package app.tracking;

public final class TripTrackerState {
    public final LegSettings settings = new LegSettings();
    public double distanceMiles;
    public LocationSample lastFix;
    public long lastFixAt;
    public int segmentCount;
    public int impliedCount;
    public double impliedMiles;
}

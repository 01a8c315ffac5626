/*
 * Immutable snapshot of the trip, shown to observers through TripStateHolder's flow.
 * TripLocationListener builds a new one after each fix that records a route point, copying active,
 * tripId, startedAt, autoStarted and watching from the current value and replacing miles, points
 * and lastFixAt. equals and hashCode cover all eight fields, with points compared element by
 * element, so two snapshots with equal values are equal.
 */
package app.tracking;

import java.util.List;

import app.support.SharedStatements;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LiveTripState {
    public final boolean active;
    public final long tripId;
    public final double miles;
    public final long startedAt;
    /**
     * Holds latitude/longitude Pairs; the listener passes a copy of the service's route list made
     * under its lock, not the live list.
     */
    public final List points;
    public final boolean autoStarted;
    /**
     * Set by the listener from System.currentTimeMillis when it publishes, not from the fix's own
     * timestamp.
     */
    public final long lastFixAt;
    public final boolean watching;

    public LiveTripState(boolean active, long tripId, double miles, long startedAt, List points, boolean autoStarted, long lastFixAt, boolean watching) {
        this.active = active;
        this.tripId = tripId;
        this.miles = miles;
        this.startedAt = startedAt;
        this.points = points;
        this.autoStarted = autoStarted;
        this.lastFixAt = lastFixAt;
        this.watching = watching;
    }

    // Bits of defaults select default values for the matching fields
    public LiveTripState(long tripId, long startedAt, boolean autoStarted, boolean watching, int defaults) {
        // Bit 1 makes active false (active is true when that bit is clear), 2 zeroes tripId, 8
        // zeroes startedAt, 32 clears autoStarted and 128 clears watching; miles, points and
        // lastFixAt always start at 0, empty and 0. With 255, as TripStateHolder uses, every one
        // of these bits is set, giving an inactive, all-zero state.
        this((defaults & 1) == 0, (defaults & 2) != 0 ? 0L : tripId, 0.0d, (defaults & 8) != 0 ? 0L : startedAt, CollectionsKt.emptyList(), (defaults & 32) != 0 ? false : autoStarted, 0L, (defaults & 128) != 0 ? false : watching);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTripState)) {
            return false;
        }
        LiveTripState liveTripState = (LiveTripState) obj;
        if (this.active != liveTripState.active) {
            return false;
        }
        if (this.tripId != liveTripState.tripId) {
            return false;
        }
        if (Double.compare(this.miles, liveTripState.miles) != 0) {
            return false;
        }
        if (this.startedAt != liveTripState.startedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, liveTripState.points)) {
            return false;
        }
        if (this.autoStarted != liveTripState.autoStarted) {
            return false;
        }
        if (this.lastFixAt != liveTripState.lastFixAt) {
            return false;
        }
        return this.watching == liveTripState.watching;
    }

    public int hashCode() {
        int hashCode = Boolean.hashCode(this.active) * 31;
        int tripIdHash = SharedStatements.hashLong(this.tripId, hashCode, 31);
        int milesHash = SharedStatements.hashDouble(this.miles, tripIdHash, 31);
        int startedAtHash = SharedStatements.hashLong(this.startedAt, milesHash, 31);
        int autoStartedHash = SharedStatements.hashBoolean((this.points.hashCode() + startedAtHash) * 31, 31, this.autoStarted);
        int lastFixAtHash = SharedStatements.hashLong(this.lastFixAt, autoStartedHash, 31);
        return Boolean.hashCode(this.watching) + lastFixAtHash;
    }

    public String toString() {
        return "LiveTrip(active=" + this.active + ", tripId=" + this.tripId + ", miles=" + this.miles + ", startedAt=" + this.startedAt + ", points=" + this.points + ", autoStarted=" + this.autoStarted + ", lastFixAt=" + this.lastFixAt + ", watching=" + this.watching + ')';
    }
}

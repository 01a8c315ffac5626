/*
 * Turns each Android location update into trip progress for TripTrackingService. With no trip
 * active it only asks the service's motion detector about the fix and opens a leg when the answer
 * is DRIVING. With a trip active it classifies the fix against the shared leg tracker, mirrors the
 * tracker's counters onto the service, then branches on the outcome's ordinal: two outcomes append
 * a route point, publish a new LiveTripState, notify the service and may save progress, and one
 * ends the leg. These branches depend on LegOutcome's declaration order, so reordering its
 * constants changes what each outcome does.
 */
package app.tracking;

import android.location.Location;
import android.util.Log;

import com.veldevan.tracking.TripTrackingService;

import java.util.ArrayList;
import java.util.List;

import androidx.core.location.LocationListenerCompat;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TripLocationListener implements LocationListenerCompat {
    public final TripTrackingService service;

    public TripLocationListener(TripTrackingService tripTrackingService) {
        this.service = tripTrackingService;
    }

    @Override
    public void onLocationChanged(Location location) {
        TripTrackingService service = this.service;
        if (!service.isTripActive()) {
            // While only watching, a fix classified as driving opens the next leg
            if (service.motionDetector.classify(TripTrackingService.toFix(location)) == MotionState.DRIVING) {
                Log.i("VeldeVanTracking", "Movement seen while watching; opening the next leg");
                // The fix that triggered the leg is not itself counted; the method returns right
                // after opening it.
                service.startLeg(true);
                return;
            }
        } else {
            TripTrackerState tracker = service.legTracker;
            double latitude;
            double longitude;
            long time;
            Double speedMps;
            Double accuracyMeters;
            LocationSample sample = new LocationSample(latitude = location.getLatitude(), longitude = location.getLongitude(),
                    time = location.getTime(),
                    speedMps = location.hasSpeed() ? Double.valueOf(location.getSpeed()) : null,
                    accuracyMeters = location.hasAccuracy() ? Double.valueOf(location.getAccuracy()) : null);
            FixResult result;
            // A fix reporting accuracy worse than 60 m is rejected without moving the anchor; a
            // fix with no accuracy passes this check.
            if (accuracyMeters != null && accuracyMeters > 60.0) {
                result = new FixResult(LegOutcome.REJECTED_ACCURACY, tracker.distanceMiles, 0.0);
            } else {
                LocationSample lastFix = tracker.lastFix;
                if (lastFix == null) {
                    // The first accepted fix only becomes the anchor; no distance is added until a
                    // second one arrives.
                    tracker.lastFix = sample;
                    tracker.lastFixAt = time;
                    result = new FixResult(LegOutcome.ANCHORED, tracker.distanceMiles, 0.0);
                } else {
                    // Haversine distance in meters; the factor is twice the mean earth radius
                    double lastLatitude = lastFix.latitude;
                    double lastLongitude = lastFix.longitude;
                    double deltaLatitude = Math.toRadians(latitude - lastLatitude);
                    double deltaLongitude = Math.toRadians(longitude - lastLongitude);
                    double halfLatitude = deltaLatitude / 2.0;
                    double sinHalfLatitude = Math.sin(halfLatitude);
                    double latitudeTerm = Math.sin(halfLatitude) * sinHalfLatitude;
                    double cosLast = Math.cos(Math.toRadians(lastLatitude));
                    double cosProduct = Math.cos(Math.toRadians(latitude)) * cosLast;
                    double halfLongitude = deltaLongitude / 2.0;
                    double longitudePart = Math.sin(halfLongitude) * cosProduct;
                    // Math.min keeps the square root at most 1, so rounding can't hand asin a
                    // value it would turn into NaN. Example: a step of 0.001 degrees of latitude
                    // gives about 111.2 m.
                    double meters = Math.asin(Math.min(1.0, Math.sqrt(Math.sin(halfLongitude) * longitudePart + latitudeTerm))) * 1.27420176E07;
                    double seconds = (time - lastFix.timeMillis) / 1000.0;
                    // The half-second floor keeps fixes with equal or backward timestamps from
                    // dividing by zero or giving a negative speed.
                    if (seconds < 0.5) {
                        seconds = 0.5;
                    }
                    double miles = meters / 1609.344;
                    // Example: 111.2 m over 10 s is 0.0691 mi in 0.00278 h, about 24.9 mph.
                    double mph = miles / (seconds / 3600.0);
                    // Reported speed, converted from m/s to mph by 2.236936, is preferred over the
                    // computed speed. A fix is stationary when it is under 2 mph and under 30 m,
                    // e.g. 0.5 m/s (1.12 mph) after 12 m. Stationary fixes keep the old anchor, so
                    // slow creep adds up until it passes 30 m.
                    if ((speedMps != null ? speedMps.doubleValue() * 2.236936 : mph) < 2.0 && meters < 30.0) {
                        // lastFixAt moves only on anchoring and counted fixes, so the leg ends
                        // once 120000 ms pass without counted movement.
                        result = time - tracker.lastFixAt >= 120000L ? new FixResult(LegOutcome.LEG_ENDED, tracker.distanceMiles, 0.0)
                                : new FixResult(LegOutcome.STATIONARY, tracker.distanceMiles, 0.0);
                    } else if (meters < 5.0) {
                        result = new FixResult(LegOutcome.BELOW_FLOOR, tracker.distanceMiles, 0.0);
                    } else if (seconds >= 1.0 && mph > 120.0) {
                        tracker.impliedCount++;
                        tracker.impliedMiles += miles;
                        tracker.lastFix = sample;
                        result = new FixResult(LegOutcome.IMPLAUSIBLE, tracker.distanceMiles, 0.0);
                    } else {
                        double total = tracker.distanceMiles += miles;
                        tracker.segmentCount++;
                        tracker.lastFix = sample;
                        tracker.lastFixAt = time;
                        result = new FixResult(LegOutcome.COUNTED, total, miles);
                    }
                }
            }
            // This mirroring runs after every outcome, rejected ones included, so the service's
            // copies match the tracker.
            service.impliedCount = service.legTracker.impliedCount;
            service.impliedMiles = service.legTracker.impliedMiles;
            service.segmentCount = service.legTracker.segmentCount;
            service.tripMiles = service.legTracker.distanceMiles;
            int ordinal = result.outcome.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 6) {
                    Log.i("VeldeVanTracking", "Stopped long enough to be finished; closing the leg");
                    service.endLeg(false);
                    return;
                }
            } else {
                // Only outcomes with ordinal 0 or 1 reach this block.
                service.lastLocation = location;
                List points;
                synchronized (service.routePoints) {
                    // The route is capped; once full, the last point is replaced
                    if (service.routePoints.size() < 4000) {
                        ArrayList routePoints = service.routePoints;
                        Double pointLatitude = location.getLatitude();
                        Double pointLongitude = location.getLongitude();
                        routePoints.add(new Pair(pointLatitude, pointLongitude));
                    } else {
                        ArrayList routePoints = service.routePoints;
                        int lastIndex = CollectionsKt.getLastIndex(routePoints);
                        Double pointLatitude = location.getLatitude();
                        Double pointLongitude = location.getLongitude();
                        routePoints.set(lastIndex, new Pair(pointLatitude, pointLongitude));
                    }
                    // The copy is taken inside the lock, so it includes this point, and later
                    // changes to routePoints don't reach the published state or the save.
                    points = CollectionsKt.toList(service.routePoints);
                }
                MutableStateFlow state = TripStateHolder.mutableState;
                LiveTripState current = (LiveTripState) state.getValue();
                double tripMiles = service.tripMiles;
                long currentTimeMillis = System.currentTimeMillis();
                boolean active = current.active;
                long tripId = current.tripId;
                long startedAt = current.startedAt;
                boolean autoStarted = current.autoStarted;
                boolean watching = current.watching;
                // lastFixAt gets the wall-clock time of publishing, not the fix's time.
                state.setValue(new LiveTripState(active, tripId, tripMiles, startedAt, points, autoStarted, currentTimeMillis, watching));
                service.onTripUpdated();
                // Progress is saved at most every 20 seconds
                long now = System.currentTimeMillis();
                // lastSaveAt is advanced even when tripId is 0 and nothing is saved, so the 20 s
                // window restarts either way.
                if (now - service.lastSaveAt >= 20000L) {
                    service.lastSaveAt = now;
                    long savedTripId = service.tripId;
                    if (savedTripId != 0L) {
                        double savedMiles = service.tripMiles;
                        // points holds at least the point just added or replaced, so first and
                        // last never meet an empty list.
                        Pair firstPoint = (Pair) CollectionsKt.first(points);
                        Pair lastPoint = (Pair) CollectionsKt.last(points);
                        // The save gets the trip id, miles, end points and route as they were
                        // captured at this moment.
                        BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTripProgress(service, savedTripId, savedMiles, firstPoint, lastPoint, points, null));
                    }
                }
            }
        }
    }
}

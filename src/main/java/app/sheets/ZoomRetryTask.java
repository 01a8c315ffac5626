/*
 * Runnable that zoomToRoute posts with a 60 ms delay; run calls zoomToRoute again with retryCount
 * plus one. Both variants act the same; zoomToRoute passes 0 when the view had no size and 1 when
 * the zoom threw.
 */
package app.sheets;

import java.util.List;

import org.osmdroid.views.MapView;

public final class ZoomRetryTask implements Runnable {
    public final int $variant;
    public final MapView $mapView;
    public final List $points;
    public final int $retryCount;

    public ZoomRetryTask(MapView mapView, List points, int retryCount, int variant) {
        this.$variant = variant;
        this.$mapView = mapView;
        this.$points = points;
        this.$retryCount = retryCount;
    }

    @Override
    public void run() {
        int next;
        switch (this.$variant) {
            case 0:
                // Counting up here is what lets the limit in zoomToRoute end the chain.
                next = this.$retryCount + 1;
                RouteMapUi.zoomToRoute(this.$mapView, this.$points, next);
                break;
            default:
                next = this.$retryCount + 1;
                RouteMapUi.zoomToRoute(this.$mapView, this.$points, next);
                break;
        }
    }
}

/*
 * A one-argument callback whose mode picks the job. Mode 0 returns a copy of a Trip with the
 * points joined by ", " into pathCsv. Any other mode draws the points on an osmdroid MapView as a
 * route line with start and end markers, then zooms to the route. The points arrive untyped and
 * are cast where used.
 */
package app.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.sheets.RouteMapUi
import app.theme.AppColors
import com.veldevan.data.Trip
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline

internal class RoutePolylineUpdater(
  private val points: List<Any?>,
  private val mode: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
    when (mode) {
      0 -> {
        (p1 as Trip).copy(pathCsv = points.joinToString(", "))
      }
      else -> {
        val map = p1 as MapView
        // The map's tag holds the route already drawn, so it is only redrawn when it changes.
        if (map.tag == points) {
          Unit
        } else {
          map.tag = points
          // Clearing first stops the line and markers from stacking up on each redraw, but it also
          // removes every other overlay on the map.
          map.overlays.clear()
          map.overlays.add(
            Polyline(map).apply {
              @Suppress("UNCHECKED_CAST")
              setPoints(this@RoutePolylineUpdater.points as List<GeoPoint>)
              outlinePaint.color = Color(AppColors.route.toULong()).toArgb()
              outlinePaint.strokeWidth = 10f
              outlinePaint.isAntiAlias = true
            },
          )
          // With one point the first and last are the same, so it gets only the line and no
          // markers.
          if (points.size > 1) {
            map.overlays.add(
              RouteMapUi.createMarker(
                map,
                points.first() as GeoPoint,
                Color(AppColors.start.toULong()).toArgb(),
              ),
            )
            map.overlays.add(
              RouteMapUi.createMarker(
                map,
                points.last() as GeoPoint,
                Color(AppColors.route.toULong()).toArgb(),
              ),
            )
          }
          RouteMapUi.zoomToRoute(map, points, 0)
          Unit
        }
      }
    }
}

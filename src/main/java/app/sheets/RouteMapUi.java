package app.sheets;

import A.B0_2;

import K0.O_2;

import W.R2_2;
import W.y3;
import W.z3;

import Z.k0_2;
import Z.p0_2;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public abstract class RouteMapUi {
    /**
     * Draws the message text on a background box filling the modifier.
     */
    public static final void showMessageCard(n0.p_2 modifier, String message, Z.q_2 composer, int changed) {
        int i;
        composer.c0(1722116171);
        int changed3 = changed;
        // Bits 6 describe the modifier and bits 48 the message. When the caller has not set them,
        // a comparison sets them: 4 or 32 if changed, 2 or 16 if not.
        if ((changed & 6) == 0) {
            i = (composer.g(modifier) ? 4 : 2) | changed3;
        } else {
            i = changed3;
        }
        if ((changed & 48) == 0) {
            i |= composer.g(message) ? 32 : 16;
        }
        // The body is skipped only when (i & 19) == 18, meaning both arguments are reported
        // unchanged.
        if (composer.T(i & 1, (i & 19) != 18)) {
            n0.p_2 backgroundModifier = u.m_2.e(r0.g_2.b(modifier), H2.a_2.c, u0.x_2.b);
            O_2 opts = A.p_2.d(n0.c_2.h, false);
            int hash = Long.hashCode(composer.T);
            k0_2 slot = composer.m();
            n0.p_2 materialized = n0.a_2.c(composer, backgroundModifier);
            M0.z_2 factory = M0.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.o0();
            }
            Z.r_2.C(M0.f_2.e, composer, opts);
            Z.r_2.C(M0.f_2.d, composer, slot);
            Z.r_2.t(composer, hash, M0.f_2.f);
            Z.r_2.y(M0.f_2.g, composer);
            Z.r_2.C(M0.f_2.c, composer, materialized);
            X0.O_2 textStyle = ((y3) composer.k(z3.a)).k;
            R2_2.b(
                    message, null, H2.a_2.i, 0L,
                    0L, null, 0L, 0, false,
                    0, 0, textStyle, composer, (i >> 3 & 14) | 384,
                    0, 131066
            );
            composer.q(true);
        } else {
            composer.W();
        }
        // The restart lambda is registered even when the body was skipped.
        p0_2 endRestartGroup2 = composer.u();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new C.m_2(changed, 4, modifier, message);
        }
    }

    public static final void showRouteMarkers(List points, n0.p_2 modifier, boolean enabled, Z.q_2 composer, int changed) {
        composer.c0(-600387721);
        // The points list is compared with composer.i and the modifier with composer.g.
        int changed3 = (composer.i(points) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            changed3 |= composer.g(modifier) ? 32 : 16;
        }
        // OR-ing 3456 always sets bits 128 and 1024, so the skip test (1171 / 1170) depends only
        // on the points and modifier bits.
        int i = changed3 | 3456;
        if (composer.T(i & 1, (i & 1171) != 1170)) {
            // An empty list shows "No route recorded" and returns early. It registers its own
            // restart lambda, so the map and the lambda at the end are never reached.
            if (points.isEmpty()) {
                composer.b0(-1906585921);
                showMessageCard(modifier, "No route recorded", composer, (i >> 3 & 14) | 48);
                composer.q(false);
                p0_2 endRestartGroup2 = composer.u();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.d = new C.m_2(changed, 5, points, modifier);
                    return;
                }
                return;
            }
            composer.b0(-1908211189);
            composer.q(false);
            boolean eq = composer.g(points);
            Object rm = composer.Q();
            Z.e_2 empty = Z.l_2.a;
            // The GeoPoint list is rebuilt only when points changed or nothing is remembered yet.
            // Each pair's d becomes the latitude and e the longitude.
            if (eq || rm == empty) {
                ArrayList copyOf = new ArrayList(J2.o_2.Q(points));
                rm = copyOf;
                for (Object obj : points) {
                    copyOf.add(new GeoPoint(
                            ((Number) ((I2.i_2) obj).d).doubleValue(),
                            ((Number) ((I2.i_2) obj).e).doubleValue()
                    ));
                }
                composer.l0(rm);
            }
            List geoPoints = (List) rm;
            n0.p_2 next = u.m_2.e(r0.g_2.b(modifier), H2.a_2.c, u0.x_2.b);
            O_2 opts = A.p_2.d(n0.c_2.d, false);
            int hash = Long.hashCode(composer.T);
            k0_2 slot = composer.m();
            n0.p_2 materialized = n0.a_2.c(composer, next);
            M0.z_2 factory = M0.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.o0();
            }
            Z.r_2.C(M0.f_2.e, composer, opts);
            Z.r_2.C(M0.f_2.d, composer, slot);
            Z.r_2.t(composer, hash, M0.f_2.f);
            Z.r_2.y(M0.f_2.g, composer);
            Z.r_2.C(M0.f_2.c, composer, materialized);
            n0.p_2 mapModifier = A.t_2.a.b();
            // The view factory and view callback are created once and remembered. The update
            // lambda is rebuilt whenever the geoPoints instance changes.
            Object factoryValue = composer.Q();
            if (factoryValue == empty) {
                factoryValue = new B0_2(20);
                composer.l0(factoryValue);
            }
            W2.c_2 viewFactory = (W2.c_2) factoryValue;
            Object callbackValue = composer.Q();
            if (callbackValue == empty) {
                callbackValue = new B0_2(21);
                composer.l0(callbackValue);
            }
            W2.c_2 viewCallback = (W2.c_2) callbackValue;
            boolean eqUpdate = composer.i(geoPoints);
            Object rememberedUpdate = composer.Q();
            if (eqUpdate || rememberedUpdate == empty) {
                rememberedUpdate = new F2.p_2(geoPoints, 1);
                composer.l0(rememberedUpdate);
            }
            m1.k_2.a(viewFactory, mapModifier, viewCallback, (W2.c_2) rememberedUpdate, composer, 0);
            composer.q(true);
            enabled = true;
        } else {
            composer.W();
        }
        p0_2 endRestartGroup3 = composer.u();
        if (endRestartGroup3 != null) {
            endRestartGroup3.d = new RouteComposableLambda(points, modifier, enabled, changed);
        }
    }

    /**
     * A circular marker centred on the point: 28 x 28 px, route colour fill, 4 px white stroke
     * (-1). No info window opens on tap.
     */
    public static final Marker createMarker(MapView mapView, GeoPoint geoPoint, int routePointColor) {
        Marker marker = new Marker(mapView);
        marker.setPosition(geoPoint);
        marker.setAnchor(0.5f, 0.5f);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(1);
        drawable.setColor(routePointColor);
        drawable.setStroke(4, -1);
        drawable.setSize(28, 28);
        marker.setIcon(drawable);
        marker.setInfoWindow(null);
        return marker;
    }

    // Retries every 60 ms, at most 12 times, until the map is laid out and the zoom succeeds.
    public static final void zoomToRoute(MapView mapView, List points, int retryCount) {
        // Calls with retryCount 0 through 12 run. A call with 13 returns without doing anything.
        if (retryCount > 12) return;
        // Zero width or height means the view is not laid out yet and there is nothing to fit the
        // box into, so the call waits 60 ms.
        if (mapView.getWidth() == 0 || mapView.getHeight() == 0) {
            mapView.postDelayed(new ZoomRetryTask(mapView, points, retryCount, 0), 60L);
            return;
        }
        BoundingBox bounds = BoundingBox.fromGeoPointsSafe(points);
        // Both spans under 0.0005 degrees (about 55 m of latitude) cover a single point or a tight
        // cluster. Fitting such a box is skipped, and a fixed zoom of 16 is used instead.
        if (bounds.getLatitudeSpan() < 0.0005 && bounds.getLongitudeSpanWithDateLine() < 0.0005) {
            mapView.getController().setZoom(16.0);
            mapView.getController().setCenter((IGeoPoint) J2.n_2.Y(points));
        } else {
            Object runCatching;
            try {
                // The box is scaled by 1.25 to leave a margin, plus a 24 px border, with no
                // animation. A throw is caught and retried after 60 ms.
                mapView.zoomToBoundingBox(bounds.increaseByScale(1.25f), false, 24);
                runCatching = I2.q_2.a;
            } catch (Throwable throwable) {
                runCatching = Z2.a_2.g(throwable);
            }
            if (I2.l_2.a(runCatching) != null) {
                mapView.postDelayed(new ZoomRetryTask(mapView, points, retryCount, 1), 60L);
            }
        }
        // Runs after either branch but not on the layout-wait return.
        mapView.invalidate();
    }
}

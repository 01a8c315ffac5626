/*
 * Renders a recorded route inside a clipped box with a tinted background. showRouteMarkers turns a
 * list of Pair coordinates into remembered GeoPoints and hosts an osmdroid MapView through
 * AndroidView. The view's update step is a RoutePolylineUpdater, rebuilt whenever that list
 * changes. An empty list shows a text card from showMessageCard instead. Both composables register
 * a RouteComposableLambda so the composer can rerun them with their original arguments.
 * createMarker builds a round marker icon, and zoomToRoute fits the map to the points,
 * rescheduling itself through ZoomRetryTask while the view has no size or the zoom throws.
 */
package app.sheets;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.screens.RoutePolylineUpdater;
import app.support.ValueMapper;
import app.theme.AppColors;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.Updater;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public abstract class RouteMapUi {
    public static final void showMessageCard(Modifier modifier, String message, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1722116171);
        // The mask 6 covers the modifier's flag bits from the caller. When both are clear, the
        // modifier is compared here, adding 4 if it differs and 2 if it is equal.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same test for message on the mask 48: 32 if it differs from the last composition, 16
        // if it is equal.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        // The body is skipped only when (dirty & 19) == 18, meaning both arguments are reported
        // unchanged.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier backgroundModifier = foundation.BackgroundKt.background(ClipKt.clipToBounds(modifier), AppColors.chipBackground, RectangleShapeKt.getRectangleShape());
            // The box centres its single child, the text.
            MeasurePolicy opts = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition (inserting) a new layout node is built from the factory, and on
            // recomposition the existing node is reused. The Updater calls then apply the measure
            // policy, locals, key hash and modifier to that node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, opts, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, slot, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            // (dirty >> 3 & 14) moves the message's flag bits 16 and 32 down to 2 and 4, Text's
            // first-argument slot. 384 fills the third slot, which holds the muted colour
            // constant. 131066 marks the parameters left at their defaults.
            material.TextKt.Text(
                    message, null, AppColors.muted, 0L,
                    0L, null, 0L, 0, false,
                    0, 0, textStyle, composer, (dirty >> 3 & 14) | 384,
                    0, 131066
            );
            // Closes the node opened by startReusableNode, so the two calls stay paired on the
            // executing path.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the caller's changed, not dirty, so a restart makes the
        // comparisons again.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RouteComposableLambda(modifier, message, changed));
        }
    }

    public static final void showRouteMarkers(List points, Modifier modifier, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-600387721);
        // The points list is compared with changedInstance and the modifier with changed.
        int dirty = (composer.changedInstance(points) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 3456 sets bits 128, 256, 1024 and 2048, filling the slots above the modifier's so they
        // take no part in the skip test.
        int flags = dirty | 3456;
        // Example: unchanged points add 2 and an unchanged modifier adds 16, and 3456 supplies 128
        // and 1024, so flags & 1171 is 1170 and the body is skipped. Changed points give 4 instead
        // of 2, and a set bit 1 forces a run; either way the body executes.
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            if (points.isEmpty()) {
                composer.startReplaceGroup(-1906585921);
                // (flags >> 3 & 14) moves the modifier's bits into showMessageCard's first slot.
                // 48 sets both message bits, so the literal is not compared there, and its 16
                // counts as unchanged in that function's skip test.
                showMessageCard(modifier, "No route recorded", composer, (flags >> 3 & 14) | 48);
                composer.endReplaceGroup();
                // This branch ends the restart group itself and returns, so the group is ended
                // once and the shared ending below is not reached.
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new RouteComposableLambda(points, modifier, enabled, changed));
                    return;
                }
                return;
            }
            // An empty group under its own key stands for the non-empty branch, in place of the
            // empty-list branch's group.
            composer.startReplaceGroup(-1908211189);
            composer.endReplaceGroup();
            // Here points is compared with changed (equality), not changedInstance as above. An
            // equal list passed as a new object keeps the remembered GeoPoints.
            boolean eq = composer.changed(points);
            // The rememberedValue calls in this method read composition slots in call order, so
            // the order of these remember blocks must stay the same on every composition.
            Object rm = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The GeoPoint list is rebuilt only when points changed or nothing is remembered yet.
            // Each pair's first becomes the latitude and second the longitude.
            if (eq || rm == empty) {
                ArrayList copyOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                rm = copyOf;
                for (Object point : points) {
                    copyOf.add(new GeoPoint(
                            ((Number) ((Pair) point).getFirst()).doubleValue(),
                            ((Number) ((Pair) point).getSecond()).doubleValue()
                    ));
                }
                composer.updateRememberedValue(rm);
            }
            List geoPoints = (List) rm;
            Modifier next = foundation.BackgroundKt.background(ClipKt.clipToBounds(modifier), AppColors.chipBackground, RectangleShapeKt.getRectangleShape());
            // Top-start alignment lets the map, sized to the parent below, fill the box from its
            // corner.
            MeasurePolicy opts = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, next);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, opts, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, slot, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // matchParentSize makes the map take the box's size without changing how the box
            // itself is measured.
            Modifier mapModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            // The factory and the callback at 220 are created once per composition slot and reused
            // on every later recomposition.
            Object factoryValue = composer.rememberedValue();
            if (factoryValue == empty) {
                factoryValue = new ValueMapper(20);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 viewFactory = (Function1) factoryValue;
            Object callbackValue = composer.rememberedValue();
            if (callbackValue == empty) {
                callbackValue = new ValueMapper(21);
                composer.updateRememberedValue(callbackValue);
            }
            Function1 viewCallback = (Function1) callbackValue;
            // The GeoPoint list object changes only when it is rebuilt above, so the updater is
            // replaced exactly when points compare unequal or on first composition.
            boolean eqUpdate = composer.changedInstance(geoPoints);
            Object rememberedUpdate = composer.rememberedValue();
            if (eqUpdate || rememberedUpdate == empty) {
                rememberedUpdate = new RoutePolylineUpdater(geoPoints, 1);
                composer.updateRememberedValue(rememberedUpdate);
            }
            // Arguments in order: view factory, modifier, null for the third function, callback,
            // update. The default mask 4 leaves that third parameter at its default.
            AndroidView_androidKt.AndroidView(viewFactory, mapModifier, null, viewCallback, (Function1) rememberedUpdate, composer, 0, 4);
            composer.endNode();
            enabled = true;
        } else {
            // Skipping keeps the previously composed map and its view untouched.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RouteComposableLambda(points, modifier, enabled, changed));
        }
    }

    /**
     * Builds a marker centred on geoPoint whose icon is a 28 by 28 pixel filled circle of
     * routePointColor with a 4-pixel white outline.
     */
    public static final Marker createMarker(MapView mapView, GeoPoint geoPoint, int routePointColor) {
        Marker marker = new Marker(mapView);
        marker.setPosition(geoPoint);
        marker.setAnchor(0.5f, 0.5f);
        GradientDrawable drawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, and the stroke colour -1 is 0xFFFFFFFF, opaque white.
        drawable.setShape(1);
        drawable.setColor(routePointColor);
        drawable.setStroke(4, -1);
        drawable.setSize(28, 28);
        marker.setIcon(drawable);
        // No info window is attached, so tapping the marker opens no popup.
        marker.setInfoWindow(null);
        return marker;
    }

    // Retries every 60 ms, at most 12 times, until the map is laid out and the zoom succeeds.
    public static final void zoomToRoute(MapView mapView, List points, int retryCount) {
        // Calls with retryCount 0 to 12 go ahead, and one with 13 returns at once, so a chain that
        // starts at 0 makes at most 13 attempts.
        if (retryCount > 12) return;
        // A zero width or height means the view is not laid out yet; fitting a box then cannot
        // work, so the call is retried later with variant 0.
        if (mapView.getWidth() == 0 || mapView.getHeight() == 0) {
            mapView.postDelayed(new ZoomRetryTask(mapView, points, retryCount, 0), 60L);
            return;
        }
        BoundingBox bounds = BoundingBox.fromGeoPointsSafe(points);
        // Precondition: points must be non-empty, because CollectionsKt.first throws
        // NoSuchElementException on an empty list. When both spans are under 0.0005 degrees, as
        // with a single point, the map centres on the first point at zoom 16 instead of fitting a
        // near-empty box.
        if (bounds.getLatitudeSpan() < 0.0005 && bounds.getLongitudeSpanWithDateLine() < 0.0005) {
            mapView.getController().setZoom(16.0);
            mapView.getController().setCenter((IGeoPoint) CollectionsKt.first(points));
        } else {
            Object runCatching;
            try {
                // The box is enlarged by a factor of 1.25, a margin around the route, and fitted
                // without animation with a 24-pixel border.
                mapView.zoomToBoundingBox(bounds.increaseByScale(1.25f), false, 24);
                runCatching = Unit.INSTANCE;
            } catch (Throwable throwable) {
                runCatching = ResultKt.createFailure(throwable);
            }
            // A failed zoom is retried with variant 1; the invalidate below still runs on this
            // attempt.
            if (results.Result.exceptionOrNull(runCatching) != null) {
                mapView.postDelayed(new ZoomRetryTask(mapView, points, retryCount, 1), 60L);
            }
        }
        // Reached on both the centring and the fitting paths, so the map redraws after each
        // attempt that got past the size check.
        mapView.invalidate();
    }
}

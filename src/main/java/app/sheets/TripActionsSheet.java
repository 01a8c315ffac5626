/*
 * Composable sheet content that emits five action rows through ServiceListLayouts.listItem: Add
 * trip, Add expense, Add revenue, Log a service, and a start or stop tracking toggle, followed by
 * a spacer of height 8. Each row's click handler is a SheetActionWrapper around the matching
 * captured callback, remembered in composition slots and rebuilt only when that callback stops
 * being equal to the last one. Two icons come from the Material icons library, and the other three
 * are drawn from path data on first use and kept in static fields shared by every instance. The
 * rows are emitted in a fixed order, which the remembered slots depend on.
 */
package app.sheets;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.DirectionsCarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import graphics.Color;
import graphics.SolidColorBrush;

import vectorgraphics.VectorImageBuilder;

/**
 * Each instance captures one set of callbacks and the tracking flag, and invoke reads them on
 * every composition it runs.
 */
public final class TripActionsSheet implements Function3 {
    /** The icons built below, each built once on first use and kept here. */
    static ImageVector removeCircleOutline;
    static ImageVector payments;
    static ImageVector myLocation;

    public final Function0 $onAddTrip;
    public final Function0 $onAddExpense;
    public final Function0 $onAddRevenue;
    public final Function0 $onLogService;
    /**
     * Read only to choose the last row's label, so the label changes only when a new instance with
     * a different flag is composed.
     */
    public final boolean $isTracking;
    public final Function0 $onToggleTracking;

    public TripActionsSheet(Function0 onAddTrip, Function0 onAddExpense, Function0 onAddRevenue, Function0 onLogService, boolean isTracking, Function0 onToggleTracking) {
        this.$onAddTrip = onAddTrip;
        this.$onAddExpense = onAddExpense;
        this.$onAddRevenue = onAddRevenue;
        this.$onLogService = onLogService;
        this.$isTracking = isTracking;
        this.$onToggleTracking = onToggleTracking;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body runs unless bit 16 is set and bit 1 is clear. Example: 16 skips, while 17 or 0
        // runs; the receiver argument plays no part.
        if (composer.shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
            ImageVector icon = DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
            Function0 onAddTrip = this.$onAddTrip;
            // composer.changed compares by equality with the value seen last time; a new but equal
            // callback keeps the old wrapper.
            boolean tripChanged = composer.changed(onAddTrip);
            Object onTripClick = composer.rememberedValue();
            // The empty sentinel marks a slot with nothing remembered yet, as on first
            // composition.
            Object empty = Composer.Companion.getEmpty();
            if (tripChanged || onTripClick == empty) {
                // The wrappers are tagged 0 to 4 in row order (trip, expense, revenue, service,
                // tracking), each around its own callback.
                onTripClick = new SheetActionWrapper(0, onAddTrip);
                composer.updateRememberedValue(onTripClick);
            }
            // In the first flag word, 6 marks the literal title as needing no comparison. The
            // tracking row passes 0 there because its title is computed.
            ServiceListLayouts.listItem("Add trip", false, null, icon, (Function0) onTripClick, composer, 6, 6);
            ImageVector removeIcon = TripActionsSheet.removeCircleOutline;
            if (removeIcon == null) {
                // A 24 by 24 icon on a 24 by 24 viewport, filled black.
                ImageVector.Builder vectorBuilder = VectorImageBuilder.Builder("Filled.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor solidColor = SolidColorBrush.SolidColor(Color.Black);
                PathBuilder pathBuilder = new PathBuilder();
                // A 10 by 2 bar from (7,11) to (17,13), centred at (12,12).
                pathBuilder.moveTo(7.0f, 11.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(10.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.lineTo(7.0f, 11.0f);
                pathBuilder.close();
                // An outer circle of radius 10 and an inner circle of radius 8, both centred at
                // (12,12). They are traced in opposite directions, so the inner disc is cut out
                // and leaves a ring around the bar.
                pathBuilder.moveTo(12.0f, 2.0f);
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 20.0f);
                pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                pathBuilder.close();
                VectorImageBuilder.addPath(vectorBuilder, pathBuilder.getNodes(), solidColor);
                removeIcon = vectorBuilder.build();
                // Stored so later compositions and other instances reuse this icon instead of
                // rebuilding the path.
                TripActionsSheet.removeCircleOutline = removeIcon;
            }
            Function0 onAddExpense = this.$onAddExpense;
            boolean expenseChanged = composer.changed(onAddExpense);
            Object onExpenseClick = composer.rememberedValue();
            if (expenseChanged || onExpenseClick == empty) {
                onExpenseClick = new SheetActionWrapper(1, onAddExpense);
                composer.updateRememberedValue(onExpenseClick);
            }
            ServiceListLayouts.listItem("Add expense", false, null, removeIcon, (Function0) onExpenseClick, composer, 6, 6);
            ImageVector paymentsIcon = TripActionsSheet.payments;
            // Same lazy build-once caching as the remove icon, stored in TripActionsSheet.payments.
            if (paymentsIcon == null) {
                ImageVector.Builder vectorBuilder = VectorImageBuilder.Builder("Filled.Payments", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor solidColor = SolidColorBrush.SolidColor(Color.Black);
                PathBuilder pathBuilder = new PathBuilder();
                // A card from (1,4) to (19,16) with corners rounded by 2 units.
                pathBuilder.moveTo(19.0f, 14.0f);
                pathBuilder.lineTo(19.0f, 6.0f);
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.lineTo(3.0f, 4.0f);
                pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.verticalLineToRelative(8.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.close();
                // A circle of radius 3 at (10,10), traced against the card's direction so it shows
                // as a hole in the card.
                pathBuilder.moveTo(10.0f, 13.0f);
                pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                pathBuilder.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
                pathBuilder.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                pathBuilder.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
                pathBuilder.close();
                // An L-shaped strip, 2 units wide, along x 21 to 23 and y 18 to 20, reaching from
                // (4,20) up to y 7.
                pathBuilder.moveTo(23.0f, 7.0f);
                pathBuilder.verticalLineToRelative(11.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                pathBuilder.lineTo(4.0f, 20.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineToRelative(17.0f);
                pathBuilder.lineTo(21.0f, 7.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.close();
                VectorImageBuilder.addPath(vectorBuilder, pathBuilder.getNodes(), solidColor);
                paymentsIcon = vectorBuilder.build();
                TripActionsSheet.payments = paymentsIcon;
            }
            Function0 onAddRevenue = this.$onAddRevenue;
            boolean revenueChanged = composer.changed(onAddRevenue);
            Object onRevenueClick = composer.rememberedValue();
            if (revenueChanged || onRevenueClick == empty) {
                onRevenueClick = new SheetActionWrapper(2, onAddRevenue);
                composer.updateRememberedValue(onRevenueClick);
            }
            // Add revenue uses the Payments icon built above, and Add expense uses the
            // remove-circle icon.
            ServiceListLayouts.listItem("Add revenue", false, null, paymentsIcon, (Function0) onRevenueClick, composer, 6, 6);
            // Like the car icon, this comes from the Material icons library and is not cached
            // here.
            ImageVector serviceIcon = BuildKt.getBuild(Icons.Filled.INSTANCE);
            Function0 onLogService = this.$onLogService;
            boolean serviceChanged = composer.changed(onLogService);
            Object onServiceClick = composer.rememberedValue();
            if (serviceChanged || onServiceClick == empty) {
                onServiceClick = new SheetActionWrapper(3, onLogService);
                composer.updateRememberedValue(onServiceClick);
            }
            ServiceListLayouts.listItem("Log a service", false, null, serviceIcon, (Function0) onServiceClick, composer, 6, 6);
            // Chosen from the captured flag: true shows Stop tracking, false shows Start tracking.
            String trackingText = this.$isTracking ? "Stop tracking" : "Start tracking";
            ImageVector locationIcon = TripActionsSheet.myLocation;
            // Same lazy build-once caching, stored in TripActionsSheet.myLocation. The sub-paths share the centre (12,
            // 12).
            if (locationIcon == null) {
                ImageVector.Builder vectorBuilder = VectorImageBuilder.Builder("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor solidColor = SolidColorBrush.SolidColor(Color.Black);
                PathBuilder pathBuilder = new PathBuilder();
                // A solid dot of radius 4.
                pathBuilder.moveTo(12.0f, 8.0f);
                pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilder.close();
                // An outer disc of radius about 8 with four 2-unit-wide ticks reaching the edges
                // at 1 and 23 on both axes.
                pathBuilder.moveTo(20.94f, 11.0f);
                pathBuilder.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                pathBuilder.lineTo(13.0f, 1.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(2.06f);
                pathBuilder.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                pathBuilder.lineTo(1.0f, 11.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(2.06f);
                pathBuilder.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                pathBuilder.lineTo(11.0f, 23.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(-2.06f);
                pathBuilder.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                pathBuilder.lineTo(23.0f, 13.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineToRelative(-2.06f);
                pathBuilder.close();
                // A radius-7 circle traced against the outer shape, so the space between it and
                // the dot stays empty.
                pathBuilder.moveTo(12.0f, 19.0f);
                pathBuilder.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                pathBuilder.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                pathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                pathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                pathBuilder.close();
                VectorImageBuilder.addPath(vectorBuilder, pathBuilder.getNodes(), solidColor);
                locationIcon = vectorBuilder.build();
                TripActionsSheet.myLocation = locationIcon;
            }
            Function0 onToggleTracking = this.$onToggleTracking;
            boolean trackingChanged = composer.changed(onToggleTracking);
            Object onTrackingClick = composer.rememberedValue();
            if (trackingChanged || onTrackingClick == empty) {
                onTrackingClick = new SheetActionWrapper(4, onToggleTracking);
                composer.updateRememberedValue(onTrackingClick);
            }
            // This row's title changes with isTracking, so its first flag word is 0 and listItem
            // compares it.
            ServiceListLayouts.listItem(trackingText, false, null, locationIcon, (Function0) onTrackingClick, composer, 0, 6);
            // Adds a spacer of height 8 after the last row.
            SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, 8), composer, 0);
        } else {
            // Skipping keeps the rows from the previous composition, including their remembered
            // wrappers.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

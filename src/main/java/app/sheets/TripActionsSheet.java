package app.sheets;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.DirectionsCarKt;
import androidx.compose.material.icons.filled.MyLocationKt;
import androidx.compose.material.icons.filled.PaymentsKt;
import androidx.compose.material.icons.filled.RemoveCircleOutlineKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Sheet body listing five actions. The last action's title switches between start and stop
 * depending on isTracking.
 */
public final class TripActionsSheet implements Function3 {
    public final Function0 $onAddTrip;
    public final Function0 $onAddExpense;
    public final Function0 $onAddRevenue;
    public final Function0 $onLogService;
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
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // The body is skipped only when (flags & 17) == 16. Otherwise everything below runs.
        if (composer.shouldExecute((((Integer) obj3).intValue() & 17) != 16, ((Integer) obj3).intValue() & 1)) {
            ImageVector icon = DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
            Function0 onAddTrip = this.$onAddTrip;
            boolean eq = composer.changed(onAddTrip);
            Object rm = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each callback is wrapped in a SheetActionWrapper with its own index, 0 through 4.
            // The wrapper is remembered and rebuilt only when the callback changes, so the item
            // keeps the same onClick across passes.
            if (eq || rm == empty) {
                rm = new SheetActionWrapper(0, onAddTrip);
                composer.updateRememberedValue(rm);
            }
            ServiceListLayouts.listItem("Add trip", false, null, icon, (Function0) rm, composer, 6, 6);
            // The icon getter builds the icon once on first use and keeps it in a static field.
            // Later compositions reuse it without rebuilding.
            ImageVector removeIcon = RemoveCircleOutlineKt.getRemoveCircleOutline(Icons.Filled.INSTANCE);
            Function0 onAddExpense = this.$onAddExpense;
            boolean eq2 = composer.changed(onAddExpense);
            Object rm2 = composer.rememberedValue();
            if (eq2 || rm2 == empty) {
                rm2 = new SheetActionWrapper(1, onAddExpense);
                composer.updateRememberedValue(rm2);
            }
            ServiceListLayouts.listItem("Add expense", false, null, removeIcon, (Function0) rm2, composer, 6, 6);
            ImageVector paymentsIcon = PaymentsKt.getPayments(Icons.Filled.INSTANCE);
            // Same lazy build-once caching as the remove icon, inside the Payments getter.
            Function0 onAddRevenue = this.$onAddRevenue;
            boolean eq3 = composer.changed(onAddRevenue);
            Object rm3 = composer.rememberedValue();
            if (eq3 || rm3 == empty) {
                rm3 = new SheetActionWrapper(2, onAddRevenue);
                composer.updateRememberedValue(rm3);
            }
            ServiceListLayouts.listItem("Add revenue", false, null, paymentsIcon, (Function0) rm3, composer, 6, 6);
            ImageVector serviceIcon = BuildKt.getBuild(Icons.Filled.INSTANCE);
            Function0 onLogService = this.$onLogService;
            boolean eq4 = composer.changed(onLogService);
            Object rm4 = composer.rememberedValue();
            if (eq4 || rm4 == empty) {
                rm4 = new SheetActionWrapper(3, onLogService);
                composer.updateRememberedValue(rm4);
            }
            ServiceListLayouts.listItem("Log a service", false, null, serviceIcon, (Function0) rm4, composer, 6, 6);
            // The title is computed each pass, so it follows isTracking without any remembered
            // state.
            String trackingText = this.$isTracking ? "Stop tracking" : "Start tracking";
            ImageVector locationIcon = MyLocationKt.getMyLocation(Icons.Filled.INSTANCE);
            // Same lazy build-once caching, inside the MyLocation getter.
            Function0 onToggleTracking = this.$onToggleTracking;
            boolean eq5 = composer.changed(onToggleTracking);
            Object rm5 = composer.rememberedValue();
            if (eq5 || rm5 == empty) {
                rm5 = new SheetActionWrapper(4, onToggleTracking);
                composer.updateRememberedValue(rm5);
            }
            // This item passes 0 rather than 6 as the first flag word. Its title is the only one
            // not given as a literal.
            ServiceListLayouts.listItem(trackingText, false, null, locationIcon, (Function0) rm5, composer, 0, 6);
            SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, 8), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

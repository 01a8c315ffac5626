/*
 * Holds the arguments of a ServiceListLayouts.ServiceList call so the composer can repeat that
 * call on recomposition; invoke takes the composer from its first argument and does not read the
 * second.
 */
package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls ServiceListLayouts.ServiceList again with the captured callbacks and tracking
 * state.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * The fields follow ServiceList's parameter order, and invoke passes them back in that order.
     */
    public final Function0 $onAddTrip;
    public final Function0 $onAddExpense;
    public final Function0 $onAddRevenue;
    public final Function0 $onLogService;
    public final Function0 $onToggleTracking;
    public final boolean $isTracking;
    public final Function0 $onDismiss;

    public ScreenContentLambda(Function0 onAddTrip, Function0 onAddExpense, Function0 onAddRevenue, Function0 onLogService, Function0 onToggleTracking, boolean isTracking, Function0 onDismiss, int _marker) {
        this.$onAddTrip = onAddTrip;
        this.$onAddExpense = onAddExpense;
        this.$onAddRevenue = onAddRevenue;
        this.$onLogService = onLogService;
        this.$onToggleTracking = onToggleTracking;
        // Captured by value, so a restart shows the tracking state from the composition that built
        // this lambda until a new instance replaces it.
        this.$isTracking = isTracking;
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // No caller flags are captured, so only updateChangedFlags(1) is passed as flags.
        ServiceListLayouts.ServiceList(this.$onAddTrip, this.$onAddExpense, this.$onAddRevenue, this.$onLogService,
                this.$onToggleTracking, this.$isTracking, this.$onDismiss,
                (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

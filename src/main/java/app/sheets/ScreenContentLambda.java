package app.sheets;

/**
 * Restart lambda that calls tripActionsScreen again with the captured callbacks and tracking
 * state.
 */
public final class ScreenContentLambda implements W2.e_2 {
    public final W2.a_2 $onAddTrip;
    public final W2.a_2 $onAddExpense;
    public final W2.a_2 $onAddRevenue;
    public final W2.a_2 $onLogService;
    public final W2.a_2 $onToggleTracking;
    public final boolean $isTracking;
    public final W2.a_2 $onDismiss;

    /**
     * _marker is not stored and does not affect invoke().
     */
    public ScreenContentLambda(W2.a_2 onAddTrip, W2.a_2 onAddExpense, W2.a_2 onAddRevenue, W2.a_2 onLogService, W2.a_2 onToggleTracking, boolean isTracking, W2.a_2 onDismiss, int _marker) {
        this.$onAddTrip = onAddTrip;
        this.$onAddExpense = onAddExpense;
        this.$onAddRevenue = onAddRevenue;
        this.$onLogService = onLogService;
        this.$onToggleTracking = onToggleTracking;
        this.$isTracking = isTracking;
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // No caller flags are captured, so only F(1) is passed as flags.
        SheetUi.tripActionsScreen(this.$onAddTrip, this.$onAddExpense, this.$onAddRevenue, this.$onLogService,
                this.$onToggleTracking, this.$isTracking, this.$onDismiss,
                (Z.q_2) o1, Z.r_2.F(1));
        return I2.q_2.a;
    }
}

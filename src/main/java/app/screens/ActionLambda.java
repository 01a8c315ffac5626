package app.screens;

/**
 * kind picks the composable: kinds 0 and 1 render actionRow, and any other value renders I.c_2.a.
 */
public final class ActionLambda implements W2.e_2 {
    public final int kind;

    public final Object target;
    public final long entryId;
    /**
     * onAction holds a W2.a_2 for kinds 0 and 1 but an n0.p_2 modifier for kind 2. The cast in
     * invoke depends on kind.
     */
    public final Object onAction;

    public ActionLambda(TripViewModel viewModel, long entryId, W2.a_2 onDone, int unused, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.entryId = entryId;
        this.onAction = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                TripViewModel viewModel = (TripViewModel) this.target;
                W2.a_2 onDone = (W2.a_2) this.onAction;
                Z.q_2 composer = (Z.q_2) composerArg;
                int flags = Z.r_2.F(385);
                ScheduleComposables.actionRow(viewModel, entryId, onDone, composer, flags);
                break;
            }
            case 1: {
                TripViewModel viewModel = (TripViewModel) this.target;
                W2.a_2 onDone = (W2.a_2) this.onAction;
                Z.q_2 composer = (Z.q_2) composerArg;
                int flags = Z.r_2.F(385);
                ScheduleComposables.actionRow(viewModel, entryId, onDone, composer, flags);
                break;
            }
            default: {
                T.l_2 handle = (T.l_2) this.target;
                n0.p_2 modifier = (n0.p_2) this.onAction;
                Z.q_2 composer = (Z.q_2) composerArg;
                int flags = Z.r_2.F(1);
                I.c_2.a(handle, modifier, entryId, composer, flags);
                break;
            }
        }
        return I2.q_2.a;
    }

    /**
     * This constructor always yields kind 2, storing the modifier in onAction.
     */
    public ActionLambda(T.l_2 target, n0.p_2 modifier, long entryId, int unused) {
        this.kind = 2;
        this.target = target;
        this.onAction = modifier;
        this.entryId = entryId;
    }
}

package app.screens;

/**
 * Each call launches a TripDeleteOrSaveAction on the view model's scope.
 */
public final class ViewModelLauncher implements W2.a_2 {
    public final int kind;

    public final TripViewModel viewModel;
    public final W2.a_2 onDone;

    public ViewModelLauncher(TripViewModel viewModelIn, W2.a_2 onDoneIn, int kind) {
        this.kind = kind;
        this.viewModel = viewModelIn;
        this.onDone = onDoneIn;
    }

    @Override
    public final Object a() {
        // kind is passed as the last TripDeleteOrSaveAction argument: kind 0 passes 0, and any
        // other kind passes 1. Both branches check onDone before launching.
        switch (this.kind) {
            case 0: {
                W2.a_2 onDoneIn = this.onDone;
                X2.k_2.e(onDoneIn, "onDone");
                TripViewModel besideThis = this.viewModel;
                h3.w_2.u(androidx.lifecycle.I_2.g(besideThis), null, null, new TripDeleteOrSaveAction(besideThis, onDoneIn, null, 0), 3);
                break;
            }
            default: {
                W2.a_2 onDoneIn = this.onDone;
                X2.k_2.e(onDoneIn, "onDone");
                TripViewModel besideThis = this.viewModel;
                h3.w_2.u(androidx.lifecycle.I_2.g(besideThis), null, null, new TripDeleteOrSaveAction(besideThis, onDoneIn, null, 1), 3);
                break;
            }
        }
        return I2.q_2.a;
    }
}

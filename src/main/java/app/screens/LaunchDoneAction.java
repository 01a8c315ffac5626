package app.screens;

public final class LaunchDoneAction implements W2.a_2 {
    public final int kind;
    public final TxnCategoryViewModel viewModel;
    public final W2.a_2 onDone;

    public LaunchDoneAction(TxnCategoryViewModel txnCategoryViewModel, W2.a_2 onDone, int kind) {
        this.kind = kind;
        this.viewModel = txnCategoryViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                W2.a_2 done = this.onDone;
                X2.k_2.e(done, "onDone");
                // The method returns right after h3.w_2.u, and onDone is handed to a TxnPersist
                // with this kind instead of being called here.
                h3.w_2.u(androidx.lifecycle.I_2.g(this.viewModel), null, null, new TxnPersist(this.viewModel, done, null, 0), 3);
                break;
            default:
                W2.a_2 done2 = this.onDone;
                X2.k_2.e(done2, "onDone");
                h3.w_2.u(androidx.lifecycle.I_2.g(this.viewModel), null, null, new TxnPersist(this.viewModel, done2, null, 1), 3);
                break;
        }
        return I2.q_2.a;
    }
}

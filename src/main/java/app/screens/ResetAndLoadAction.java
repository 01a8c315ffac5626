package app.screens;

import app.tracking.TaskContinuation;

import java.util.List;

/**
 * For variant 0, viewModel must be a TxnFilterState, and for other variants a CarStore. Otherwise
 * the cast throws ClassCastException.
 */
public final class ResetAndLoadAction implements W2.a_2 {
    public final int variant;
    public final SummaryViewModel viewModel;
    public final long reloadToken;
    public final Z.W_2 text;

    public ResetAndLoadAction(SummaryViewModel viewModel, long reloadToken, Z.W_2 text, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.reloadToken = reloadToken;
        this.text = text;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    TxnFilterState filterState = (TxnFilterState) this.viewModel;
                    // reloadToken goes straight into ClearFilterCoroutine.
                    h3.w_2.u(androidx.lifecycle.I_2.g(filterState), null, null,
                            new ClearFilterCoroutine(filterState, reloadToken, null, 0), 3);
                    text.setValue(null);
                    break;
                }
            default:
                {
                    CarStore carStore = (CarStore) this.viewModel;
                    // reloadToken is passed through p2.r_2.G and handed to TaskContinuation as
                    // ids.
                    List ids = p2.r_2.G(reloadToken);
                    h3.w_2.u(androidx.lifecycle.I_2.g(carStore), null, null,
                            new TaskContinuation(carStore, ids, null, 8), 3);
                    // Both variants clear text right after starting their coroutine, before it has
                    // produced anything.
                    text.setValue(null);
                    break;
                }
        }
        return I2.q_2.a;
    }
}

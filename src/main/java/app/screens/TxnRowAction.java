package app.screens;

import com.veldevan.data.TxnRow;

public final class TxnRowAction implements W2.a_2 {
    public final int kind;
    public final h3.u_2 scope;
    public final ReportViewModel viewModel;
    public final TxnRow row;

    public TxnRowAction(h3.u_2 scope, ReportViewModel reportViewModel, TxnRow txnRow, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = reportViewModel;
        this.row = txnRow;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // TxnRowIdSync gets this action's kind and runs in the captured scope, and a()
                // returns without waiting on it.
                h3.w_2.u(this.scope, null, null, new TxnRowIdSync(this.viewModel, this.row, null, 0), 3);
                return I2.q_2.a;
            default:
                h3.w_2.u(this.scope, null, null, new TxnRowIdSync(this.viewModel, this.row, null, 1), 3);
                return I2.q_2.a;
        }
    }
}

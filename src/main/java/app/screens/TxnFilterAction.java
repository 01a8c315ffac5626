package app.screens;

import com.veldevan.data.TxnType;

/**
 * Each kind copies the current filter, applies it, and only then sets sheetOpen to false.
 */
public final class TxnFilterAction implements W2.a_2 {
    public final int kind;
    public final ReportViewModel viewModel;
    public final Z.W_2 filterState;
    public final Z.W_2 sheetOpen;

    public TxnFilterAction(ReportViewModel reportViewModel, Z.W_2 filterState, Z.W_2 sheetOpen, int kind) {
        this.kind = kind;
        this.viewModel = reportViewModel;
        this.filterState = filterState;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        I2.q_2 unit = I2.q_2.a;
        Z.W_2 sheetOpen = this.sheetOpen;
        ReportViewModel reportViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Mask 6 takes the first argument, so passing null clears the type, which the chip
                // list reads as "All".
                TxnFilter allTypesFilter = TxnFilter.copy$default((TxnFilter) this.filterState.getValue(), null, null, null, 6);
                reportViewModel.applyFilter(allTypesFilter);
                Boolean bool = Boolean.FALSE;
                sheetOpen.setValue(bool);
                return unit;
            case 1:
                TxnFilter expenseFilter = TxnFilter.copy$default((TxnFilter) this.filterState.getValue(), TxnType.EXPENSE, null, null, 6);
                reportViewModel.applyFilter(expenseFilter);
                Boolean bool2 = Boolean.FALSE;
                sheetOpen.setValue(bool2);
                return unit;
            // Every kind other than 0 and 1 selects revenue.
            default:
                TxnFilter revenueFilter = TxnFilter.copy$default((TxnFilter) this.filterState.getValue(), TxnType.REVENUE, null, null, 6);
                reportViewModel.applyFilter(revenueFilter);
                Boolean bool3 = Boolean.FALSE;
                sheetOpen.setValue(bool3);
                return unit;
        }
    }
}

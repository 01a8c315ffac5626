/*
 * Click action for the three report type filters. It copies the current TxnFilter from filterState
 * with the type set to null (kind 0), EXPENSE (kind 1) or REVENUE (any other kind). It then hands
 * the copy to ReportViewModel.setPeriod and sets sheetOpen to false.
 */
package app.screens;

import com.veldevan.data.TxnType;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TxnFilterAction implements Function0 {
    public final int kind;
    public final ReportViewModel viewModel;
    public final MutableState filterState;
    public final MutableState sheetOpen;

    public TxnFilterAction(ReportViewModel reportViewModel, MutableState filterState, MutableState sheetOpen, int kind) {
        this.kind = kind;
        this.viewModel = reportViewModel;
        this.filterState = filterState;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState sheetOpen = this.sheetOpen;
        ReportViewModel reportViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // null is the type value FilterSheetContent reads as "All transactions". All three
                // branches call copy with the same trailing 6 and differ only in the type
                // argument.
                TxnFilter allTypesFilter = TxnFilter.copy((TxnFilter) this.filterState.getValue(), null, null, null, 6);
                reportViewModel.setPeriod(allTypesFilter);
                sheetOpen.setValue(Boolean.FALSE);
                return unit;
            case 1:
                TxnFilter expenseFilter = TxnFilter.copy((TxnFilter) this.filterState.getValue(), TxnType.EXPENSE, null, null, 6);
                reportViewModel.setPeriod(expenseFilter);
                sheetOpen.setValue(Boolean.FALSE);
                return unit;
            // Every kind other than 0 and 1 selects REVENUE. In each branch, setPeriod runs before
            // sheetOpen is cleared.
            default:
                TxnFilter revenueFilter = TxnFilter.copy((TxnFilter) this.filterState.getValue(), TxnType.REVENUE, null, null, 6);
                reportViewModel.setPeriod(revenueFilter);
                sheetOpen.setValue(Boolean.FALSE);
                return unit;
        }
    }
}

package app.screens;

import app.sheets.ServiceListLayouts;
import com.veldevan.data.Period;
import com.veldevan.data.TxnType;

import java.time.LocalDate;

/**
 * Kind 0 renders the three type chips, and any other kind handles a period pick passed as (period,
 * from, to).
 */
public final class FilterSheetContent implements W2.f_2 {
    public final int kind;
    public final ReportViewModel viewModel;
    public final Z.W_2 filterState;
    public final Z.W_2 sheetOpen;

    public FilterSheetContent(ReportViewModel reportViewModel, Z.W_2 filterState, Z.W_2 sheetOpen, int kind) {
        this.kind = kind;
        this.viewModel = reportViewModel;
        this.filterState = filterState;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                A.x_2 sheetScope = (A.x_2) first;
                Z.q_2 composer = (Z.q_2) second;
                int changed = (Integer) third;
                X2.k_2.e(sheetScope, "$this$SheetList");
                // With changed masked by 0x11, the value 16 goes to composer.W(), and any other
                // value renders the chips.
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    // A null type counts as "All transactions", which is what TxnFilterAction kind
                    // 0 writes.
                    boolean allSelected = ((TxnFilter) this.filterState.getValue()).type == null;
                    ReportViewModel reportViewModel = this.viewModel;
                    boolean allChanged = composer.i(reportViewModel) | composer.g(this.filterState);
                    Object onAll = composer.Q();
                    Z.W_2 sheetOpen = this.sheetOpen;
                    // A new action is built only when the view model or filter state reports a
                    // change, or the stored object is Z.l_2.a; otherwise the stored one is reused.
                    if (allChanged || onAll == Z.l_2.a) {
                        // Chip action kinds 0, 1 and 2 must stay aligned with the All, Expense and
                        // Revenue cases in TxnFilterAction.
                        onAll = new TxnFilterAction(reportViewModel, this.filterState, sheetOpen, 0);
                        composer.l0(onAll);
                    }
                    ServiceListLayouts.filterChip("All transactions", allSelected, null, null, (W2.a_2) onAll, composer, 6, 12);
                    boolean expenseSelected = ((TxnFilter) this.filterState.getValue()).type == TxnType.EXPENSE;
                    boolean expenseChanged = composer.i(reportViewModel) | composer.g(this.filterState);
                    Object onExpense = composer.Q();
                    if (expenseChanged || onExpense == Z.l_2.a) {
                        onExpense = new TxnFilterAction(reportViewModel, this.filterState, sheetOpen, 1);
                        composer.l0(onExpense);
                    }
                    ServiceListLayouts.filterChip("Expenses only", expenseSelected, null, null, (W2.a_2) onExpense, composer, 6, 12);
                    boolean revenueSelected = ((TxnFilter) this.filterState.getValue()).type == TxnType.REVENUE;
                    boolean revenueChanged = composer.i(reportViewModel) | composer.g(this.filterState);
                    Object onRevenue = composer.Q();
                    if (revenueChanged || onRevenue == Z.l_2.a) {
                        onRevenue = new TxnFilterAction(reportViewModel, this.filterState, sheetOpen, 2);
                        composer.l0(onRevenue);
                    }
                    ServiceListLayouts.filterChip("Revenue only", revenueSelected, null, null, (W2.a_2) onRevenue, composer, 6, 12);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            default:
                Period period = (Period) first;
                LocalDate from = (LocalDate) second;
                LocalDate to = (LocalDate) third;
                X2.k_2.e(period, "p");
                X2.k_2.e(from, "f");
                X2.k_2.e(to, "t");
                // The copy starts from the current filter so the chosen type stays, and mask 3
                // leaves the two null arguments unused so only the PeriodChoice is taken.
                TxnFilter updatedFilter = TxnFilter.copy$default((TxnFilter) this.filterState.getValue(), null, null, new PeriodChoice(period, from, to), 3);
                // The filter is applied before the sheet is closed.
                this.viewModel.applyFilter(updatedFilter);
                Boolean bool = Boolean.FALSE;
                this.sheetOpen.setValue(bool);
                return I2.q_2.a;
        }
    }
}

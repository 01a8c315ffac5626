/*
 * Two callbacks for a report filter sheet, chosen by kind. Kind 0 is a composable body for a
 * ColumnScope. It draws three list items (all, expenses, revenue), marks the one that matches the
 * current TxnFilter type, and wires each item to a remembered TxnFilterAction of kind 0, 1 or 2.
 * Any other kind takes a Period and a from/to date pair, copies the current filter with a new
 * PeriodChoice, passes it to ReportViewModel.setPeriod and sets sheetOpen to false. Both branches
 * read filterState, and the actions they create write sheetOpen just as the period branch does.
 */
package app.screens;

import app.sheets.ServiceListLayouts;
import com.veldevan.data.Period;
import com.veldevan.data.TxnType;

import java.time.LocalDate;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSheetContent implements Function3 {
    /**
     * 0 selects the list-item sheet body. Any other value treats invoke's three arguments as
     * Period, LocalDate and LocalDate.
     */
    public final int kind;
    public final ReportViewModel viewModel;
    /**
     * Holds a TxnFilter. Its type field decides which item is marked, and its current value is the
     * base for every copy built here.
     */
    public final MutableState filterState;
    /**
     * Boolean state. The period branch and every TxnFilterAction created here set it to FALSE
     * after applying a filter.
     */
    public final MutableState sheetOpen;

    public FilterSheetContent(ReportViewModel reportViewModel, MutableState filterState, MutableState sheetOpen, int kind) {
        this.kind = kind;
        this.viewModel = reportViewModel;
        this.filterState = filterState;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                ColumnScope sheetScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                Intrinsics.checkNotNullParameter(sheetScope, "$this$SheetList");
                // With changed masked by 0x11, the value 16 goes to composer.skipToGroupEnd(), and any other
                // value renders the chips.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A null type marks "All transactions". A type other than null, EXPENSE or
                    // REVENUE leaves none of the three items marked.
                    boolean allSelected = ((TxnFilter) this.filterState.getValue()).type == null;
                    ReportViewModel reportViewModel = this.viewModel;
                    // The non-short-circuit | makes both changed() calls run on every pass, so the
                    // composer reads its slots in the same order each time.
                    boolean allChanged = composer.changedInstance(reportViewModel) | composer.changed(this.filterState);
                    Object onAll = composer.rememberedValue();
                    MutableState sheetOpen = this.sheetOpen;
                    // A new action is built only when the view model or filter state reports a
                    // change, or the stored object is Composer.Companion.getEmpty(); otherwise the stored one is reused.
                    if (allChanged || onAll == Composer.Companion.getEmpty()) {
                        onAll = new TxnFilterAction(reportViewModel, this.filterState, sheetOpen, 0);
                        composer.updateRememberedValue(onAll);
                    }
                    ServiceListLayouts.listItem("All transactions", allSelected, null, null, (Function0) onAll, composer, 6, 12);
                    // The three items repeat the same remember pattern in a fixed order. Skipping
                    // or reordering one on some passes would make each rememberedValue read
                    // another item's slot.
                    boolean expenseSelected = ((TxnFilter) this.filterState.getValue()).type == TxnType.EXPENSE;
                    boolean expenseChanged = composer.changedInstance(reportViewModel) | composer.changed(this.filterState);
                    Object onExpense = composer.rememberedValue();
                    if (expenseChanged || onExpense == Composer.Companion.getEmpty()) {
                        onExpense = new TxnFilterAction(reportViewModel, this.filterState, sheetOpen, 1);
                        composer.updateRememberedValue(onExpense);
                    }
                    ServiceListLayouts.listItem("Expenses only", expenseSelected, null, null, (Function0) onExpense, composer, 6, 12);
                    boolean revenueSelected = ((TxnFilter) this.filterState.getValue()).type == TxnType.REVENUE;
                    boolean revenueChanged = composer.changedInstance(reportViewModel) | composer.changed(this.filterState);
                    Object onRevenue = composer.rememberedValue();
                    if (revenueChanged || onRevenue == Composer.Companion.getEmpty()) {
                        onRevenue = new TxnFilterAction(reportViewModel, this.filterState, sheetOpen, 2);
                        composer.updateRememberedValue(onRevenue);
                    }
                    ServiceListLayouts.listItem("Revenue only", revenueSelected, null, null, (Function0) onRevenue, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, so the caller must pass Period, LocalDate and
            // LocalDate. checkNotNullParameter throws on a null argument and reports the given
            // name.
            default:
                Period period = (Period) first;
                LocalDate from = (LocalDate) second;
                LocalDate to = (LocalDate) third;
                Intrinsics.checkNotNullParameter(period, "p");
                Intrinsics.checkNotNullParameter(from, "f");
                Intrinsics.checkNotNullParameter(to, "t");
                // Builds the new filter from the current filterState value, with a PeriodChoice
                // made from the three arguments.
                TxnFilter updatedFilter = TxnFilter.copy((TxnFilter) this.filterState.getValue(), null, null, new PeriodChoice(period, from, to), 3);
                this.viewModel.setPeriod(updatedFilter);
                // The sheet is closed only after setPeriod returns, so the view model already
                // holds the new filter when sheetOpen turns false.
                this.sheetOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.veldevan.data.Period;

import java.time.LocalDate;

/**
 * Wraps a period and its from and to dates into one PeriodChoice. Id 0 writes it to comparedPeriod
 * and every other id to selectedPeriod, then the sheet's open flag is cleared.
 */
public final class PeriodChangeHandler implements Function3 {
    public final int $id;
    public final DashboardViewModel viewModel;
    public final MutableState sheetOpen;

    public PeriodChangeHandler(DashboardViewModel viewModel, MutableState sheetOpen, int id) {
        this.$id = id;
        this.viewModel = viewModel;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // These casts run before the Intrinsics.checkNotNullParameter calls, so an argument of the wrong type fails here
        // with ClassCastException.
        Period period = (Period) p0;
        LocalDate fromDate = (LocalDate) p1;
        LocalDate toDate = (LocalDate) p2;
        switch (this.$id) {
            case 0: {
                Intrinsics.checkNotNullParameter(period, "p");
                Intrinsics.checkNotNullParameter(fromDate, "f");
                Intrinsics.checkNotNullParameter(toDate, "t");
                PeriodChoice periodChoice = new PeriodChoice(period, fromDate, toDate);
                MutableStateFlow compared = this.viewModel.comparedPeriod;
                compared.setValue(periodChoice);
                this.sheetOpen.setValue(Boolean.FALSE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(period, "p");
                Intrinsics.checkNotNullParameter(fromDate, "f");
                Intrinsics.checkNotNullParameter(toDate, "t");
                PeriodChoice periodChoice = new PeriodChoice(period, fromDate, toDate);
                MutableStateFlow selected = this.viewModel.selectedPeriod;
                selected.setValue(periodChoice);
                this.sheetOpen.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

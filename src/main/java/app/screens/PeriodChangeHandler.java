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
 * and every other id to selectedPeriod, then the loading flag is cleared.
 */
public final class PeriodChangeHandler implements Function3 {
    public final int $id;
    public final DashboardViewModel state;
    public final MutableState loadingFlag;

    public PeriodChangeHandler(DashboardViewModel ownerArg, MutableState state2, int id) {
        this.$id = id;
        this.state = ownerArg;
        this.loadingFlag = state2;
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
                MutableStateFlow compared = this.state.comparedPeriod;
                compared.setValue(periodChoice);
                Boolean valueOf = Boolean.FALSE;
                this.loadingFlag.setValue(valueOf);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(period, "p");
                Intrinsics.checkNotNullParameter(fromDate, "f");
                Intrinsics.checkNotNullParameter(toDate, "t");
                PeriodChoice periodChoice = new PeriodChoice(period, fromDate, toDate);
                MutableStateFlow selected = this.state.selectedPeriod;
                selected.setValue(periodChoice);
                Boolean valueOf = Boolean.FALSE;
                this.loadingFlag.setValue(valueOf);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

package app.screens;

import com.veldevan.data.Period;

import java.time.LocalDate;

/**
 * Wraps a period and its from and to dates into one PeriodChoice. Id 0 writes it to comparedPeriod
 * and every other id to selectedPeriod, then the loading flag is cleared.
 */
public final class PeriodChangeHandler implements W2.f_2 {
    public final int $id;
    public final DashboardViewModel state;
    public final Z.W_2 loadingFlag;

    public PeriodChangeHandler(DashboardViewModel ownerArg, Z.W_2 state2, int id) {
        this.$id = id;
        this.state = ownerArg;
        this.loadingFlag = state2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // These casts run before the X2.k_2.e calls, so an argument of the wrong type fails here
        // with ClassCastException.
        Period period = (Period) p0;
        LocalDate fromDate = (LocalDate) p1;
        LocalDate toDate = (LocalDate) p2;
        switch (this.$id) {
            case 0: {
                X2.k_2.e(period, "p");
                X2.k_2.e(fromDate, "f");
                X2.k_2.e(toDate, "t");
                PeriodChoice periodChoice = new PeriodChoice(period, fromDate, toDate);
                k3.L_2 compared = this.state.comparedPeriod;
                compared.j(null, periodChoice);
                Boolean valueOf = Boolean.FALSE;
                this.loadingFlag.setValue(valueOf);
                break;
            }
            default: {
                X2.k_2.e(period, "p");
                X2.k_2.e(fromDate, "f");
                X2.k_2.e(toDate, "t");
                PeriodChoice periodChoice = new PeriodChoice(period, fromDate, toDate);
                k3.L_2 selected = this.state.selectedPeriod;
                selected.j(null, periodChoice);
                Boolean valueOf = Boolean.FALSE;
                this.loadingFlag.setValue(valueOf);
                break;
            }
        }
        return I2.q_2.a;
    }
}

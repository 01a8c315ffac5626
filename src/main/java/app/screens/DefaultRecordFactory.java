/*
 * Drafts a default record and writes it into resultState when invoked, typically as a click
 * handler. Kind 0 builds a mileage rate for the year after the rate that ends latest. Any other
 * kind builds an oil-change service reminder tied to the first vehicle in the list. listState is
 * read at call time, so the draft reflects the list as it stands at the click, not when the
 * factory was built.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import com.veldevan.data.MileageRate;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.Vehicle;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

public final class DefaultRecordFactory implements Function0 {

    public final State listState;
    public final MutableState resultState;
    public final int kind;

    public DefaultRecordFactory(final State listState, final MutableState resultState, final int kind) {
        this.kind = kind;
        this.listState = listState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Next year's rate, seeded from the rate that ends latest
                List rates = (List) listState.getValue();
                // A single pass finds the rate with the greatest getToEpochDay. Because the
                // comparison is strict, a tie keeps the earlier element.
                Iterator rateIterator = rates.iterator();
                MileageRate latest;
                long latestDay;
                // An empty list leaves latest null, which switches every later value to its
                // fallback.
                if (!rateIterator.hasNext()) {
                    latest = null;
                } else {
                    latest = (MileageRate) rateIterator.next();
                    if (rateIterator.hasNext()) {
                        latestDay = latest.getToEpochDay();
                        do {
                            MileageRate candidate = (MileageRate) rateIterator.next();
                            long candidateDay = candidate.getToEpochDay();
                            if (latestDay < candidateDay) {
                                latest = candidate;
                                latestDay = candidateDay;
                            }
                        } while (rateIterator.hasNext());
                    }
                }

                // Example: if the latest rate ends on 2024-12-31, nextYear is 2025. With no rates
                // at all, it is the current calendar year plus one.
                int nextYear = latest != null
                    ? LocalDate.ofEpochDay(latest.getToEpochDay()).getYear() + 1
                    : LocalDate.now().getYear() + 1;

                // Id 0 and a span from 1 January to 31 December of nextYear. The four cent values
                // are copied from the latest rate. Without one, they are 0.0 except the charity
                // value, which is 14.0.
                MileageRate newRate = new MileageRate(0L, String.valueOf(nextYear),
                    LocalDate.of(nextYear, 1, 1).toEpochDay(),
                    LocalDate.of(nextYear, 12, 31).toEpochDay(),
                    latest != null ? latest.getBusinessCents() : 0.0,
                    latest != null ? latest.getMedicalCents() : 0.0,
                    latest != null ? latest.getCharityCents() : 14.0,
                    latest != null ? latest.getMovingCents() : 0.0);
                resultState.setValue(newRate);
                break;
            }
            default: {
                List vehicleList = (List) listState.getValue();
                // firstOrNull gives null on an empty list, so odometer falls back to 0.0.
                Vehicle firstVehicle = (Vehicle) CollectionsKt.firstOrNull(vehicleList);
                double odo = firstVehicle != null ? firstVehicle.getOdometer() : 0.0;

                // The due day is today's epoch day, taken from the system clock in the default
                // time zone.
                long dueDay = LocalDate.now().toEpochDay();

                List preSnapshot = (List) listState.getValue();
                Vehicle firstPre = (Vehicle) CollectionsKt.firstOrNull(preSnapshot);

                // With no vehicles, the reminder carries a null vehicle id instead of failing.
                Long vid = firstPre != null ? Long.valueOf(firstPre.getId()) : null;

                // Id 0, the title "Oil change", a fixed 5000.0 and null, then the odometer value,
                // today's epoch day and true.
                ServiceReminder newReminder = new ServiceReminder(0L, vid, "Oil change",
                    Double.valueOf(5000.0), null, Double.valueOf(odo),
                    Long.valueOf(dueDay), true);
                resultState.setValue(newReminder);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

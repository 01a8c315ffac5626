/*
 * Turns a picked LocalTime into a trip update. Each invoke builds a TripTimeShifter from the
 * captured ZonedDateTime and the picked time, then passes it to the view model's updateTrip.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalTime;
import java.time.ZonedDateTime;

public final class TimePickedListener implements Function1 {
    public final int kind;

    public final TripViewModel viewModel;
    public final ZonedDateTime time;

    public TimePickedListener(TripViewModel viewModelIn, ZonedDateTime zonedDateTime, int kind) {
        this.kind = kind;
        this.viewModel = viewModelIn;
        this.time = zonedDateTime;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        LocalTime t = (LocalTime) value;
        // The mapping is inverted: kind 0 passes 1 to TripTimeShifter, and any other kind passes
        // 0.
        switch (kind) {
            case 0: {
                // A null time fails here, before any shifter is built or updateTrip is called.
                Intrinsics.checkNotNullParameter(t, "t");
                TripTimeShifter tripTimeShifter = new TripTimeShifter(this.time, t, 1);
                this.viewModel.updateTrip(tripTimeShifter);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(t, "t");
                TripTimeShifter tripTimeShifter = new TripTimeShifter(this.time, t, 0);
                this.viewModel.updateTrip(tripTimeShifter);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

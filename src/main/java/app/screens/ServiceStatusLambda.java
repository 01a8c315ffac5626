package app.screens;

import com.veldevan.data.ServiceStatus;

import java.util.List;

/**
 * This forwards the captured items, status, threshold and callbacks to statusSection unchanged.
 * The composer is the only input that varies per call.
 */
public final class ServiceStatusLambda implements W2.e_2 {
    public final ServiceStatus items;
    public final List status;
    public final double threshold;
    public final W2.h_2 onChange;
    public final W2.a_2 onDone;

    public ServiceStatusLambda(ServiceStatus items, List status, double threshold, W2.h_2 onChange, W2.a_2 onDone, int unused) {
        this.items = items;
        this.status = status;
        this.threshold = threshold;
        this.onChange = onChange;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.q_2 composer = (Z.q_2) composerArg;
        // The flag value is fixed at Z.r_2.F(24577) on every call.
        int flags = Z.r_2.F(24577);
        ScheduleLayouts.statusSection(items, status, threshold, onChange, onDone, composer, flags);
        return I2.q_2.a;
    }
}

package app.screens;

import com.veldevan.data.ServiceStatus;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * This forwards the captured status, vehicles, odometer and callbacks to statusSection unchanged.
 * The composer is the only input that varies per call.
 */
public final class ServiceStatusLambda implements Function2 {
    public final ServiceStatus status;
    public final List vehicles;
    public final double odometer;
    public final Function5 onSave;
    public final Function0 onDismiss;

    public ServiceStatusLambda(ServiceStatus status, List vehicles, double odometer, Function5 onSave, Function0 onDismiss, int unused) {
        this.status = status;
        this.vehicles = vehicles;
        this.odometer = odometer;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flag value is fixed at RecomposeScopeImplKt.updateChangedFlags(24577) on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        ScheduleLayouts.statusSection(status, vehicles, odometer, onSave, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}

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
 * This forwards the captured items, status, threshold and callbacks to statusSection unchanged.
 * The composer is the only input that varies per call.
 */
public final class ServiceStatusLambda implements Function2 {
    public final ServiceStatus items;
    public final List status;
    public final double threshold;
    public final Function5 onChange;
    public final Function0 onDone;

    public ServiceStatusLambda(ServiceStatus items, List status, double threshold, Function5 onChange, Function0 onDone, int unused) {
        this.items = items;
        this.status = status;
        this.threshold = threshold;
        this.onChange = onChange;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flag value is fixed at RecomposeScopeImplKt.updateChangedFlags(24577) on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        ScheduleLayouts.statusSection(items, status, threshold, onChange, onDone, composer, flags);
        return Unit.INSTANCE;
    }
}

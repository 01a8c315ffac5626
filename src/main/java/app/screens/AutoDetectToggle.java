package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;

import com.veldevan.data.Prefs;
import com.veldevan.tracking.TripTrackingService;

public final class AutoDetectToggle implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Prefs f$0;
    public final /* synthetic */ Context f$1;
    public final /* synthetic */ MutableState f$2;

    public /* synthetic */ AutoDetectToggle(Prefs prefs, Context context, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = prefs;
        this.f$1 = context;
        this.f$2 = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Boolean want = (Boolean) obj;
                // Turning off always succeeds. The UI state is cleared first, then the stored
                // preference, then TripTrackingService.stopMonitoring runs with the context.
                if (!want) {
                    this.f$2.setValue(Boolean.FALSE);
                    this.f$0.setAutoDetect(false);
                    Intrinsics.checkNotNullParameter(this.f$1, "context");
                    int unused = TripTrackingService.$stable;
                    TripTrackingService.stopMonitoring(this.f$1);
                } else if (TripTrackingService.startMonitoring(this.f$1)) {
                    this.f$2.setValue(Boolean.TRUE);
                    this.f$0.setAutoDetect(true);
                } else {
                    this.f$2.setValue(Boolean.FALSE);
                    this.f$0.setAutoDetect(false);
                    Toast.makeText(this.f$1, "Turn this on from the Home screen — it needs to ask for permission first.", 1).show();
                }
                return Unit.INSTANCE;
            default:
                Boolean useGoogle = (Boolean) obj;
                this.f$2.setValue(useGoogle);
                this.f$0.setUseGoogleDetect(useGoogle);
                // The choice is stored first. startMonitoring then runs only while auto-detect is on, and
                // its result is ignored.
                if (this.f$0.getAutoDetect()) {
                    TripTrackingService.startMonitoring(this.f$1);
                }
                return Unit.INSTANCE;
        }
    }
}

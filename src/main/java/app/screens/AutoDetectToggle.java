/*
 * Handles two switch callbacks that keep a MutableState, the stored Prefs and trip monitoring in
 * step. Kind 0 is the auto-detect switch: turning it on is kept only if
 * TripTrackingService.startMonitoring reports success, and otherwise both the state and the
 * preference fall back to false with a toast. Any other kind stores the Google-detect choice and
 * restarts monitoring while auto-detect is on.
 */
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
    public final /* synthetic */ int kind;
    public final /* synthetic */ Prefs prefs;
    public final /* synthetic */ Context context;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ AutoDetectToggle(Prefs prefs, Context context, MutableState state, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object checked) {
        switch (this.kind) {
            case 0:
                Boolean want = (Boolean) checked;
                // Turning off always succeeds. The UI state is cleared first, then the stored
                // preference, then TripTrackingService.stopMonitoring runs with the context.
                if (!want) {
                    this.state.setValue(Boolean.FALSE);
                    this.prefs.setAutoDetect(false);
                    Intrinsics.checkNotNullParameter(this.context, "context");
                    TripTrackingService.stopMonitoring(this.context);
                } else if (TripTrackingService.startMonitoring(this.context)) {
                    this.state.setValue(Boolean.TRUE);
                    this.prefs.setAutoDetect(true);
                } else {
                    // On failure the switch is pushed back to off in both places, so the UI never
                    // shows on while monitoring is not running.
                    this.state.setValue(Boolean.FALSE);
                    this.prefs.setAutoDetect(false);
                    Toast.makeText(this.context, "Turn this on from the Home screen — it needs to ask for permission first.", Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            default:
                Boolean useGoogle = (Boolean) checked;
                this.state.setValue(useGoogle);
                this.prefs.setUseGoogleDetect(useGoogle);
                // The choice is stored first. startMonitoring then runs only while auto-detect is on, and
                // its result is ignored.
                if (this.prefs.getAutoDetect()) {
                    TripTrackingService.startMonitoring(this.context);
                }
                return Unit.INSTANCE;
        }
    }
}

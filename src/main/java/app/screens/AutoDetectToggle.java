package app.screens;

import android.content.Context;
import android.widget.Toast;

import com.veldevan.data.Prefs;
import com.veldevan.tracking.TripTrackingService;

public final class AutoDetectToggle implements W2.c_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Prefs f$0;
    public final /* synthetic */ Context f$1;
    public final /* synthetic */ Z.W_2 f$2;

    public /* synthetic */ AutoDetectToggle(Prefs prefs, Context context, Z.W_2 mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = prefs;
        this.f$1 = context;
        this.f$2 = mutableState;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Boolean want = (Boolean) obj;
                // Turning off always succeeds. The UI state is cleared first, then the stored
                // preference, then J2.A_2.O runs with the context.
                if (!want) {
                    this.f$2.setValue(Boolean.FALSE);
                    this.f$0.setAutoDetect(false);
                    X2.k_2.e(this.f$1, "context");
                    int unused = TripTrackingService.$stable;
                    J2.A_2.O(this.f$1);
                } else if (androidx.room.K_2.o(this.f$1)) {
                    this.f$2.setValue(Boolean.TRUE);
                    this.f$0.setAutoDetect(true);
                } else {
                    this.f$2.setValue(Boolean.FALSE);
                    this.f$0.setAutoDetect(false);
                    Toast.makeText(this.f$1, "Turn this on from the Home screen — it needs to ask for permission first.", 1).show();
                }
                return I2.q_2.a;
            default:
                Boolean useGoogle = (Boolean) obj;
                this.f$2.setValue(useGoogle);
                this.f$0.setUseGoogleDetect(useGoogle);
                // The choice is stored first. K_2.o then runs only while auto-detect is on, and
                // its result is ignored.
                if (this.f$0.getAutoDetect()) {
                    androidx.room.K_2.o(this.f$1);
                }
                return I2.q_2.a;
        }
    }
}

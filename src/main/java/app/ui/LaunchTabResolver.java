package app.ui;

import app.screens.ScreenTab;

import androidx.compose.runtime.SnapshotStateKt;

import android.content.Intent;

import androidx.lifecycle.SavedStateViewModelFactory;

import com.veldevan.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 picks the first tab, and 3 builds the activity's default view model factory. Any other
 * value calls reportFullyDrawn. (R8 merged these ComponentActivity lazies into the class; the
 * fully-drawn reporter and back dispatcher variants read private activity members and are gone.)
 */
public final class LaunchTabResolver implements Function0 {
    public final int variant;
    public final MainActivity activity;

    public LaunchTabResolver(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String tabName = null;
        switch (this.variant) {
            case 0:
                {
                    // Picks the starting tab from the launch intent's "tab" extra.
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        tabName = intent.getStringExtra("tab");
                    }
                    ScreenTab tab;
                    if (tabName != null) {
                        // Matching is exact and case-sensitive. A missing intent, a missing extra
                        // or any other name, "Trips" for one, falls back to HOME.
                        switch (tabName) {
                            case "taxes":
                                tab = ScreenTab.TAXES;
                                break;
                            case "trips":
                                tab = ScreenTab.TRIPS;
                                break;
                            case "transactions":
                                tab = ScreenTab.TRANSACTIONS;
                                break;
                            case "service":
                                tab = ScreenTab.SERVICE;
                                break;
                            default:
                                tab = ScreenTab.HOME;
                                break;
                        }
                    } else {
                        tab = ScreenTab.HOME;
                    }
                    return SnapshotStateKt.mutableStateOf(tab, SnapshotStateKt.structuralEqualityPolicy());
                }
            case 3:
                // The extras are null when the activity has no intent.
                return new SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            default:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
        }
    }
}

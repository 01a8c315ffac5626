package app.ui;

import app.screens.LifecycleEventHandler;
import app.screens.ScreenTab;

import B1.s_2;

import Z.r_2;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.I_2;
import androidx.lifecycle.L_2;
import androidx.room.W_2;

import b.w_2;

import com.veldevan.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 picks the first tab, and 1 to 4 build objects from activity. Any other value, which
 * variant 2 reaches through variant 5, calls reportFullyDrawn.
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
                    return r_2.v(tab);
                }
            case 1:
                return I_2.f(activity);
            case 2:
                return new b.o_2(activity.i, new LaunchTabResolver(activity, 5));
            case 3:
                // The extras are null when the activity has no intent.
                return new L_2(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 4:
                {
                    w_2 dispatcher = new w_2(new s_2(6, activity));
                    // Below API 33 nothing is registered and the dispatcher is returned as is. Off
                    // the main thread the registration is posted to the main looper, so it may run
                    // only after the dispatcher has been returned.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            new Handler(Looper.getMainLooper()).post(new W_2(1, activity, dispatcher));
                        } else {
                            activity.d.a(new LifecycleEventHandler(1, dispatcher, activity));
                        }
                    }
                    return dispatcher;
                }
            default:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
        }
    }
}

/*
 * A zero-argument click handler: kind 0 opens this app's page in system settings, and kinds 1 and
 * above stop the running trip through TripTrackingService.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.veldevan.tracking.TripTrackingService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens this app's page in system settings. Every other kind calls TripTrackingService.stopTrip with the
 * context.
 */
public final class SettingsLauncher implements Function0 {

    public final int kind;
    public final Context context;

    public SettingsLauncher(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
                // context is not an Activity. fromParts builds a "package:" URI from the app's own
                // package name.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456));
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and default take the same action; both pass the captured context to
                // stopTrip.
                TripTrackingService.stopTrip(context);
                return Unit.INSTANCE;
            default:
                TripTrackingService.stopTrip(context);
                return Unit.INSTANCE;
        }
    }
}

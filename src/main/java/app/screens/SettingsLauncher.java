package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Kind 0 opens this app's page in system settings. Every other kind calls J2.A_2.N with the
 * context.
 */
public final class SettingsLauncher implements W2.a_2 {

    public final int kind;
    public final Context context;

    public SettingsLauncher(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is needed when the context is not
                // an activity.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456));
                return I2.q_2.a;
            case 1:
                J2.A_2.N(context);
                return I2.q_2.a;
            // Kinds 1 and 2 behave identically.
            default:
                J2.A_2.N(context);
                return I2.q_2.a;
        }
    }
}

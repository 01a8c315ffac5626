/*
 * A lifecycle observer with two behaviours, chosen by kind. Kind 0 rechecks the background
 * location permission on every resume and writes the result into a MutableState. Any other kind
 * links the back-press dispatcher to the activity's OnBackInvokedDispatcher when the owner is
 * created. payload and state are untyped and are cast before the event is tested, so a mismatched
 * pair fails at the first event of any kind.
 */
package app.screens;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.PackageManager;

public final class LifecycleEventHandler implements LifecycleEventObserver {

    public final int kind;
    public final Object payload;
    public final Object state;

    public LifecycleEventHandler(final int kind, final Object payload, final Object state) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.payload;
                MutableState bgGranted = (MutableState) this.state;
                // Checking on every resume picks up a grant or revocation made in system settings
                // while the screen was in the background.
                if (event == Lifecycle.Event.ON_RESUME) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The state becomes true only when checkSelfPermission returns
                    // PERMISSION_GRANTED; any other result stores false.
                    bgGranted.setValue(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED);
                }
                break;
            }
            default: {
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.payload;
                ComponentActivity activity = (ComponentActivity) this.state;
                // Only ON_CREATE is acted on; every other event passes through with no effect.
                if (event == Lifecycle.Event.ON_CREATE) {
                    dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
                }
                break;
            }
        }
    }
}

package app.screens;

import android.content.Context;

/**
 * Lifecycle observer with two behaviours chosen by kind. Payload and state are cast according to
 * kind, so constructor arguments must match it or the casts fail.
 */
public final class LifecycleEventHandler implements androidx.lifecycle.r_2 {

    public final int kind;
    public final Object payload;
    public final Object state;

    public LifecycleEventHandler(final int kind, final Object payload, final Object state) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final void g(final androidx.lifecycle.t_2 lifecycleOwner, final androidx.lifecycle.n_2 event) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.payload;
                Z.W_2 bgGranted = (Z.W_2) this.state;
                // Refreshed on every resume, so a permission change made in system settings while
                // the app was away is picked up.
                if (event == androidx.lifecycle.n_2.ON_RESUME) {
                    X2.k_2.e(context, "context");
                    bgGranted.setValue(j1.u_2.e(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0);
                }
                break;
            }
            default: {
                b.w_2 dispatcher = (b.w_2) this.payload;
                b.h_2 activity = (b.h_2) this.state;
                // The default kind acts only on ON_CREATE and ignores all later events.
                if (event == androidx.lifecycle.n_2.ON_CREATE) {
                    dispatcher.e = C1.c_2.a(activity);
                    dispatcher.d(dispatcher.g);
                }
                break;
            }
        }
    }
}

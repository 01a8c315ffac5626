package app.screens;

import W.H2_2;

/**
 * Kinds 0 and 1 behave identically.
 */
public final class SwipeDismissCallback implements W2.c_2 {
    public final int kind;
    public final W2.a_2 onSettled;
    public final W2.a_2 onDismiss;

    public SwipeDismissCallback(W2.a_2 onSettled, W2.a_2 onDismiss, int kind) {
        this.kind = kind;
        this.onSettled = onSettled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object d(Object argument) {
        switch (this.kind) {
            case 0:
                H2_2 value = (H2_2) argument;
                X2.k_2.e(value, "value");
                int ordinal = value.ordinal();
                // Ordinal 0 runs onSettled, ordinal 1 runs onDismiss, and any other ordinal runs
                // neither, while the result is always FALSE.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        this.onDismiss.a();
                    }
                } else {
                    this.onSettled.a();
                }
                return Boolean.FALSE;
            case 1:
                H2_2 value2 = (H2_2) argument;
                X2.k_2.e(value2, "value");
                int ordinal2 = value2.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        this.onDismiss.a();
                    }
                } else {
                    this.onSettled.a();
                }
                return Boolean.FALSE;
            default:
                L.g_2 closeable = (L.g_2) argument;
                // onSettled always runs before the close check, and a null onDismiss means close.
                this.onSettled.a();
                W2.a_2 shouldClose = this.onDismiss;
                if (shouldClose != null ? ((Boolean) shouldClose.a()).booleanValue() : true) {
                    closeable.close();
                }
                return I2.q_2.a;
        }
    }
}

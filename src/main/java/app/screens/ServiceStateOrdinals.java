/*
 * Maps each ServiceState constant's ordinal to a fixed case number: DUE 1, DUE_SOON 2, NEVER_DONE
 * 3, OK 4. Any ordinal not set stays 0. Each assignment is wrapped separately, so a constant
 * missing at run time leaves only its own slot at 0.
 */
package app.screens;

import com.veldevan.data.ServiceState;

public abstract class ServiceStateOrdinals {
    public static final int[] $SwitchMap$com$veldevan$data$ServiceState;

    static {
        int[] ordinals = new int[ServiceState.values().length];
        try {
            ordinals[ServiceState.DUE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[ServiceState.DUE_SOON.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[ServiceState.NEVER_DONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[ServiceState.OK.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$veldevan$data$ServiceState = ordinals;
    }
}

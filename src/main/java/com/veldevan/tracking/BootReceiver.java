/*
 * Reacts to the boot-completed broadcast by restoring trip monitoring to match the saved
 * auto-detect preference, then rescheduling all background jobs.
 */
package com.veldevan.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veldevan.data.Prefs;
import com.veldevan.work.Jobs;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // Other actions are ignored, so neither monitoring nor job scheduling runs for them.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            return;
        }
        boolean autoDetect = new Prefs(ctx).getAutoDetect();
        if (!autoDetect) {
            TripTrackingService.stopMonitoring(ctx);
        } else {
            TripTrackingService.startMonitoring(ctx);
        }
        Jobs.INSTANCE.scheduleAll(ctx);
    }
}

/*
 * Reads and writes settings through one private SharedPreferences file. Every Prefs instance opens
 * that same file, so a value set through one instance is seen by all. Unset keys read as false, an
 * empty string or 0.
 */
package com.veldevan.data

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept in SharedPreferences under the property names. */
class Prefs(context: Context) {
    /**
     * Using applicationContext means a Prefs built from an Activity does not hold on to that
     * Activity.
     */
    private val sp: SharedPreferences =
        context.applicationContext.getSharedPreferences("veldevan", Context.MODE_PRIVATE)

    var autoDetect: Boolean
        get() = sp.getBoolean("autoDetect", false)
        set(v) = sp.edit().putBoolean("autoDetect", v).apply()

    var useGoogleDetect: Boolean
        get() = sp.getBoolean("useGoogleDetect", false)
        set(v) = sp.edit().putBoolean("useGoogleDetect", v).apply()

    var dailyBackup: Boolean
        get() = sp.getBoolean("dailyBackup", false)
        set(v) = sp.edit().putBoolean("dailyBackup", v).apply()

    var exportEmail: String
        get() = sp.getString("exportEmail", "") ?: ""
        set(v) = sp.edit().putString("exportEmail", v).apply()

    /** Tree URI of the folder that gets a copy of each backup; "" when none is chosen. */
    var backupFolderUri: String
        get() = sp.getString("backupFolderUri", "") ?: ""
        set(v) = sp.edit().putString("backupFolderUri", v).apply()

    /** Epoch milliseconds of the last backup written, 0 when none. */
    var lastBackupEpoch: Long
        get() = sp.getLong("lastBackupEpoch", 0L)
        set(v) = sp.edit().putLong("lastBackupEpoch", v).apply()

    /** Epoch milliseconds of the last copy into the backup folder, 0 when none. */
    var lastFolderCopyEpoch: Long
        get() = sp.getLong("lastFolderCopyEpoch", 0L)
        set(v) = sp.edit().putLong("lastFolderCopyEpoch", v).apply()

    /** Track during the work hours (work_windows). */
    var scheduleEnabled: Boolean
        get() = sp.getBoolean("scheduleEnabled", false)
        set(v) = sp.edit().putBoolean("scheduleEnabled", v).apply()

    /** Purpose given to trips during work hours, 0 when none. */
    var workHoursPurposeId: Long
        get() = sp.getLong("workHoursPurposeId", 0L)
        set(v) = sp.edit().putLong("workHoursPurposeId", v).apply()
}

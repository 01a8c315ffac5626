/*
 * Starts the app process. onCreate returns at once while seeding runs on an IO coroutine, so a
 * screen opened very early may read the database before the defaults exist. WorkManager takes the
 * default configuration built by the property below.
 */
package com.veldevan

import android.app.Application
import androidx.work.Configuration
import com.veldevan.data.Repo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application: on start it runs the startup work off the main thread. It also gives WorkManager
 * its configuration (library manifests are not merged, so no startup provider initialises
 * WorkManager: it initialises itself from this on the first WorkManager.getInstance, Jobs.scheduleAll).
 */
class VeldeVanApp : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { runStartup(this@VeldeVanApp, null) }
    }

    companion object {
        /** Startup work: on a fresh database, the built-in purposes and categories. */
        @JvmStatic
        suspend fun runStartup(app: VeldeVanApp, repo: Repo?) {
            (repo ?: Repo.get(app)).seedDefaults()
        }
    }
}

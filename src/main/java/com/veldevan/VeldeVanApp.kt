package com.veldevan

import android.app.Application
import com.veldevan.data.Repo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The application: on start it runs the startup work off the main thread. */
class VeldeVanApp : Application() {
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

package com.veldevan.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.veldevan.AppDriver
import com.veldevan.data.VeldeVanDb
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val databases: VeldeVanDb.Companion = VeldeVanDb.Companion

    @After
    fun closeDb() = databases.reset()

    @Test
    fun debugPicker() {
        val app = AppDriver()
        app.click("Settings")
        app.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Work-hours trips count as" } }.config[SemanticsActions.OnClick].action!!.invoke()
        val t = Thread { Thread.sleep(60000); val sb = StringBuilder(); repeat(3) { Thread.getAllStackTraces().filterKeys { it.name.contains("Main Thread") }.forEach { (th, st) -> sb.append("STACK " + th.name + "\n"); st.take(400).forEach { sb.append("  at $it\n") } }; Thread.sleep(700) }; java.io.File("/tmp/stack.txt").writeText(sb.toString()); Runtime.getRuntime().halt(3) }
        t.isDaemon = true; t.start()
        for (i in 0 until 40) {
            println("STEP $i")
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            println("DIALOGS ${ShadowDialog.getShownDialogs().size} ${runCatching { app.texts(inDialog = true) }.getOrNull()}")
        }
    }
}

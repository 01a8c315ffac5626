package com.veldevan.money

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.veldevan.AppDriver
import com.veldevan.data.VeldeVanDb
import com.veldevan.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DebugPopupTest {
    private val databases: VeldeVanDb.Companion = VeldeVanDb.Companion
    @After fun closeDb() = databases.reset()

    @Test
    fun popup() {
        val app = AppDriver()
        app.click("Transactions")
        app.waitFor("All transactions")
        app.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "All transactions" } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 200) { if (!looper.isIdle) looper.runOneTask() }
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val inst = wmg.getMethod("getInstance").invoke(null)
        val f = wmg.getDeclaredField("mViews"); f.isAccessible = true
        for (v in f.get(inst) as List<View>) dump(v, "")
    }

    private fun dump(v: View, indent: String) {
        println(indent + v.javaClass.name)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}

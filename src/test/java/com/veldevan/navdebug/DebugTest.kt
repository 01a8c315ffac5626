package com.veldevan.navdebug

import android.os.Looper
import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class DebugTest {
    private val databases: VeldeVanDb.Companion = VeldeVanDb.Companion
    @After fun closeDb() = databases.reset()

    private fun roots(): List<View> {
        val cls = Class.forName("android.view.WindowManagerGlobal")
        val g = cls.getMethod("getInstance").invoke(null)
        val f = cls.getDeclaredField("mViews"); f.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return (f.get(g) as List<View>).toList()
    }

    private fun findCompose(v: View): View? {
        if (v is androidx.compose.ui.node.RootForTest) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findCompose(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun debug() {
        val app = AppDriver()
        println("DEBUG roots0 " + roots().map { it.javaClass.name })
        val node = app.nodes().first { n -> (n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Add")) && SemanticsActions.OnClick in n.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 300) looper.runOneTask()
        println("DEBUG roots1 " + roots().map { it.javaClass.name + " " + it })
        for (r in roots()) {
            val c = findCompose(r)
            println("DEBUG root " + r.javaClass.name + " compose=" + c?.javaClass?.name + " " + (c as? androidx.compose.ui.node.RootForTest)?.semanticsOwner?.let { o -> androidx.compose.ui.semantics.SemanticsOwner::class; o.rootSemanticsNode.children.size })
        }
    }
}

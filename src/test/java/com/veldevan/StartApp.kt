/*
 * Needs NATIVE graphics so that view.draw paints real pixels into the bitmaps, on a fixed
 * phone-size screen.
 */
package com.veldevan

import java.time.Duration
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not a test; surefire's *Test pattern leaves it out):
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the app from its launcher intent on a phone-size screen and saves its window under
 * target/screenshots/: Home, the other four tabs, the "+" sheet and Settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = AppDriver()
        // settle moves the main looper's clock 2 s forward, so the sheet's animations finish
        // before a shot.
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)).also { app.idle() }
        val shots = mutableListOf(app.screenshot("1-home"))
        // withIndex numbers the tab shots 2 to 5, after Home's 1.
        for ((i, tab) in listOf("Trips", "Transactions", "Taxes", "Service").withIndex()) {
            app.click(tab)
            shots += app.screenshot("${i + 2}-${tab.lowercase()}")
        }
        app.click("Home")
        app.click("Add")
        settle()
        // The sheet has its own dialog window, so it is drawn from the latest dialog rather than
        // from the activity.
        shots += app.screenshot("6-add-sheet", ShadowDialog.getLatestDialog())
        // Back dismisses the sheet before Settings is clicked in the activity window.
        app.activity.onBackPressedDispatcher.onBackPressed()
        settle()
        app.click("Settings")
        shots += app.screenshot("7-settings")
        shots.forEach { println("screenshot: ${it.absolutePath}") }
    }
}

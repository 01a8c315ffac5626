/*
 * Renders a content card holding a section header and two info rows under the app theme in a
 * Robolectric activity, then checks that every label and value reached the Compose semantics tree.
 * The test builds the activity and sets the content. It then idles the main looper so composition
 * runs. Finally it walks the view tree to find the Compose root and collects the text of every
 * merged semantics node.
 */
package com.veldevan.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.sheets.ScreenComponentsKt
import app.theme.AppColors
import app.theme.AppTheme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared components render under the app's theme: a content card with its header and info rows. */
@RunWith(RobolectricTestRunner::class)
class SharedComponentsTest {
    /**
     * Searches depth-first from the given view for the first view implementing RootForTest,
     * returning null when no descendant does.
     */
    private fun composeRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        // Only ViewGroups have children; the first non-null hit is returned at once, so later
        // siblings are skipped.
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun contentCardShowsItsHeaderAndInfoRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The body lambda is built apart so it can be handed to ContentCard cast to
        // ComposableLambda, with the composer passed explicitly to each call.
        val body: @Composable ColumnScope.() -> Unit = {
            ScreenComponentsKt.SectionHeader("Mileage overview", null, currentComposer, 6, 2)
            ScreenComponentsKt.InfoRow(0, AppColors.WORK, currentComposer, "1,204.5", "Work miles")
            ScreenComponentsKt.InfoRow(0, AppColors.PERSONAL, currentComposer, "310.0", "Personal miles")
        }
        activity.setContent {
            AppTheme { ScreenComponentsKt.ContentCard(null, null, body as ComposableLambda, currentComposer, 0, 3) }
        }
        // Without idling the looper, composition may not have run, leaving no text to find.
        shadowOf(Looper.getMainLooper()).idle()

        val root = composeRoot(activity.window.decorView)!!
        // With merging on, a merged child's text shows up in its parent's Text list, so flattening
        // each node's list gathers everything; nodes without text contribute an empty list.
        val texts = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // containsAll ignores order and extra texts; the message prints all found texts so a
        // failure shows what did render.
        assertTrue(texts.toString(), texts.containsAll(listOf("Mileage overview", "1,204.5", "Work miles", "310.0", "Personal miles")))
    }
}

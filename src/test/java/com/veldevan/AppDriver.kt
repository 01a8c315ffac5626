package com.veldevan

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.veldevan.data.Merchants
import com.veldevan.data.Repo
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Drives the app as its users start it: MainActivity from the manifest's launcher intent, the
 * screens through the Compose semantics tree (texts, content descriptions, click actions).
 */
class AppDriver(extras: Intent.() -> Unit = {}) {
    /** A composition error surfaces as an uncaught exception on the main thread: kept here, thrown by idle(). */
    private val errors = ArrayList<Throwable>()

    init {
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> errors += e }
    }

    val app = RuntimeEnvironment.getApplication()
    val launcherIntent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, launcherIntent).setup()
    val activity: MainActivity get() = controller.get()

    init {
        awaitStartup()
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        errors.firstOrNull()?.let { throw AssertionError("the app failed on the main thread", it) }
    }

    /**
     * Waits for VeldeVanApp's startup work (the built-in purposes, then the categories), so that a
     * test ends with nothing of the app's still writing to the database it closes.
     */
    fun awaitStartup() {
        val repo = Repo.get(app)
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { repo.categories.count() } < Merchants.categories.size) {
            check(System.currentTimeMillis() < deadline) { "the app's startup did not finish" }
            Thread.sleep(10)
        }
        idle()
    }

    /** The Compose root of the activity, or of the newest dialog window (sheets and dialogs) when [inDialog]. */
    fun root(inDialog: Boolean = false): RootForTest =
        composeRoot(if (inDialog) ShadowDialog.getLatestDialog().window!!.decorView else activity.window.decorView)!!

    private fun composeRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    fun nodes(inDialog: Boolean = false): List<SemanticsNode> = root(inDialog).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /** Every text and content description on screen, in tree order. */
    fun texts(inDialog: Boolean = false): List<String> = nodes(inDialog).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun SemanticsNode.shows(label: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)

    /** Clicks the clickable node showing [label] (a text or a content description) through its click action. */
    fun click(label: String, inDialog: Boolean = false) {
        nodes(inDialog).first { it.shows(label) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Draws the activity's window, or the newest dialog's, into target/screenshots/<name>.png. */
    fun screenshot(name: String, dialog: Dialog? = null): File {
        val view = dialog?.window?.decorView ?: activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.also { view.draw(it) }
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Idles the app until [done] holds (work on the database's or the IO dispatcher's threads), or fails after 10 s. */
    fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "gave up waiting, on screen: " + texts() }
            Thread.sleep(10)
            idle()
        }
    }

    /** Types [text] into the text field labelled [label] (its SetText action). */
    fun setText(label: String, text: String, inDialog: Boolean = false) {
        nodes(inDialog).first { it.shows(label) && SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** The switch of the row labelled [label]: the first toggleable node from the label on. */
    fun switchOf(label: String): SemanticsNode {
        val all = nodes()
        return all.drop(all.indexOfFirst { it.shows(label) }).first { SemanticsProperties.ToggleableState in it.config }
    }
}

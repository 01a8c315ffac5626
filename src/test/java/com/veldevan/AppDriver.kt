/*
 * Starts the real MainActivity under Robolectric and drives it from the test thread. It finds
 * semantics nodes by text or content description and invokes their actions directly; only swipe
 * uses touch. Construction order matters: the error handler goes in first, leftover Compose
 * dispatch is flushed, the activity is launched, the driver is stored in running, and startup is
 * awaited. idle() drains the looper and rethrows main-thread failures. pump() runs a bounded
 * number of tasks for when an open sheet keeps posting work. closeApp(), run after each test, uses
 * running to tear the last driver down.
 */
package com.veldevan

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.veldevan.data.Merchants
import com.veldevan.data.Repo
import com.veldevan.data.VeldeVanDb
import java.io.File
import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.ContinuationInterceptor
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
        // Installed on the constructing thread before anything else runs, so a failure during
        // launch is caught too. errors is never cleared, so once one is recorded every later
        // idle() throws it.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> errors += e }
    }

    init {
        // Compose's main-thread dispatcher is a static that outlives a test's looper: a dispatch that an earlier
        // test left posted went with that looper, and its flags would keep this test's screens from ever
        // recomposing. Its callback runs here what was left.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main) as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

    val app = RuntimeEnvironment.getApplication()
    // Fails here when the manifest declares no launcher activity. extras lets a test add flags or
    // extras before launch.
    val launcherIntent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
    // setup() takes the activity through create, start, resume and visible before returning.
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, launcherIntent).setup()
    val activity: MainActivity get() = controller.get()

    init {
        // Set before awaitStartup, so if startup times out the constructor throws but closeApp can
        // still tear this app down.
        running = this
        awaitStartup()
    }

    /**
     * Runs the main looper until it is idle. State written outside a composition is applied here too, as
     * Compose's test rule does: Compose's own apply loop runs once per process and stops for good when a
     * test ends with its dispatch still queued.
     */
    fun idle() {
        // Applying pending snapshot writes first lets the looper run the recompositions they
        // schedule.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // Runs every task due at the current looper time, including ones posted meanwhile; the
        // clock does not advance.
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
        // Startup counts as finished once the stored categories reach the built-in list's size;
        // more categories also satisfy the check. runBlocking blocks the test thread for each
        // query.
        while (runBlocking { repo.categories.count() } < Merchants.categories.size) {
            // Gives up after 10 s, polling every 10 ms.
            check(System.currentTimeMillis() < deadline) { "the app's startup did not finish" }
            Thread.sleep(10)
        }
        // A final idle lets the screens show what startup wrote.
        idle()
    }

    /** The Compose root of the activity, or of the newest dialog window (sheets and dialogs) when [inDialog]. */
    fun root(inDialog: Boolean = false): RootForTest =
        composeRoot(if (inDialog) ShadowDialog.getLatestDialog().window!!.decorView else activity.window.decorView)!!

    private fun composeRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        // Searches depth-first with children in index order, and the first RootForTest found wins.
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    // Merged semantics fold a button's child texts into the clickable node, so one node carries
    // both the label and the click action.
    fun nodes(inDialog: Boolean = false): List<SemanticsNode> = root(inDialog).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /** Every text and content description on screen, in tree order. */
    fun texts(inDialog: Boolean = false): List<String> = nodes(inDialog).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    // Matches exactly against any one text or content description.
    private fun SemanticsNode.shows(label: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)

    /** Clicks the clickable node showing [label] (a text or a content description) through its click action. */
    fun click(label: String, inDialog: Boolean = false) {
        // first throws NoSuchElementException when no clickable node shows the label. The action
        // runs without hit testing, so a covered node is clicked all the same.
        nodes(inDialog).first { it.shows(label) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // This is a full idle; after opening a sheet, use tap, whose pump is bounded.
        idle()
    }

    /** Draws the activity's window, or the newest dialog's, into target/screenshots/<name>.png. */
    fun screenshot(name: String, dialog: Dialog? = null): File {
        val view = dialog?.window?.decorView ?: activity.window.decorView
        // Uses the view's laid-out size; a view of zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Filling white first makes areas the window leaves undrawn come out white rather than
        // transparent.
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.also { view.draw(it) }
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The switch of the row labelled [label]: the first toggleable node from the label on. */
    fun switchOf(label: String): SemanticsNode {
        val all = nodes()
        // indexOfFirst gives -1 when the label is missing, and drop(-1) then throws
        // IllegalArgumentException. Otherwise the search starts at the label's own node, in tree
        // order.
        return all.drop(all.indexOfFirst { it.shows(label) }).first { SemanticsProperties.ToggleableState in it.config }
    }

    /** Idles the main looper until [done] holds (the app's database and file work runs on background threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Idles before each check, so work posted by background threads reaches the screen
            // first.
            idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // The sleep gives background threads time between checks until the 10 s deadline.
            Thread.sleep(20)
        }
    }

    /** Idles until [label] is on screen (or in the newest dialog when [inDialog]). */
    fun waitForText(label: String, inDialog: Boolean = false) = waitFor(label) { runCatching { texts(inDialog) }.getOrDefault(emptyList()).contains(label) }
}

/** The app that the test started last, closed by [closeApp]. */
private var running: AppDriver? = null

// Typed, so that Kotlin reads the Java static field rather than the nested class of that name.
private val databases: VeldeVanDb.Companion = VeldeVanDb.Companion

/**
 * Closes the app that the test started, waits for the database work that it had begun (Room runs it on the
 * arch IO pool), then the database: a query that found it closed would fail on the next test's main thread.
 */
fun closeApp() {
    // With no driver started, only the database is reset.
    val app = running ?: return databases.reset()
    // Cleared first, so a failure below does not make the next test tear down this app again.
    running = null
    // Uses pump rather than idle, since an open sheet would keep idle from returning.
    app.pump()
    // A test may already have finished the activity, and destroying it twice is skipped.
    if (!app.activity.isDestroyed) app.controller.pause().stop().destroy()
    app.pump()
    // Reaches ArchTaskExecutor's private default executor, and its private disk IO pool, by
    // reflection.
    val io = ArchTaskExecutor::class.java.getDeclaredField("mDefaultTaskExecutor").apply { isAccessible = true }.get(ArchTaskExecutor.getInstance())
        .let { DefaultTaskExecutor::class.java.getDeclaredField("mDiskIO").apply { isAccessible = true }.get(it) as ThreadPoolExecutor }
    val deadline = System.currentTimeMillis() + 10_000
    // Waits while any task runs or sits in the queue, for at most 10 s; either way the reset below
    // follows.
    while ((io.activeCount > 0 || io.queue.isNotEmpty()) && System.currentTimeMillis() < deadline) Thread.sleep(10)
    databases.reset()
}

/**
 * Runs at most [tasks] due tasks of the main looper. While a bottom sheet is open, its drag handle's
 * popup polls its place on screen every frame, so idle() would never return.
 */
fun AppDriver.pump(tasks: Int = 400) {
    // State written outside composition reaches the screen once the snapshot applies it (see await).
    androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
    val looper = shadowOf(Looper.getMainLooper())
    var n = 0
    // n++ < tasks compares before incrementing, so at most tasks tasks run. The loop also stops as
    // soon as nothing is due.
    while (!looper.isIdle && n++ < tasks) looper.runOneTask()
}

/**
 * Uses the same exact label match as shows(), but the node must also carry the given action key.
 */
private fun AppDriver.labelled(label: String, inDialog: Boolean, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>) =
    nodes(inDialog).first { n ->
        action in n.config && (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label))
    }

/** Clicks the clickable node showing [label], then runs the looper the bounded way of [pump] (a sheet may be open). */
fun AppDriver.tap(label: String, inDialog: Boolean = false) {
    labelled(label, inDialog, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
    pump()
}

/** Types [text] into the text field labelled [label] (its SetText action), then runs the looper like [tap]. */
fun AppDriver.enter(label: String, text: String, inDialog: Boolean = false) {
    labelled(label, inDialog, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!
        .invoke(androidx.compose.ui.text.AnnotatedString(text))
    pump()
}

/** The nodes of the newest dialog window still showing (an alert dialog, a sheet, a date picker). */
fun AppDriver.shownDialogNodes(): List<SemanticsNode> {
    androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
    idle()
    // Dismissed dialogs stay in the shown list, so the last one still showing is taken. With none
    // showing, last throws NoSuchElementException.
    val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
    // Walks the window's views level by level: each step lists all children of the previous level,
    // and ifEmpty { null } ends the sequence at the leaves.
    val root = generateSequence(listOf<View>(dialog.window!!.decorView)) { views -> views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
        .flatten().first { it is RootForTest } as RootForTest
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}

/**
 * Matches only on text or content description, with no action check, so a caller reading an action
 * the node lacks from config fails there.
 */
private fun List<SemanticsNode>.labelled(label: String) = first { n ->
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
}

/** Every text, text field's text and content description of the newest dialog still showing. */
fun AppDriver.shownDialogTexts(): List<String> = shownDialogNodes().flatMap { n ->
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}

/** Clicks the node showing [label] in the newest dialog still showing. */
fun AppDriver.clickShown(label: String) {
    shownDialogNodes().labelled(label).config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Types [text] into the text field labelled [label] in the newest dialog still showing (replacing its text). */
fun AppDriver.typeShown(label: String, text: String) {
    shownDialogNodes().labelled(label).config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    idle()
}

/** Whether the node showing [label] in the newest dialog still showing can be clicked. */
fun AppDriver.enabledShown(label: String): Boolean = SemanticsProperties.Disabled !in shownDialogNodes().labelled(label).config

/**
 * Runs the main thread, 100 ms of its clock at a time, until [done] holds: database writes and their flows run on
 * other threads, and the screen shows their results at the next frame.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
fun AppDriver.await(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        // State written outside composition (a click, a flow) reaches the screen once the snapshot applies it.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // idleFor moves the looper clock 100 ms forward and runs what falls due, so delays and
        // animations progress.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        idle()
        // The activity's window gets no layout pass of its own once a sheet has come and gone here: a
        // lazy list composes its new rows only when it is measured.
        (root() as androidx.compose.ui.node.Owner).measureAndLayout(true)
        if (done()) return
        // The failure message lists the texts in the activity window.
        check(System.currentTimeMillis() < deadline) { "$what did not happen; on screen: ${texts()}" }
        Thread.sleep(10)
    }
}

/** Long-presses the node showing [label] (its long-click action), then runs the looper like [tap]. */
fun AppDriver.longClick(label: String) {
    labelled(label, false, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
    pump()
}

/** Types [text] into the first text field of the newest dialog, then runs the looper like [tap]. */
fun AppDriver.typeInDialog(text: String) {
    // Takes the first text field, in tree order, of the latest dialog, which may no longer be
    // showing.
    nodes(true).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
        .invoke(androidx.compose.ui.text.AnnotatedString(text))
    pump()
}

/** Idles the app until [label] shows (Room's flows answer on their own threads), at most 10 s. */
fun AppDriver.waitFor(label: String, inDialog: Boolean = false) {
    // This overload takes no lambda, so waitFor(label) resolves here while waitFor(what) { ... }
    // resolves to the member.
    val deadline = System.currentTimeMillis() + 10_000
    // A dialog's window comes a frame later; lazy rows are placed by a layout pass.
    fun shows() = runCatching { root(inDialog).measureAndLayoutForTest(); label in texts(inDialog) }.getOrDefault(false)
    // A missing root or a failing layout counts as not shown yet.
    while (!shows()) {
        // Checks before sleeping, so the failure lists what is on screen at the deadline.
        check(System.currentTimeMillis() < deadline) { "\"$label\" did not show: " + texts(inDialog) }
        Thread.sleep(10)
        idle()
    }
}

/** Runs the semantics action [action] of the first node that shows [label], then idles. */
fun <T : Function<Boolean>> AppDriver.act(label: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<T>>, inDialog: Boolean = false, run: (T) -> Unit) {
    root(inDialog).measureAndLayoutForTest()
    // Also matches a text field by its current text through EditableText, so a field can be found
    // by what it holds.
    run(nodes(inDialog).first { n -> action in n.config && (n.config.getOrNull(SemanticsProperties.EditableText)?.text == label ||
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).contains(label))
    }.config[action].action!!)
    idle()
}

/** Swipes the row that shows [label] across the screen, to the right (or left), by touch. */
fun AppDriver.swipe(label: String, right: Boolean) {
    root().measureAndLayoutForTest()
    // Root coordinates are the root view's own, the space that dispatchTouchEvent expects.
    val box = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInRoot
    val view = root() as View
    val y = box.center.y
    // Starts and ends 20 px in from the edges, so on a 1080 px wide root a swipe to the right goes
    // from 20 to 1060.
    val (from, to) = if (right) 20f to view.width - 20f else view.width - 20f to 20f
    val t0 = android.os.SystemClock.uptimeMillis()
    // Every event shares down time t0, with event times 16 ms apart by step index.
    fun send(action: Int, i: Int, x: Float) = view.dispatchTouchEvent(android.view.MotionEvent.obtain(t0, t0 + i * 16L, action, x, y, 0))
    send(android.view.MotionEvent.ACTION_DOWN, 0, from)
    // Ten moves at even steps; on that 1080 px root, move 5 lands at 20 + 1040 × 5 / 10 = 540.
    for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, i, from + (to - from) * i / 10)
    send(android.view.MotionEvent.ACTION_UP, 11, to)
    // One second of looper time lets the animations the swipe started finish.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    idle()
}

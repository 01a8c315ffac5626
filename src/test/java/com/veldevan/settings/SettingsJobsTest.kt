/*
 * Drives the Settings screen reached from the gear. Switches and fields write the view model's
 * preferences and show them again after the activity is recreated. Also covered: the work-hours
 * purpose picker, the list editors for hours, reminders, vehicles and categories, CSV import,
 * backup with send and restore, the backup folder choice, and the About text. Picker results are
 * faked by answering the activity's started-for-result intent with a Uri. Toasts are read from
 * ShadowToast, and switches are flipped through their OnClick semantics action. Before each test,
 * FileProvider's cached roots are cleared; after each one, closeApp runs.
 */
package com.veldevan.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.InternalComposeUiApi
import androidx.core.content.FileProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.screens.RatesViewModel
import com.veldevan.AppDriver
import com.veldevan.closeApp
import com.veldevan.enter
import com.veldevan.data.Repo
import com.veldevan.data.Trip
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import report.BackupReport

/** Issue 9, Settings from the gear: options, editors, CSV import, backup and restore, about (J32-J36). */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @After
    fun closeDb() = closeApp()

    /** FileProvider keeps each authority's roots in a static, which outlives an earlier test's data directory. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Starts the app and opens Settings from the gear.
     */
    private fun settings() = AppDriver().apply { click("Settings") }

    /**
     * Repo of this driver's application, so each test reads the data its own app writes.
     */
    private val AppDriver.repo get() = Repo.get(app)

    /**
     * The preferences that the Settings screen reads and writes (its view model's): in a later test of the
     * same JVM they can be an earlier test's application's, so a switch's pref is checked as flipped, not as a value.
     */
    private val AppDriver.prefs get() = (activity.ratesViewModel.value as RatesViewModel).prefs

    /**
     * Invokes the switch's OnClick semantics action directly instead of clicking its text, then
     * idles so the switch and its pref update. The !! throws if the switch has no click action.
     */
    private fun AppDriver.toggle(label: String) {
        switchOf(label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Hands [file] to the document picker that the last click opened, as the user's choice. */
    private fun AppDriver.pick(file: File) {
        // Takes the request the picker click started off the queue. It is then answered with
        // RESULT_OK and the file's Uri, as if the user had chosen it.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    private fun AppDriver.awaitToast(prefix: String): String {
        // Waits until the latest toast starts with prefix, then returns its full text. Earlier
        // toasts with other texts do not count.
        waitFor("a toast") { ShadowToast.getTextOfLatestToast()?.startsWith(prefix) == true }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun j32_optionsChangeTheirPrefsAndSurviveARestart() {
        val app = settings()
        app.enter("Email address", "me@example.com")
        // Read before the toggle, since the pref may start on or off; it is then checked as
        // flipped.
        val workHours = app.prefs.scheduleEnabled
        app.toggle("Track during my work hours")
        // Drive detection needs the location permission, which Home asks for: refused here.
        app.toggle("Automatic drive detection")
        // A toast is shown instead of turning detection on, so autoDetect stays false below.
        assertEquals("Turn this on from the Home screen — it needs to ask for permission first.", ShadowToast.getTextOfLatestToast())
        val google = app.switchOf("Use Google for drive detection")
        // The Disabled semantics property marks the switch as unusable in this build.
        assertTrue(SemanticsProperties.Disabled in google.config)
        assertTrue(app.texts().contains("This build of VeldeVan does not include Google Play services. VeldeVan is watching the phone's own GPS instead."))
        val prefs = app.prefs
        assertEquals("me@example.com", prefs.exportEmail)
        assertEquals(!workHours, prefs.scheduleEnabled)
        assertFalse(prefs.autoDetect)

        // recreate rebuilds the activity, which comes back on Home. Settings is opened again, and
        // the values come from the stored prefs.
        app.controller.recreate()
        app.idle()
        app.click("Settings")
        assertTrue(app.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "me@example.com" })
        // ToggleableState(true) is On and ToggleableState(false) is Off, so this matches the
        // flipped value.
        assertEquals(ToggleableState(!workHours), app.switchOf("Track during my work hours").config[SemanticsProperties.ToggleableState])
        assertEquals(ToggleableState.Off, app.switchOf("Automatic drive detection").config[SemanticsProperties.ToggleableState])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picker is a bottom sheet, which settles only so
    @OptIn(InternalComposeUiApi::class)
    fun j32_workHoursTripsGetThePickedPurpose() {
        val app = settings()
        app.click("Work-hours trips count as")
        // The sheet slides in over the next frames; its list composes its rows as it is measured.
        app.waitFor("the purposes in the sheet") {
            // Moves the main looper 100 ms ahead on each poll, so the sheet's animation advances.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (app.root(inDialog = true) as Owner).measureAndLayout(true)
            app.texts(inDialog = true).contains("Personal")
        }
        app.click("Work", inDialog = true)
        val work = runBlocking { app.repo.purposes.allNow() }.first { it.name == "Work" }
        // The choice is stored as the purpose's id, not its name.
        assertEquals(work.id, app.prefs.workHoursPurposeId)
        assertTrue(app.texts().toString(), app.texts().contains("Work"))
    }

    @Test
    fun j33_editorsAddAndRemoveRows() {
        val app = settings()
        // The seeded purposes and categories have a "Remove" each too: the new row's comes first once it is shown,
        // so they are counted once they show.
        val seeded = runBlocking { app.repo.purposes.allNow().size + app.repo.categories.allNow().size }
        // Waits until every seeded row's "Remove" is shown, so later counts start from a full
        // list.
        app.waitFor("the seeded rows") { app.texts().count { it == "Remove" } == seeded }
        val removes = seeded
        app.click("Add hours")
        // Accepting the dialog as it opens stores one window.
        app.click("OK", inDialog = true)
        app.waitFor("the data") { runBlocking { app.repo.schedule.windows().first() }.size == 1 && app.texts().count { it == "Remove" } > removes }
        app.click("Remove")
        app.waitFor("the data") { runBlocking { app.repo.schedule.windows().first() }.isEmpty() && app.texts().count { it == "Remove" } == removes }

        app.click("Add reminder")
        // Saving the dialog unchanged stores a reminder titled "Oil change".
        app.click("Save", inDialog = true)
        app.waitFor("the data") { runBlocking { app.repo.schedule.reminders().first() }.map { it.title } == listOf("Oil change") && app.texts().count { it == "Remove" } > removes }
        app.click("Remove")
        app.waitFor("the data") { runBlocking { app.repo.schedule.reminders().first() }.isEmpty() }

        app.click("Add vehicle")
        app.enter("Name", "Van", inDialog = true)
        app.click("Done", inDialog = true)
        app.waitFor("the data") { runBlocking { app.repo.vehicles.allNow() }.map { it.name } == listOf("Van") }

        // Categories are added from a field on the screen itself, not from a dialog.
        app.enter("New category", "Ferry")
        app.click("Add")
        app.waitFor("the data") { runBlocking { app.repo.categories.allNow() }.any { it.name == "Ferry" } }
    }

    @Test
    fun j34_csvImportPreviewsThenAddsTheTrips() {
        val app = settings()
        val csv = File(app.app.cacheDir, "other-app-trips.csv")
        // A header naming the columns, then two rows; the second row has an empty Notes.
        csv.writeText("Date,Miles,Purpose,Notes\n2026-03-02,12.5,Business,Client\n2026-03-03,8,Personal,\n")
        app.click("Choose a file")
        app.pick(csv)
        // A preview dialog comes before anything is added.
        app.waitForText("Ready to import", inDialog = true)
        app.click("Import", inDialog = true)
        assertEquals("Added 2 trips and 0 transactions", app.awaitToast("Added"))
        // Sorting and then reversing puts the miles in descending order, whatever order the rows
        // were stored in. The "8" in the file is read as 8.0.
        assertEquals(listOf(12.5, 8.0), runBlocking { app.repo.trips.allNow() }.map { it.miles }.sorted().reversed())
    }

    @Test
    fun j34_aFileWithoutItsColumnsCannotBeRead() {
        val app = settings()
        // A single line without the expected columns.
        val text = File(app.app.cacheDir, "notes.txt").apply { writeText("just some notes\n") }
        app.click("Choose a file")
        app.pick(text)
        app.waitForText("Cannot read that file", inDialog = true)
    }

    @Test
    fun j35_backUpNowThenRestoreReplacesTheData() {
        val app = settings()
        // Read first and then checked as flipped, as in the options test.
        val daily = app.prefs.dailyBackup
        app.toggle("Write a backup file every day")
        assertEquals(!daily, app.prefs.dailyBackup)
        app.click("Back up now")
        // The rest of the toast after the prefix is the backup file's name within
        // BackupReport.dir.
        val name = app.awaitToast("Backed up: ").removePrefix("Backed up: ")
        val zip = File(BackupReport.dir(app.app), name)
        assertTrue(zip.isFile)

        app.click("Send myself a copy")
        // peek leaves the started intent queued for the next line to take.
        app.waitFor("the chooser") { shadowOf(app.app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app.app).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)

        // Stored after the backup was made, so a restore has to remove it.
        runBlocking { app.repo.trips.insert(Trip(startEpoch = 1L, endEpoch = 2L, miles = 3.0)) }
        app.click("Restore")
        app.pick(zip)
        // Restore asks to confirm before replacing the data.
        assertTrue(app.texts(inDialog = true).contains("Replace everything?"))
        app.click("Restore", inDialog = true)
        app.awaitToast("Restored. Close and reopen the app.")
        // Closed as the toast asks (its screens held the replaced database), the data is the backup's.
        app.controller.pause().stop().destroy()
        app.idle()
        // The backup held no trips, so after the restore the trip added later is gone too.
        assertEquals(emptyList<Trip>(), runBlocking { app.repo.trips.allNow() })
    }

    @Test
    fun j35_aChosenBackupFolderIsKeptUntilStopCopying() {
        val app = settings()
        // A tree Uri like the ones the folder picker returns. It is only stored here, never
        // opened.
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackups")
        app.click("Choose folder")
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(folder))
        app.idle()
        // Stored as the Uri's string form.
        assertEquals(folder.toString(), app.prefs.backupFolderUri)
        assertTrue(app.texts().toString(), app.texts().contains("Change folder"))
        app.click("Stop copying")
        // Stop copying clears the stored folder.
        assertEquals("", app.prefs.backupFolderUri)
        assertTrue(app.texts().contains("Choose folder"))
    }

    @Test
    fun j36_aboutShowsTheVersionThePrivacyNoteAndTheMapCredit() {
        val texts = settings().texts()
        // The version name and build number as this build reports them.
        assertTrue(texts.toString(), texts.containsAll(listOf("About", "Version", "1.0 (build 1)")))
        assertTrue(texts.contains("VeldeVan keeps everything on this phone. No account, no server, nothing leaves unless you send it yourself. Map tiles come from OpenStreetMap."))
    }
}

/*
 * Drives the Transactions tab and the money editor through MainActivity under Robolectric,
 * checking the screen texts against the stored rows. Each test makes an AppDriver and inserts any
 * transactions it needs straight through Repo. It then acts on nodes found by their shown text.
 * Because writes finish on Room's threads, until polls a condition while letting the UI run, and
 * fails after 10 s with the rows and texts in its message. The app is closed after every test.
 */
package com.veldevan.money

import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.screens.PeriodChoice
import com.veldevan.AppDriver
import com.veldevan.closeApp
import com.veldevan.act
import com.veldevan.clickShown
import com.veldevan.data.Category
import com.veldevan.data.CategoryKind
import com.veldevan.data.Period
import com.veldevan.data.Repo
import com.veldevan.data.Txn
import com.veldevan.data.TxnRow
import com.veldevan.data.TxnType
import com.veldevan.swipe
import com.veldevan.waitFor
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Transactions (J23, J24) and the money editor (J25-J27), driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
// The sheets' drag-handle tooltip polls its popup every frame: only native graphics let idle() return.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyJobsTest {
    @After
    fun closeDb() = closeApp()

    /**
     * This is an epoch day and is fixed once per test instance. Entries dated from it fall into
     * the default This year period.
     */
    private val today = LocalDate.now().toEpochDay()

    private fun AppDriver.repo() = Repo.get(app)
    /**
     * The range from Long.MIN_VALUE to Long.MAX_VALUE covers every stored entry. first() takes the
     * flow's current list.
     */
    private fun AppDriver.rows(): List<TxnRow> = runBlocking { repo().txns.rowsBetween(Long.MIN_VALUE, Long.MAX_VALUE).first() }
    /**
     * first throws NoSuchElementException when no purpose has this name. The rename test therefore
     * looks the purpose up by its new name.
     */
    private fun AppDriver.purposeId(name: String) = runBlocking { repo().purposes.allNow() }.first { it.name == name }.id
    /**
     * Each entry is inserted in argument order, one after another, inside a single runBlocking
     * call.
     */
    private fun AppDriver.add(vararg txns: Txn) = runBlocking { txns.forEach { repo().txns.insert(it) } }

    /** Idles the app until [done] holds (the writes run on Room's threads), at most 10 s. */
    private fun AppDriver.until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            // check throws IllegalStateException once the deadline passes. Its message lists the
            // stored rows and the screen texts for diagnosis.
            check(System.currentTimeMillis() < deadline) { "$what did not happen: ${rows()} on screen ${texts()}" }
            // The sleep gives Room's threads time to finish writes before the next check.
            Thread.sleep(10)
            // A lazy list composes new rows only when it is measured; the frames that asks for run before the check.
            root().measureAndLayoutForTest()
            idle()
        }
    }

    /**
     * The field is found by its current text or placeholder and has its whole text replaced. That
     * is why the amount is typed into "0.00" at first and into "42.50" once that value shows.
     */
    private fun AppDriver.type(label: String, text: String) = act(label, SemanticsActions.SetText) { it(AnnotatedString(text)) }

    /** Opens the money editor from the "+" sheet on a new entry of that kind ("Add expense" / "Add revenue"). */
    private fun AppDriver.newEntry(kind: String) {
        // Each step waits for its label because the sheet and the editor take frames to appear.
        // "Merchant" shows that the editor is open.
        waitFor("Add")
        click("Add")
        waitFor(kind, inDialog = true)
        click(kind, inDialog = true)
        waitFor("Merchant")
    }

    /** J23: the Transactions tab lists the period's entries, filters them by type and purpose, totals them by purpose. */
    @Test
    fun j23TransactionsListFiltersAndTotals() {
        val app = AppDriver()
        app.click("Transactions")
        // The empty text is shown before any entry exists. The inserts below must then appear on
        // the open screen.
        app.waitFor("Nothing recorded in this period yet.")
        val work = app.purposeId("Work")
        app.add(
            Txn(type = TxnType.EXPENSE, amountCents = 4250, dateEpochDay = today, merchant = "Shell", purposeId = work),
            Txn(type = TxnType.REVENUE, amountCents = 10000, dateEpochDay = today, merchant = "Acme", purposeId = work),
            Txn(type = TxnType.EXPENSE, amountCents = 999, dateEpochDay = today, merchant = "Diner"),
            Txn(type = TxnType.EXPENSE, amountCents = 500, dateEpochDay = LocalDate.now().minusYears(1).toEpochDay(), merchant = "Old"),
        )
        // The entries, the totals, and by purpose: Work +$100.00 -$42.50, unclassified -$9.99.
        app.until("this year's entries and totals") {
            // Expenses are 42.50 + 9.99 = 52.49, and the profit is 100.00 − 52.49 = 47.51.
            app.texts().containsAll(listOf("Shell", "Acme", "Diner", "-$42.50", "+$100.00", "$52.49", "$47.51",
                "Work", "+$100.00  -$42.50  = $57.50", "Unclassified", "+$0.00  -$9.99  = -$9.99"))
        }
        assertFalse("last year's entry is outside this year", "Old" in app.texts())

        // Choosing Expenses only should remove the Acme revenue and keep Diner.
        app.click("All transactions")
        app.waitFor("Expenses only", inDialog = true)
        app.click("Expenses only", inDialog = true)
        app.until("the expenses filter") { "Acme" !in app.texts() && "Diner" in app.texts() }
        app.waitFor("Expenses only")
        app.click("Expenses only")
        app.waitFor("Work", inDialog = true)
        app.click("Work", inDialog = true)
        // Diner has no purpose, so the Work filter drops it, while Shell is both an expense and
        // filed under Work.
        app.until("the purpose filter") { "Diner" !in app.texts() }
        assertTrue(app.texts().contains("Shell"))
        // Filters change only what is listed, and all four entries stay stored.
        assertEquals(4, app.rows().size)
    }

    /** The period sheet (PickerSheetContent) lists another period's entries: last year's instead of this year's. */
    @Test
    fun periodSheetShowsAnotherPeriod() {
        val app = AppDriver()
        app.add(
            Txn(type = TxnType.EXPENSE, amountCents = 999, dateEpochDay = today, merchant = "Diner"),
            Txn(type = TxnType.EXPENSE, amountCents = 500, dateEpochDay = LocalDate.now().minusYears(1).toEpochDay(), merchant = "Old"),
        )
        app.click("Transactions")
        app.waitFor("Diner")
        app.click("This year")
        app.waitFor("Last year", inDialog = true)
        app.click("Last year", inDialog = true)
        app.until("last year's entries") { "Old" in app.texts() && "Diner" !in app.texts() }
        // Last year's total is the single $5.00 entry.
        assertTrue(app.texts().containsAll(listOf("Last year", "$5.00")))
        // "Pick your own dates": the first day (the 1st of this month), then the last (today, as offered).
        app.click("Last year")
        app.waitFor("Pick your own dates", inDialog = true)
        app.click("Pick your own dates", inDialog = true)
        val now = LocalDate.now()
        val first = now.withDayOfMonth(1)
        // clickShown is used because the picker labels each day with its full US English date.
        // When today is the 1st, the start is already offered and no tap is needed.
        if (first != now) app.clickShown(first.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
        app.clickShown("OK")
        app.clickShown("OK")
        // The range from the 1st of this month to today contains Diner, dated today, and leaves
        // out last year's entry.
        app.until("the chosen days' entries") { "Diner" in app.texts() && "Old" !in app.texts() }
        assertTrue(PeriodChoice(Period.CUSTOM, first, now).describe() in app.texts())
    }

    /** J24: a swipe right files an entry under work, a swipe left under personal; the bin deletes one after asking. */
    @Test
    fun j24SwipeClassifiesAndDeleteRemoves() {
        val app = AppDriver()
        app.add(
            Txn(type = TxnType.EXPENSE, amountCents = 4250, dateEpochDay = today, merchant = "Shell"),
            Txn(type = TxnType.REVENUE, amountCents = 10000, dateEpochDay = today, merchant = "Acme"),
        )
        app.click("Transactions")
        app.waitFor("Shell")
        app.swipe("Shell", right = true)
        // Filing is checked by purpose id against Work's id, not by a name on screen.
        app.until("Shell filed as work") { app.rows().first { it.merchant == "Shell" }.purposeId == app.purposeId("Work") }
        // Settings may rename the built-in Personal purpose; a left swipe still files under it.
        runBlocking { app.repo().purposes.update(app.repo().purposes.allNow().first { it.name == "Personal" }.copy(name = "Private")) }
        app.swipe("Acme", right = false)
        // The renamed purpose keeps its id, so the lookup under "Private" finds the same purpose a
        // left swipe files under.
        app.until("Acme filed as personal") { app.rows().first { it.merchant == "Acme" }.purposeId == app.purposeId("Private") }

        app.click("Delete")
        app.waitFor("This cannot be undone.", inDialog = true)
        app.click("Delete", inDialog = true)
        // After confirming, one entry is gone and only Shell should remain.
        app.until("the delete") { app.rows().size == 1 }
        assertEquals(listOf("Shell"), app.rows().map { it.merchant })
    }

    /** J25: the money editor adds an expense and a revenue from the "+" sheet, edits one from its row, deletes one. */
    @Test
    fun j25MoneyEditorAddsEditsAndDeletes() {
        val app = AppDriver()
        app.newEntry("Add expense")
        // The new entry's amount field shows the "0.00" placeholder, and that text is how it is
        // found.
        app.type("0.00", "42.50")
        app.type("Merchant", "Office Depot")
        app.type("Notes", "paper")
        app.click("Save")
        // Each save is awaited before the next entry so that the row count can tell which one
        // landed.
        app.until("the expense saved") { app.rows().size == 1 }
        app.newEntry("Add revenue")
        app.type("0.00", "100")
        app.type("Merchant", "Acme")
        app.click("Save")
        app.until("the revenue saved") { app.rows().size == 2 }
        // The destructuring relies on the rows' order, with the revenue added second coming first.
        val (revenue, expense) = app.rows()
        // The amount "100" is stored as 10000 cents, and "42.50" as 4250.
        assertEquals(listOf(TxnType.REVENUE, 10000L, "Acme"), listOf(revenue.type, revenue.amountCents, revenue.merchant))
        // With no date entered, the expense is dated today.
        assertEquals(listOf(TxnType.EXPENSE, 4250L, "Office Depot", "paper", today), listOf(expense.type, expense.amountCents, expense.merchant, expense.notes, expense.dateEpochDay))

        app.waitFor("Transactions")
        app.click("Transactions")
        app.waitFor("Office Depot")
        app.click("Office Depot")
        app.waitFor("Delete this entry")
        // The field now shows the saved amount, so it is found by "42.50". The new value 45 is
        // stored as 4500 cents.
        app.type("42.50", "45")
        app.click("Save")
        app.until("the edit saved") { app.rows().first { it.id == expense.id }.amountCents == 4500L }

        app.waitFor("Acme")
        app.click("Acme")
        app.waitFor("Delete this entry")
        app.click("Delete this entry")
        app.until("the delete") { app.rows().size == 1 }
        // Deleting the revenue from its editor leaves only the edited expense.
        assertEquals(listOf(expense.id), app.rows().map { it.id })
    }

    /** The amount field keeps only digits and points (TxnEditHandler 2); an amount that does not parse counts as 0. */
    @Test
    fun amountKeepsDigitsAndAnUnparsableAmountIsZero() {
        val app = AppDriver()
        app.newEntry("Add expense")
        // Letters are dropped as they are typed, so "12a.5b" becomes "12.5".
        app.type("0.00", "12a.5b")
        assertTrue(app.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "12.5" })
        // "1.2.3" contains only digits and points, so it is kept. It does not parse as a number,
        // so the saved amount is 0 cents.
        app.type("12.5", "1.2.3")
        app.click("Save")
        app.until("the save") { app.rows().size == 1 }
        assertEquals(0L, app.rows().single().amountCents)
    }

    /** J26: typing a merchant offers earlier ones; a pick fills category and purpose from its last use, else the built-in list does. */
    @Test
    fun j26MerchantSuggestionsFillCategoryAndPurpose() {
        val app = AppDriver()
        val categories = runBlocking { app.repo().categories.allNow() }
        val parking = categories.first { it.name == "Parking" }.id
        val work = app.purposeId("Work")
        // This earlier use, three days back, is filed under Parking and Work. Picking the merchant
        // should copy both.
        app.add(Txn(type = TxnType.EXPENSE, amountCents = 800, dateEpochDay = today - 3, merchant = "City Garage", categoryId = parking, purposeId = work))
        app.newEntry("Add expense")
        // The lowercase "garage" is enough to offer "City Garage".
        app.type("Merchant", "garage")
        app.waitFor("City Garage")
        app.click("City Garage")
        app.waitFor("Parking")
        assertTrue("Work" in app.texts())
        app.type("0.00", "8")
        app.click("Save")
        app.until("the save") { app.rows().size == 2 }
        // The new entry is dated today, which tells it apart from the earlier use dated three days
        // back.
        val filled = app.rows().first { it.dateEpochDay == today }
        assertEquals(listOf<Any?>("City Garage", parking, work), listOf(filled.merchant, filled.categoryId, filled.purposeId))

        app.newEntry("Add expense")
        app.type("Merchant", "Shell #42")
        // The IME action confirms a merchant with no earlier use. Its category then comes from the
        // built-in list as Fuel, and its purpose stays null.
        app.act("Shell #42", SemanticsActions.OnImeAction) { it() }
        app.waitFor("Fuel")
        app.click("Save")
        app.until("the save") { app.rows().size == 3 }
        val fuel = categories.first { it.name == "Fuel" }.id
        val shell = app.rows().first { it.merchant == "Shell #42" }
        assertEquals(listOf<Any?>(fuel, null), listOf(shell.categoryId, shell.purposeId))
    }

    /** J27: a receipt photo (the camera through the activity-result registry) lands in filesDir/receipts and shows; a new category is saved. */
    @Test
    fun j27ReceiptPhotoAndNewCategory() {
        val app = AppDriver()
        app.newEntry("Add expense")
        app.type("New category", "Snacks")
        app.act("Snacks", SemanticsActions.OnImeAction) { it() }
        // The IME action on the new-category field saves "Snacks" as an expense category, and the
        // wait checks the stored row.
        app.until("the category saved") { runBlocking { app.repo().categories.allNow() }.any { it.name == "Snacks" && it.kind == CategoryKind.EXPENSE } }

        app.click("Receipt")
        // Tapping Receipt launches the camera through the activity-result registry. The shadow
        // hands back that intent without any camera running.
        val camera = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The output uri's last path segment names the file inside filesDir/receipts.
        val uri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, android.net.Uri::class.java)!!
        val photo = File(File(app.app.filesDir, "receipts"), uri.lastPathSegment!!)
        // In place of a camera, the test writes a 640 × 480 JPEG at quality 80 to that file.
        photo.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // Delivering RESULT_OK for the same intent tells the editor that the photo was taken.
        shadowOf(app.activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        app.waitFor("Receipt photo")
        app.type("0.00", "3")
        app.click("Save")
        app.until("the save") { app.rows().size == 1 }
        // The stored receipt path is the file's absolute path.
        assertEquals(photo.absolutePath, runBlocking { app.repo().txns.byId(app.rows().single().id) }!!.receiptPath)
    }
}

/*
 * Robolectric UI tests for the Taxes tab. makeYear seeds a year of trips, rates, purposes and
 * transactions through the repository, and open2023 then selects 2023 in the year picker. Each
 * test reads the on-screen texts, the files the build writes, or the intents the screen starts,
 * and compares them with the hand calculation documented on makeYear. Seeding has to happen before
 * the tab opens, so the picker and summary load with the data already present. closeApp runs after
 * every test.
 */
package com.veldevan.tax

import android.content.Intent
import android.net.Uri
import com.veldevan.AppDriver
import com.veldevan.closeApp
import com.veldevan.data.DeductionClass
import com.veldevan.data.MileageRate
import com.veldevan.data.Purpose
import com.veldevan.data.Repo
import com.veldevan.data.Trip
import com.veldevan.data.Txn
import com.veldevan.data.TxnType
import com.veldevan.data.Vehicle
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TaxJobsTest {
    @After
    fun closeDb() = closeApp()

    /**
     * Turns a date and a whole hour into epoch millis in the JVM's default zone. For example,
     * ("2023-03-10", 9) gives 09:00 local time on that day, so each trip lands on the calendar day
     * the summary and CSV show for it.
     */
    private fun millis(date: String, hour: Int) = LocalDate.parse(date).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * A 2023 worked out by hand: rates 65.5 / 22 cents to June, 70 / 25 cents July to November.
     * Work 100 mi (Mar) -> $65.50, Medical 20 mi (May) -> $4.40, Work 50 mi (Aug) + 10 mi (Dec,
     * after the table: the Jul-Nov rate, estimated) -> 60 x 70 = $42.00; deduction $111.90.
     * Personal 30 mi, unclassified 12.5 mi: 222.5 mi in all, 160 work. Revenue $1,500.00,
     * expenses $45.50 + $120.00 = $165.50, profit $1,334.50. One 2022 trip for the year list.
     */
    private fun makeYear(app: AppDriver) = runBlocking {
        val repo = Repo.get(app.app)
        // Work and Personal are looked up by name, so they must already exist in the repository;
        // first() throws NoSuchElementException if either is missing.
        val work = repo.purposes.allNow().first { it.name == "Work" }.id
        val personal = repo.purposes.allNow().first { it.name == "Personal" }.id
        // The MEDICAL deduction class makes the 20-mile trip use the 22-cent medical rate instead
        // of a business rate, which gives the separate "medical" line in the breakdown.
        val medical = repo.purposes.insert(Purpose(name = "Doctor", deductionClass = DeductionClass.MEDICAL))
        val van = repo.vehicles.insert(Vehicle(name = "Van"))
        // The two windows cover only January to November. The December 15 trip therefore falls
        // outside the table, which produces the rate-table warning and folds it into the Jul-Nov
        // line.
        repo.rates.insert(MileageRate(label = "2023 Jan-Jun", fromEpochDay = LocalDate.parse("2023-01-01").toEpochDay(),
            toEpochDay = LocalDate.parse("2023-06-30").toEpochDay(), businessCents = 65.5, medicalCents = 22.0, charityCents = 14.0, movingCents = 22.0))
        repo.rates.insert(MileageRate(label = "2023 Jul-Nov", fromEpochDay = LocalDate.parse("2023-07-01").toEpochDay(),
            toEpochDay = LocalDate.parse("2023-11-30").toEpochDay(), businessCents = 70.0, medicalCents = 25.0, charityCents = 14.0, movingCents = 25.0))
        // This is the only trip with a vehicle, addresses, positions, odometers and tags. Its
        // notes hold both quotes and a comma, so its CSV row has to quote the field and double the
        // inner quotes.
        repo.trips.insert(Trip(startEpoch = millis("2023-03-10", 9), endEpoch = millis("2023-03-10", 11), miles = 100.0, purposeId = work, vehicleId = van,
            startAddress = "Home", endAddress = "Client", startLat = 52.52, startLon = 13.405, endLat = 52.5, endLon = 13.3,
            startOdometer = 1000.0, endOdometer = 1100.0, notes = "Client \"A\", downtown", tags = "tax"))
        repo.trips.insert(Trip(startEpoch = millis("2023-05-20", 9), endEpoch = millis("2023-05-20", 10), miles = 20.0, purposeId = medical))
        repo.trips.insert(Trip(startEpoch = millis("2023-08-05", 9), endEpoch = millis("2023-08-05", 10), miles = 50.0, purposeId = work))
        repo.trips.insert(Trip(startEpoch = millis("2023-09-01", 9), endEpoch = millis("2023-09-01", 10), miles = 30.0, purposeId = personal))
        // This trip has no purpose. Its 12.5 miles count in the 222.5 total but not in the 160
        // work miles, and they trigger the unclassified notice.
        repo.trips.insert(Trip(startEpoch = millis("2023-10-01", 9), endEpoch = millis("2023-10-01", 10), miles = 12.5))
        repo.trips.insert(Trip(startEpoch = millis("2023-12-15", 9), endEpoch = millis("2023-12-15", 10), miles = 10.0, purposeId = work))
        // The 2022 trip puts 2022 into the year picker but adds nothing to any 2023 figure, CSV
        // row or sheet row.
        repo.trips.insert(Trip(startEpoch = millis("2022-06-01", 9), endEpoch = millis("2022-06-01", 10), miles = 7.0, purposeId = work))
        // Fuel, like the purposes, must already be present and is found by name.
        val fuel = repo.categories.allNow().first { it.name == "Fuel" }.id
        repo.txns.insert(Txn(type = TxnType.REVENUE, amountCents = 150_000, dateEpochDay = LocalDate.parse("2023-04-30").toEpochDay(), purposeId = work, merchant = "Uber"))
        // The merchant contains a comma and the notes begin with "=". The transactions CSV is
        // expected to quote the merchant and put an apostrophe in front of the notes.
        repo.txns.insert(Txn(type = TxnType.EXPENSE, amountCents = 4_550, dateEpochDay = LocalDate.parse("2023-08-01").toEpochDay(), purposeId = work,
            categoryId = fuel, merchant = "Shell, Main St", notes = "=2+2"))
        // This expense has no purpose and no category, so its CSV row ends with empty columns. It
        // still counts toward the $165.50 of expenses.
        repo.txns.insert(Txn(type = TxnType.EXPENSE, amountCents = 12_000, dateEpochDay = LocalDate.parse("2023-11-02").toEpochDay(), merchant = "Jiffy Lube"))
    }

    /** Opens the Taxes tab and picks 2023 in the year picker. */
    private fun open2023(app: AppDriver) {
        // A finger works the phone: in keyboard mode the sheet's drag handle takes the focus and
        // shows its tooltip, whose popup asks for a frame after every frame.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        // The tab opens on the current year, and that year's label also works as the button that
        // opens the picker.
        app.click("Taxes")
        val now = LocalDate.now().year.toString()
        app.waitForText(now)
        app.click(now)
        // Waiting for 2022 inside the dialog makes sure the year list has loaded before its texts
        // are read.
        app.waitForText("2022", inDialog = true)
        val texts = app.texts(inDialog = true)
        // Only four-digit texts are kept. The expected order is the current year first, then the
        // years with data, newest first.
        assertEquals(listOf(now, "2023", "2022"), texts.filter { it.matches(Regex("\\d{4}")) })
        app.click("2023", inDialog = true)
        // 222.5 is the 2023 total mileage, so seeing it proves the summary has switched to 2023.
        app.waitForText("222.5")
    }

    /** J28: the year picker lists the years with data; the 2023 summary is the one worked out by hand, with both warnings. */
    @Test
    fun j28TaxYearSummary() {
        val app = AppDriver()
        makeYear(app)
        open2023(app)
        val texts = app.texts()
        // 160.0 is 100 + 50 + 10 work miles. The Jul-Nov line merges August's 50 mi with
        // December's 10 mi at 70 cents (60 × 70 = $42.00). The total of 222.5 leaves out the 2022
        // trip.
        assertTrue(texts.toString(), texts.containsAll(listOf("TOTAL MILES", "160.0 mi", "Work mileage", "$111.90", "Mileage deduction",
            "2023 Jan-Jun", "100.0 mi at 65.5 cents  ·  business", "$65.50", "20.0 mi at 22.0 cents  ·  medical", "$4.40",
            "2023 Jul-Nov", "60.0 mi at 70.0 cents  ·  business", "$42.00", "Total",
            "Revenue", "$1,500.00", "Expenses", "$165.50", "Profit", "$1,334.50",
            "12.5 miles are still unclassified and are not counted above. Sort them on the Trips tab.",
            "Some trips fell outside the rate table, so the most recent rate was used. Add the new year's rate in Settings.",
            "Build the 2023 spreadsheet")))
    }

    /** J29: the spreadsheet and the two CSV files of 2023; open them, e-mail the spreadsheet, save the CSV files too. */
    @Test
    fun j29SpreadsheetAndCsvFiles() {
        val app = AppDriver()
        makeYear(app)
        // The address is set before the tab opens, so the send intent built later carries it in
        // EXTRA_EMAIL.
        Repo.get(app.app).prefs.exportEmail = "books@example.com"
        open2023(app)
        app.click("Build the 2023 spreadsheet")
        // The spreadsheet's file name appears once the build has finished, and the CSV files are
        // read only after that.
        app.waitForText("VeldeVan-2023.xlsx")
        val dir = File(app.app.filesDir, "reports")
        val trips = File(dir, "VeldeVan-2023-trips.csv").readLines()
        assertEquals("Date,Start,End,Miles,Purpose,Vehicle,From,To,Start position,End position,Start odometer,End odometer,Notes,Tags", trips[0])
        // The quoted date "Mar 10, 2023" contains a comma, so a plain split shifts every column by
        // one and index 4 holds Miles. Rows come newest first (Dec 10, Oct 12.5, Sep 30, Aug 50,
        // May 20, Mar 100), with no 2022 row.
        assertEquals(listOf("10.0", "12.5", "30.0", "50.0", "20.0", "100.0"), trips.drop(1).map { it.split(",")[4] })
        // Row 6 is the March trip. Positions are written with five decimals and quoted as
        // "lat,lon", and the quotes inside the notes are doubled.
        assertEquals("\"Mar 10, 2023\",9:00 AM,11:00 AM,100.0,Work,Van,Home,Client,\"52.52000,13.40500\",\"52.50000,13.30000\",1000.0,1100.0,\"Client \"\"A\"\", downtown\",tax", trips[6])
        // Transactions are also listed newest first. Empty category and purpose stay as empty
        // columns, and the notes "=2+2" come out as '=2+2.
        assertEquals(listOf("Date,Type,Amount,Merchant,Category,Purpose,Notes", "\"Nov 2, 2023\",expense,120.00,Jiffy Lube,,,",
            "\"Aug 1, 2023\",expense,45.50,\"Shell, Main St\",Fuel,Work,'=2+2", "\"Apr 30, 2023\",revenue,1500.00,Uber,,Work,"),
            File(dir, "VeldeVan-2023-transactions.csv").readLines())
        // An xlsx file is a zip of XML parts, so each part is read back as raw text.
        ZipFile(File(dir, "VeldeVan-2023.xlsx")).use { zip ->
            fun part(name: String) = zip.getInputStream(zip.getEntry(name)).reader().readText()
            assertTrue(Regex("name=\"(\\w+)\"").findAll(part("xl/workbook.xml")).map { it.groupValues[1] }.toList().containsAll(listOf("Summary", "Trips", "Transactions")))
            // Seven rows are a header plus the six 2023 trips; the four rows in sheet3 are a
            // header plus the three transactions.
            assertEquals(7, Regex("<row ").findAll(part("xl/worksheets/sheet2.xml")).count())
            assertEquals(4, Regex("<row ").findAll(part("xl/worksheets/sheet3.xml")).count())
            // Text cells from every sheet are stored in sharedStrings.xml, so the summary label
            // and the trip and transaction strings are all checked there.
            assertTrue(listOf("Mileage deduction", "Shell, Main St", "Jiffy Lube", "Client").all { it in part("xl/sharedStrings.xml") })
        }

        // The activity shadow queues every activity the screen starts, and nextStartedActivity
        // takes them out one at a time.
        val shadow = shadowOf(app.activity)
        // Each started activity carries the real intent under EXTRA_INTENT, the way
        // Intent.createChooser wraps it. viewed() returns that inner intent's data URI and action.
        fun viewed(): Pair<Uri, String> = (shadow.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!).let { it.data!! to it.action!! }
        app.click("VeldeVan-2023.xlsx")
        // The file is shared through a content URI that mirrors its path under the reports folder.
        assertEquals(Uri.parse("content://com.veldevan.files/files/reports/VeldeVan-2023.xlsx") to Intent.ACTION_VIEW, viewed())
        app.click("VeldeVan-2023-trips.csv, VeldeVan-2023-transactions.csv")
        // One click on the CSV line starts two view intents. Their order is not checked, so only
        // the set of file names is compared.
        assertEquals(setOf("VeldeVan-2023-trips.csv", "VeldeVan-2023-transactions.csv"), setOf(viewed(), viewed()).map { it.first.lastPathSegment }.toSet())

        app.click("Email it")
        val send = shadow.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("VeldeVan 2023", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(listOf("books@example.com"), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The e-mail body holds the summary figures, one per line and in this order, matching the
        // screen's values.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Total miles: 222.5\nWork miles: 160.0\nMileage deduction: $111.90\nRevenue: $1,500.00\nExpenses: $165.50\nProfit: $1,334.50"))
        assertEquals("VeldeVan-2023.xlsx", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)

        app.click("Also save CSV")
        // The toast text is the only sign checked that the CSV save has finished.
        app.waitFor("the CSV toast") { ShadowToast.getTextOfLatestToast() == "CSV files saved too" }

        // Another year: its own button, and the 2023 files are no longer offered.
        app.click("2023")
        app.click("2022", inDialog = true)
        app.waitForText("Build the 2022 spreadsheet")
        assertTrue(app.texts().none { it.startsWith("VeldeVan-2023") })
    }

    /** A year with nothing recorded: the picker offers only this year, the breakdown says so, no warnings. */
    @Test
    fun emptyYearHasNoDeduction() {
        val app = AppDriver()
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        app.click("Taxes")
        val now = LocalDate.now().year
        // With no data, the current year is the only year, and the breakdown shows this
        // empty-state sentence instead of rate lines.
        app.waitForText("No deductible miles yet for $now. Classify your trips and they show up here.")
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("0.0 mi", "$0.00", "Build the $now spreadsheet")))
        // An empty year must show no unclassified notice, no rate-table warning and no Total row.
        assertTrue(texts.none { it.contains("unclassified") || it.contains("rate table") || it == "Total" })
        app.click("$now")
        app.waitForText("$now", inDialog = true)
        // Without any trips, the picker offers only the current year.
        assertEquals(listOf("$now"), app.texts(inDialog = true).filter { it.matches(Regex("\\d{4}")) })
    }

    /** A spreadsheet that cannot be written: the reason shows, no files are offered, and the button builds again. */
    @Test
    fun failedBuildShowsWhyAndEndsTheExport() {
        val app = AppDriver()
        // A plain file named "reports" sits where the reports folder goes, so writing the
        // spreadsheet fails.
        File(app.app.filesDir, "reports").writeText("a file where the folder goes")
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        app.click("Taxes")
        val build = "Build the ${LocalDate.now().year} spreadsheet"
        app.waitForText(build)
        app.click(build)
        app.waitFor("the error") { app.texts().any { it.startsWith("Could not build the spreadsheet: ") } }
        // The build button is still on screen after the failure, so the user can build again.
        assertTrue(app.texts().contains(build))
        // Email and CSV actions appear only after a successful build, so neither is present here.
        assertTrue(app.texts().none { it == "Email it" || it == "Also save CSV" })
    }
}

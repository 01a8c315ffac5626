/*
 * Drives MainActivity under Robolectric to check the Home and Trips screens against both the
 * rendered texts and the database. Each test builds a Fixture, which waits for the seeded
 * categories, looks up the built-in Work and Personal purposes, adds a medical purpose and a rate
 * covering this calendar year, and inserts trips straight through Repo. The activity starts only
 * when a test first touches app, so data inserted before that is already present on the first
 * frame. Live trips are simulated by writing TripStateHolder's state directly, and the service
 * intents the app sends are read back from the shadow of the application. After every test the
 * live trip is reset and the app is closed.
 */
package com.veldevan.home

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.screens.DashboardViewModel
import app.screens.PeriodChoice
import app.screens.TripFilter
import app.screens.TripsViewModel
import app.tracking.LiveTripState
import app.tracking.TripStateHolder
import com.veldevan.AppDriver
import com.veldevan.closeApp
import com.veldevan.tracking.TripTrackingService
import org.robolectric.Shadows.shadowOf
import com.veldevan.await
import com.veldevan.longClick
import com.veldevan.swipe
import com.veldevan.typeInDialog
import com.veldevan.pump
import com.veldevan.tap
import com.veldevan.data.DayRange
import com.veldevan.data.DeductionClass
import com.veldevan.data.Merchants
import com.veldevan.data.MileageRate
import com.veldevan.data.Period
import com.veldevan.data.Purpose
import com.veldevan.data.Repo
import com.veldevan.data.Trip
import com.veldevan.data.Txn
import com.veldevan.data.TxnType
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Home (J5-J9) and Trips (J11-J19) as a person uses them: MainActivity from the launcher intent,
 * with purposes, a mileage rate and trips made first; every result is checked in the database too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HomeJobsTest {
    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun closeDb() {
        // The live trip is reset first, so that the app closes with no trip running.
        TripStateHolder.reset()
        closeApp()
    }

    /**
     * JUnit makes a new instance for each test, so each test reads today once when it starts.
     */
    private val today: LocalDate = LocalDate.now()
    /** Another day of this year: three days back, or ahead early in January. */
    private val earlier: LocalDate = today.minusDays(3).takeIf { it.year == today.year } ?: today.plusDays(3)

    /**
     * Gives the epoch millis of that hour on that day in the system zone. trip uses hour and hour
     * + 1, so each trip lasts exactly one hour, for example 09:00 to 10:00.
     */
    private fun at(day: LocalDate, hour: Int) = day.atStartOfDay(ZoneId.systemDefault()).plusHours(hour.toLong()).toInstant().toEpochMilli()

    /**
     * The built-in Work and Personal (seeded at the app's start), a medical purpose and this year's
     * rate; the app (MainActivity) starts on first use of [app], after the data a test makes first.
     */
    private inner class Fixture {
        // All database reads and writes in the tests go through this repository, working on the
        // Robolectric application.
        val repo = Repo.get(RuntimeEnvironment.getApplication())
        init {
            // The loop polls every 10 ms until the category count reaches the length of
            // Merchants.categories. It has no deadline, so it spins until seeding is complete.
            while (runBlocking { repo.categories.count() } < Merchants.categories.size) Thread.sleep(10)
        }
        // The lazy delegate defers launching the activity until a test first uses app, which comes
        // after the Fixture's inserts and the test's own trips.
        val app by lazy { AppDriver() }
        // first throws NoSuchElementException if no purpose has this name.
        val work = runBlocking { repo.purposes.allNow() }.first { it.name == "Work" }.id
        val personal = runBlocking { repo.purposes.allNow() }.first { it.name == "Personal" }.id
        // insert returns the new row's id. Under the medical class, this purpose's miles count as
        // "other" and are valued at the medical rate.
        val clinic = runBlocking { repo.purposes.insert(Purpose(name = "Clinic", deductionClass = DeductionClass.MEDICAL)) }

        init {
            runBlocking {
                // The rate spans January 1 to December 31 of today's year at 70 cents per business
                // mile and 21 per medical mile. For example, 10 work miles are worth $7.00.
                repo.rates.insert(MileageRate(label = "${today.year}", fromEpochDay = today.withDayOfYear(1).toEpochDay(),
                    toEpochDay = today.withMonth(12).withDayOfMonth(31).toEpochDay(), businessCents = 70.0, medicalCents = 21.0,
                    charityCents = 14.0, movingCents = 21.0))
            }
        }

        // Returns the inserted trip's id. Leaving purposeId null stores the trip unclassified.
        fun trip(day: LocalDate, hour: Int, miles: Double, purposeId: Long? = null, start: String = "", end: String = "", notes: String = "") =
            runBlocking { repo.trips.insert(Trip(startEpoch = at(day, hour), endEpoch = at(day, hour + 1), miles = miles, purposeId = purposeId,
                startAddress = start, endAddress = end, notes = notes)) }

        // Returns null once the trip has been deleted or merged away, and the delete and merge
        // tests rely on that.
        fun stored(id: Long) = runBlocking { repo.trips.byId(id) }

        /**
         * Opens the Trips tab and waits for the row showing [label], and for the purposes that a swipe files a
         * trip under: seen loaded an await round before, so that the screen has drawn a frame with them.
         */
        fun openTrips(label: String) {
            app.click("Trips")
            val vm = app.activity.tripsViewModel.value as TripsViewModel
            var purposes = false
            // Inside the lambda, the label check uses the purposes flag from the previous round,
            // and `also` refreshes the flag only afterwards. A round can pass only after an
            // earlier round has already seen the purposes loaded.
            app.await(label) { (label in app.texts() && purposes).also { purposes = vm.purposes.value.isNotEmpty() } }
        }

        fun waitFor(label: String, inDialog: Boolean = false) = app.await(label) { label in app.texts(inDialog) }
        // The await's name gets " gone" appended, so a timeout names what was expected to vanish.
        fun waitGone(label: String) = app.await("$label gone") { label !in app.texts() }

        /** Selects the rows showing [first] (a long press) and [second] (a tap once the selection shows). */
        fun select(first: String, second: String) {
            // A long press starts the selection. After that, a plain click adds a row instead of
            // opening it.
            app.longClick(first)
            waitFor("1 selected")
            app.click(second)
            waitFor("2 selected")
        }
    }

    /** Today's trips: 10 mi work, 5 mi medical, 3 mi unclassified, 2 mi personal; 40 mi work earlier this year. */
    private fun Fixture.homeTrips() {
        // These trips total 20 miles today: 10 work, 5 clinic, 3 unclassified and 2 personal. The
        // year holds 60 miles in all.
        trip(today, 9, 10.0, work)
        trip(today, 11, 5.0, clinic)
        trip(today, 13, 3.0)
        trip(today, 15, 2.0, personal)
        trip(earlier, 9, 40.0, work)
    }

    @Test
    fun j6HomeShowsTheMilesSplit() = with(Fixture()) {
        homeTrips()
        // The split sentence appears only once the trips have loaded, so the reads below see a
        // settled screen.
        waitFor("Mileage split: 10.0 work, 5.0 other, 3.0 unclassified, 2.0 personal")
        val texts = app.texts()
        // Each value must be followed directly by its label in the text list. The whole list
        // serves as the failure message, so a mismatch shows the screen.
        for ((value, label) in listOf("20.0" to "TOTAL MILES", "10.0" to "Work miles", "5.0" to "Other", "3.0" to "Unclassified", "2.0" to "Personal miles")) {
            assertEquals(texts.toString(), label, texts[texts.indexOf(value) + 1])
        }
        // The same split is cross-checked through Repo.summarize over today's day range.
        val summary = runBlocking { repo.summarize(DayRange.forPeriod(Period.TODAY)) }
        assertEquals(listOf(10.0, 5.0, 3.0, 2.0), listOf(summary.businessMiles, summary.otherMiles, summary.unclassifiedMiles, summary.personalMiles))
    }

    @Test
    fun j7SelectedPeriodsMilesAndComparedPeriodsMoneyByPurpose() = with(Fixture()) {
        homeTrips()
        runBlocking {
            // This year's money is revenue $1,500 and expenses $40 + $25 = $65. The $99 expense
            // dated last year stays out until that period is chosen.
            repo.txns.insert(Txn(type = TxnType.REVENUE, amountCents = 150000, dateEpochDay = today.toEpochDay(), purposeId = work))
            repo.txns.insert(Txn(type = TxnType.EXPENSE, amountCents = 4000, dateEpochDay = earlier.toEpochDay(), purposeId = work))
            repo.txns.insert(Txn(type = TxnType.EXPENSE, amountCents = 2500, dateEpochDay = today.toEpochDay(), purposeId = clinic))
            repo.txns.insert(Txn(type = TxnType.EXPENSE, amountCents = 9900, dateEpochDay = today.minusYears(1).toEpochDay(), purposeId = work))
        }
        // Today's overview: 20 miles worth 10 x 0.70 + 5 x 0.21; this year's money, all purposes.
        waitFor("$8.05")
        // Profit is $1,500.00 minus $65.00, giving $1,435.00.
        waitFor("$1,435.00")
        // Reads the text shown just after each of the three labels.
        fun money() = app.texts().let { t -> listOf("Revenue", "Expenses", "Profit").map { t[t.indexOf(it) + 1] } }
        assertEquals(listOf("$1,500.00", "$65.00", "$1,435.00"), money())
        assertTrue(app.texts().containsAll(listOf("Today", "20.0", "This year", "All purposes")))
        // One purpose narrows them.
        app.tap("All purposes")
        app.tap("Work", inDialog = true)
        // With Work only, the $25 clinic expense drops out: 1,500.00 − 40.00 = 1,460.00.
        waitFor("$1,460.00")
        assertEquals(listOf("$1,500.00", "$40.00", "$1,460.00"), money())
        // Another compared period from its header.
        app.tap("This year")
        app.tap("Last year", inDialog = true)
        // Last year holds only the $99 expense and no revenue.
        waitFor("$99.00")
        assertEquals(listOf("$0.00", "$99.00"), money().take(2))
        // The overview's period is picked from its own header.
        app.tap("Today")
        app.tap("This year", inDialog = true)
        // This year's miles are 20 today plus 40 earlier, giving 60.
        waitFor("60.0")
        assertEquals(60.0, runBlocking { repo.summarize(DayRange.forPeriod(Period.THIS_YEAR)) }.totalMiles, 0.0)
    }

    @Test
    fun j8ReviewTripsOpensTrips() = with(Fixture()) {
        // The trip is left unclassified, and opening Trips from Home must not change that.
        val id = trip(today, 9, 3.0)
        waitFor("3.0")
        app.click("Review trips")
        waitFor("Days")
        assertTrue(app.texts().containsAll(listOf("Trips", "Show", "Filter by place", "Weeks", "Months")))
        assertNull(stored(id)!!.purposeId)
        app.click("Home")
        app.click("See transactions")
        assertTrue(app.texts().contains("Transactions"))
    }

    @Test
    fun j11ListsThePeriodsTripsOrItsEmptyText() = with(Fixture()) {
        // Trips opens empty and then shows the trips inserted afterwards, so the list follows
        // database changes live.
        openTrips("No trips in this period yet.")
        trip(today, 9, 12.0)
        // Last year's trip falls outside the default This year period.
        trip(today.minusYears(1), 9, 7.0)
        waitFor("12.0 mi")
        assertFalse(app.texts().contains("7.0 mi"))
        assertEquals(2, runBlocking { repo.trips.allNow() }.size)
    }

    @Test
    fun j12GroupsByDayWeekAndMonth() = with(Fixture()) {
        // A Sunday, the Saturday of its week, the next Sunday (all in March) and a day in April.
        val sunday = LocalDate.of(today.year, 3, 1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        trip(sunday, 9, 10.0, work)
        trip(sunday.plusDays(6), 9, 5.0)
        trip(sunday.plusDays(7), 9, 2.0, work)
        trip(LocalDate.of(today.year, 4, 10), 9, 1.0, personal)
        openTrips("Days")
        app.click("Weeks")
        // The week's value follows its miles once the rates are read.
        val week = "Week of " + com.veldevan.data.Fmt.dateTiny(sunday.toEpochDay())
        // The week holds the 10 work miles and the 5 unclassified ones, 15 in all. Only the work
        // miles are valued, at 10 × 0.70 = $7.00.
        app.await("$week: 2 trips, 15.0 mi, $7.00") {
            app.texts().let { t -> t.indexOf(week) >= 0 && t.subList(t.indexOf(week) + 1, t.indexOf(week) + 4) == listOf("2 trips", "15.0 mi", "$7.00") }
        }
        var texts = app.texts()
        assertTrue(texts.contains("Week of " + com.veldevan.data.Fmt.dateTiny(sunday.plusDays(7).toEpochDay())))
        app.click("Months")
        waitFor("March ${today.year}")
        texts = app.texts()
        val march = texts.indexOf("March ${today.year}")
        // March holds 10 + 5 + 2 = 17 miles, of which 12 are work miles, giving 12 × 0.70 = $8.40.
        assertEquals(listOf("3 trips", "17.0 mi", "$8.40"), texts.subList(march + 1, march + 4))
        assertTrue(texts.contains("April ${today.year}"))
        app.click("Days")
        waitFor(com.veldevan.data.Fmt.date(sunday.plusDays(6).toEpochDay()))
        // The four trips fall on four different days, so each day row shows one trip.
        assertEquals(4, app.texts().count { it == "1 trip" })
        // Adding all four trips, 10 + 5 + 2 + 1, gives 18 miles.
        assertEquals(18.0, runBlocking { repo.trips.allNow() }.sumOf { it.miles }, 0.0)
        // With nothing in the period there is nothing to total up.
        app.tap("This year")
        app.tap("Last year", inDialog = true)
        waitFor("Nothing to total up yet.")
    }

    @Test
    fun j13Filters() = with(Fixture()) {
        trip(today, 9, 10.0, work, start = "Home", end = "Client Street")
        trip(today, 11, 3.0)
        trip(today.minusYears(1), 9, 7.0, work)
        openTrips("10.0 mi")
        app.tap("Show")
        // Only the 3 mi trip has no purpose, so the work trip's row must disappear.
        app.tap("Unclassified", inDialog = true)
        waitGone("10.0 mi")
        assertTrue(app.texts().contains("3.0 mi"))
        app.tap("Show")
        app.tap("Work", inDialog = true)
        waitFor("10.0 mi")
        assertFalse(app.texts().contains("3.0 mi"))
        app.tap("Show")
        app.tap("All trips", inDialog = true)
        waitFor("3.0 mi")
        app.tap("This year")
        app.tap("Last year", inDialog = true)
        // Switching to last year shows only the 7 mi trip.
        waitFor("7.0 mi")
        assertFalse(app.texts().contains("10.0 mi"))
        app.tap("Last year")
        app.tap("This year", inDialog = true)
        waitFor("3.0 mi")
        // "Pick your own dates": the first day (the 1st of this month), then the last (today, as offered).
        app.tap("This year")
        app.tap("Pick your own dates", inDialog = true)
        val first = today.withDayOfMonth(1)
        // The date picker labels each day with a full US English date. When today is the 1st, the
        // offered day is already the first, so no tap is needed.
        if (first != today) app.tap(first.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)), inDialog = true)
        app.tap("OK", inDialog = true)
        app.tap("OK", inDialog = true)
        val custom = PeriodChoice(Period.CUSTOM, first, today)
        // describe() is the period label the header shows once the custom range is applied.
        waitFor(custom.describe())
        // The choice must also reach the view model's filter, not only the header.
        assertEquals(custom, ((app.activity.tripsViewModel.value as TripsViewModel).periodFilter.value as TripFilter).period)
        app.tap("Filter by place")
        // The lowercase "client" matches the trip ending at "Client Street". The database check
        // below also compares in lowercase.
        app.typeInDialog("client")
        app.tap("Apply", inDialog = true)
        // The 3 mi trip has no addresses, so the place filter drops it.
        waitGone("3.0 mi")
        assertTrue(app.texts().contains("10.0 mi"))
        val place = runBlocking { repo.trips.allNow() }.filter { "client" in it.endAddress.lowercase() }
        assertEquals(listOf(10.0), place.map { it.miles })
    }

    @Test
    fun j14SelectsTrips() = with(Fixture()) {
        trip(today, 9, 10.0)
        trip(today, 11, 3.0)
        openTrips("10.0 mi")
        select("10.0 mi", "3.0 mi")
        // Clicking an already selected row deselects it, so the count goes from 2 to 1.
        app.click("10.0 mi")
        waitFor("1 selected")
        app.click("Clear selection")
        waitGone("1 selected")
        // Selecting and clearing change only the view, and both trips stay stored.
        assertEquals(2, runBlocking { repo.trips.allNow() }.size)
        // With nothing selected a tap opens the trip (the editor replaces the list).
        app.tap("10.0 mi")
        // "Days" disappears once the editor covers the list.
        waitGone("Days")
    }

    @Test
    fun j15ClassifiesBySwipeAndPickerAndUndoes() = with(Fixture()) {
        // right starts as personal, left as unclassified and picked as personal. This lets each
        // undo be checked against a known earlier purpose.
        val right = trip(today, 9, 10.0, personal)
        val left = trip(today, 11, 3.0)
        val picked = trip(today, 13, 4.0, personal)
        openTrips("10.0 mi")
        // A swipe to the right files the trip under Work.
        app.swipe("10.0 mi", true)
        app.await("the change") { stored(right)!!.purposeId == work }
        // One swipe files the trip once, so its undo puts back the purpose it had before.
        waitFor("Undo 1")
        app.click("Undo 1")
        app.await("the undo") { stored(right)!!.purposeId == personal }
        // A swipe to the left files the trip under Personal.
        app.swipe("3.0 mi", false)
        app.await("the change") { stored(left)!!.purposeId == personal }
        // The swipe's classify ends by clearing the selection, just after its undo shows: the selection waits for that.
        waitFor("Undo 1")
        select("4.0 mi", "3.0 mi")
        app.tap("Classify selected")
        app.tap("Clinic", inDialog = true)
        // The picker files both selected trips under Clinic in one step, so the undo that follows
        // covers two trips.
        app.await("the change") { stored(picked)!!.purposeId == clinic && stored(left)!!.purposeId == clinic }
        waitFor("Undo 2")
        app.click("Undo 2")
        // Each trip goes back to its own earlier purpose. For left that is personal, set by the
        // swipe above, not its original null.
        app.await("the change") { stored(picked)!!.purposeId == personal && stored(left)!!.purposeId == personal }
        // The undos of the later changes leave the first trip's earlier restore untouched.
        assertEquals(personal, stored(right)!!.purposeId)
    }

    @Test
    fun j16DeletesAfterTheConfirmation() = with(Fixture()) {
        val kept = trip(today, 9, 10.0)
        val a = trip(today, 11, 3.0)
        val b = trip(today, 13, 4.0)
        openTrips("10.0 mi")
        select("3.0 mi", "4.0 mi")
        app.tap("Delete selected")
        assertTrue(app.texts(inDialog = true).containsAll(listOf("Delete 2 trips?", "This cannot be undone.")))
        app.tap("Keep it", inDialog = true)
        // The pump lets the dismissal settle before the count shows that nothing was deleted.
        app.pump()
        assertEquals(3, runBlocking { repo.trips.allNow() }.size)
        app.tap("Delete selected")
        app.tap("Delete", inDialog = true)
        // Only the trip that was never selected should remain.
        app.await("the change") { runBlocking { repo.trips.allNow() }.map { it.id } == listOf(kept) }
        waitGone("3.0 mi")
        assertNull(stored(a))
        assertNull(stored(b))
    }

    @Test
    fun j17MergesTrips() = with(Fixture()) {
        val first = trip(today, 9, 10.0, work, start = "Home", end = "Depot", notes = "load")
        val second = trip(today, 11, 3.5, start = "Depot", end = "Client", notes = "deliver")
        openTrips("10.0 mi")
        select("3.5 mi", "10.0 mi")
        app.click("Merge selected")
        // The later trip's row is removed, even though it was selected first, and the earlier
        // trip's row holds the merge.
        app.await("the change") { stored(second) == null }
        val merged = stored(first)!!
        // Miles add up to 10 + 3.5 = 13.5. The end time is the second trip's 12:00, and the end
        // address also comes from the second trip.
        assertEquals(13.5, merged.miles, 0.0)
        assertEquals(at(today, 12), merged.endEpoch)
        assertEquals("Client", merged.endAddress)
        // The notes are joined in time order with " · ".
        assertEquals("load · deliver", merged.notes)
        waitFor("13.5 mi")
    }

    @Test
    fun j18AddsTags() = with(Fixture()) {
        val a = trip(today, 9, 10.0)
        val b = trip(today, 11, 3.0)
        // Trip a already carries "client" before the tags are added.
        runBlocking { repo.trips.update(stored(a)!!.copy(tags = "client")) }
        openTrips("10.0 mi")
        select("10.0 mi", "3.0 mi")
        app.tap("Tag selected")
        assertTrue(app.texts(inDialog = true).containsAll(listOf("Add tags", "Separate with commas")))
        app.typeInDialog("airport, client")
        app.tap("Add", inDialog = true)
        app.await("the change") { stored(b)!!.tags.isNotEmpty() }
        // "client" is not added twice. Only the new tag "airport" is appended after the existing
        // one, while b gets both tags in the typed order.
        assertEquals("client, airport", stored(a)!!.tags)
        assertEquals("airport, client", stored(b)!!.tags)
        waitGone("2 selected")
    }


    /**
     * The notification permission is granted along with the location ones.
     */
    private fun Fixture.grantLocation() =
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)

    /** The action of the next service intent the app started (or null). */
    private fun Fixture.startedAction(): String? = shadowOf(app.app).nextStartedService?.action

    /** A live trip as the tracking service publishes it: 2.5 miles, started 65 minutes ago. */
    private fun liveTrip() {
        // 65 minutes ago shows as an elapsed time beginning "1:05:". Only the distance and start
        // time are relied on here.
        TripStateHolder.tripState.value = LiveTripState(true, 1L, 2.5, System.currentTimeMillis() - 65 * 60_000L, emptyList<Any>(), false, 0L, false)
    }

    @Test
    fun j5StartsAndStopsATripFromThePlusSheet() = with(Fixture()) {
        grantLocation()
        app.tap("Add")
        app.tap("Start tracking", inDialog = true)
        app.pump()
        // Starting from the plus sheet sends the start action to the tracking service.
        assertEquals(TripTrackingService.ACTION_START_TRIP, startedAction())
        // Publishing a live trip makes the plus sheet offer Stop tracking instead of Start
        // tracking.
        liveTrip()
        app.pump()
        app.tap("Add")
        app.tap("Stop tracking", inDialog = true)
        app.pump()
        assertEquals(TripTrackingService.ACTION_STOP_TRIP, startedAction())
    }

    @Test
    fun j9AutoDetectSwitchOnHome() = with(Fixture()) {
        // The settings as Home's view model holds them.
        fun prefs() = (app.activity.dashboardViewModel.value as DashboardViewModel).repo.prefs
        fun flip() {
            // The first node with a toggleable state is the auto-detect switch. Its click action
            // is invoked directly, and the pump lets the result apply.
            app.nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            app.pump()
        }
        grantLocation()
        flip()
        assertTrue(prefs().autoDetect)
        // Turning the switch on stores the setting and starts the service in monitor mode.
        assertEquals(TripTrackingService.ACTION_MONITOR, startedAction())
        flip()
        assertFalse(prefs().autoDetect)
        // Turning the switch off stops the tracking service, which the shadow records as a stopped
        // service.
        assertEquals(TripTrackingService::class.java.name, shadowOf(app.app).nextStoppedService?.component?.className)
        // Without location granted the switch asks and stays off.
        shadowOf(app.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        flip()
        assertFalse(prefs().autoDetect)
        // Null here means no service was started after the earlier intents were consumed.
        assertNull(startedAction())
    }

    @Test
    fun j19LiveTripCardOnTrips() = with(Fixture()) {
        liveTrip()
        openTrips("Trip in progress")
        val texts = app.texts()
        // The seconds vary with timing, so only the hours and minutes prefix is checked.
        assertTrue(texts.toString(), texts.contains("2.5 miles") && texts.any { it.startsWith("1:05:") })
        app.click("Stop trip")
        assertEquals(TripTrackingService.ACTION_STOP_TRIP, startedAction())
    }
}

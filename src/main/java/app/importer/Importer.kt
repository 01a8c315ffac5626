/*
 * Turns a CSV export of trips or money transactions into rows for this app. plan finds columns by
 * header text, parses each row, and returns the preview figures together with the rows to add;
 * importFile keeps only the figures. plan writes nothing itself: it only reads stored trips,
 * purposes and categories, and counts matching transactions to skip duplicates.
 */
package app.importer

import android.content.Context
import android.net.Uri
import com.veldevan.data.DeductionClass
import com.veldevan.data.Purpose
import com.veldevan.data.Repo
import com.veldevan.data.Trip
import com.veldevan.data.TripSource
import com.veldevan.data.Txn
import com.veldevan.data.TxnType
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.roundToLong
import report.ImportResult

/** A trips or transactions CSV of another mileage app: the preview figures and the rows to add. */
internal class ImportPlan(val result: ImportResult, val trips: List<Trip>, val txns: List<Txn>)

/** Reads [uri] for the import preview; [name] is the file's display name. */
suspend fun importFile(context: Context, uri: Uri, name: String): ImportResult = plan(context, uri, name).result

/**
 * Columns are found by their header names. A file with miles is a trips file, one with an amount a
 * transactions file; rows whose date, miles or amount do not read are left out, and rows already
 * stored (trip: same day and miles; transaction: same merchant, amount and day) are skipped.
 */
internal suspend fun plan(context: Context, uri: Uri, name: String): ImportPlan {
    // A thrown error and a null stream both end in the same "Cannot open" result; the whole file
    // is read into memory as UTF-8.
    val text = try {
        context.contentResolver.openInputStream(uri)?.use { String(it.readBytes(), Charsets.UTF_8) }
    } catch (e: Exception) {
        null
    } ?: return ImportPlan(ImportResult(name, "Cannot open this file.", emptyList()), emptyList(), emptyList())
    // The byte order mark is removed so the first header matches. All-blank rows are dropped
    // before the header is taken, so blank lines at the top never become the header.
    val table = parseCsv(text.removePrefix("\uFEFF")).filter { row -> row.any { it.isNotBlank() } }
    val header = table.firstOrNull()?.map { it.trim() }.orEmpty()
    val lower = header.map { it.lowercase() }
    fun col(vararg keys: String): Int =
        keys.firstNotNullOfOrNull { k -> lower.indexOfFirst { it == k || (k.length >= 4 && it.contains(k)) }.takeIf { it >= 0 } } ?: -1
    val dateCol = col("date", "started", "start time", "start date")
    val milesCol = col("miles", "distance", "mileage")
    val amountCol = col("amount", "total")
    // An empty file also ends here, since every lookup on an empty header gives -1.
    if (dateCol < 0 || (milesCol < 0 && amountCol < 0)) {
        return ImportPlan(ImportResult(name, "No date column with a miles or amount column.", header), emptyList(), emptyList())
    }
    val repo = Repo.get(context)
    val purposes = repo.purposes.allNow()
    val notesCol = col("notes", "note", "description", "comment")
    val purposeCol = col("classification", "purpose", "category")
    val rows = table.drop(1)
    fun cell(row: List<String>, i: Int) = if (i in row.indices) row[i].trim() else ""
    var unreadable = 0
    var skipped = 0
    val days = mutableListOf<Long>()
    // A miles column makes this a trips file even when an amount column exists; transactions are
    // read only when there is no miles column.
    if (milesCol >= 0) {
        val endCol = col("ended", "end time", "end date")
        val fromCol = col("from", "start location", "start address", "origin")
        val toCol = col("to", "end location", "end address", "destination")
        // Stored trips are keyed by local day and by miles in tenths, rounded. Example: 12.34
        // miles gives 123, so 12.31 miles on the same day counts as the same trip.
        val stored = repo.trips.allNow().map { Pair(dayOf(it.startEpoch), (it.miles * 10).roundToLong()) }.toSet()
        val trips = mutableListOf<Trip>()
        for (row in rows) {
            val day = parseDay(cell(row, dateCol))
            val miles = parseNumber(cell(row, milesCol))
            if (day == null || miles == null) { unreadable++; continue }
            if (Pair(day.toEpochDay(), (abs(miles) * 10).roundToLong()) in stored) { skipped++; continue }
            val start = millisOf(day, parseMinutes(cell(row, dateCol)))
            // Without an end column the cell is empty, which gives midnight of the start day, and
            // coerceAtLeast lifts that to the start. The start time itself comes from the date
            // cell.
            val end = cell(row, endCol).let { e -> millisOf(parseDay(e) ?: day, parseMinutes(e)) }.coerceAtLeast(start)
            trips += Trip(
                startEpoch = start, endEpoch = end, miles = abs(miles),
                purposeId = purposeFor(cell(row, purposeCol), purposes),
                startAddress = cell(row, fromCol), endAddress = cell(row, toCol), notes = cell(row, notesCol),
                source = TripSource.MANUAL,
            )
            days += day.toEpochDay()
        }
        // Only added trips count toward the miles total; the first and last dates stay null when
        // no row was added.
        val result = ImportResult(
            name, null, header, tripCount = trips.size, miles = trips.sumOf { it.miles },
            firstDate = days.minOrNull(), lastDate = days.maxOrNull(), skippedCount = skipped, unreadableCount = unreadable,
        )
        return ImportPlan(result, trips, emptyList())
    }
    val merchantCol = col("merchant", "vendor", "payee")
    val categoryCol = col("category")
    val typeCol = col("type", "transaction type")
    val categories = repo.categories.allNow()
    val txns = mutableListOf<Txn>()
    for (row in rows) {
        val day = parseDay(cell(row, dateCol))
        val amount = parseNumber(cell(row, amountCol))
        if (day == null || amount == null) { unreadable++; continue }
        // Cents are stored without sign: "(12.30)" and "12.30" both give 1230, and only the type
        // column chooses revenue.
        val cents = (abs(amount) * 100).roundToLong()
        val merchant = cell(row, merchantCol)
        if (repo.txns.countSame(merchant, cents, day.toEpochDay()) > 0) { skipped++; continue }
        val typeText = cell(row, typeCol).lowercase()
        val revenue = listOf("income", "revenue", "earning").any { typeText.contains(it) }
        val category = cell(row, categoryCol)
        // The purpose keys include "category", so without a classification or purpose column both
        // lookups find the same index and no purpose is set. The category matches by name
        // regardless of case; if none matches it stays null.
        txns += Txn(
            type = if (revenue) TxnType.REVENUE else TxnType.EXPENSE, amountCents = cents, dateEpochDay = day.toEpochDay(),
            purposeId = if (purposeCol != categoryCol) purposeFor(cell(row, purposeCol), purposes) else null,
            categoryId = categories.firstOrNull { it.name.equals(category, ignoreCase = true) }?.id,
            merchant = merchant, notes = cell(row, notesCol),
        )
        days += day.toEpochDay()
    }
    val result = ImportResult(
        name, null, header, transactionCount = txns.size,
        expenseCents = txns.filter { it.type == TxnType.EXPENSE }.sumOf { it.amountCents },
        revenueCents = txns.filter { it.type == TxnType.REVENUE }.sumOf { it.amountCents },
        firstDate = days.minOrNull(), lastDate = days.maxOrNull(), skippedCount = skipped, unreadableCount = unreadable,
    )
    return ImportPlan(result, emptyList(), txns)
}

/** "Business" or "work" means the first purpose of that deduction class; other text a purpose of that name. */
private fun purposeFor(text: String, purposes: List<Purpose>): Long? {
    val t = text.lowercase()
    if (t.isEmpty()) return null
    val dc = when {
        t.contains("business") || t.contains("work") -> DeductionClass.BUSINESS
        t.contains("medical") -> DeductionClass.MEDICAL
        t.contains("charit") -> DeductionClass.CHARITY
        t.contains("moving") -> DeductionClass.MOVING
        t.contains("personal") -> DeductionClass.PERSONAL
        else -> null
    }
    return (purposes.firstOrNull { it.name.equals(text, ignoreCase = true) }
        ?: purposes.firstOrNull { it.deductionClass == dc })?.id
}

private val ymd = Regex("""(\d{4})-(\d{1,2})-(\d{1,2})""")
private val mdy = Regex("""(\d{1,2})/(\d{1,2})/(\d{2,4})""")
private val hm = Regex("""(\d{1,2}):(\d{2})(?::\d{2})?\s*([AaPp][Mm])?""")

/** 2024-03-05, 3/5/2024 or 3/5/24, with or without a time after it. */
internal fun parseDay(s: String): LocalDate? = runCatching {
    // Two-digit years get 2000 added, so 24 becomes 2024; an impossible date such as 2024-02-30
    // throws and comes back as null.
    ymd.find(s)?.destructured?.let { (y, m, d) -> LocalDate.of(y.toInt(), m.toInt(), d.toInt()) }
        ?: mdy.find(s)?.destructured?.let { (m, d, y) -> LocalDate.of(y.toInt().let { if (it < 100) it + 2000 else it }, m.toInt(), d.toInt()) }
}.getOrNull()

/** Minutes after midnight of a "14:30" or "2:30 PM" time in [s], 0 when there is none. */
private fun parseMinutes(s: String): Int = hm.find(s)?.destructured?.let { (h, m, ampm) ->
    val hour = if (ampm.isEmpty()) h.toInt() else h.toInt() % 12 + if (ampm.equals("pm", ignoreCase = true)) 12 else 0
    hour * 60 + m.toInt()
} ?: 0

/** "1,234.5 mi", "$12.30" or "(12.30)" (negative). */
internal fun parseNumber(s: String): Double? {
    // Everything except digits, dots and minus is removed: "1,234.5 mi" becomes 1234.5, while no
    // digits or two dots give null.
    val n = s.replace(Regex("[^0-9.\\-]"), "").toDoubleOrNull() ?: return null
    // A leading parenthesis flips the sign, so "(12.30)" is -12.3.
    return if (s.trim().startsWith("(")) -n else n
}

private fun millisOf(day: LocalDate, minutes: Int): Long =
    day.atStartOfDay(ZoneId.systemDefault()).plusMinutes(minutes.toLong()).toInstant().toEpochMilli()

private fun dayOf(millis: Long): Long =
    java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

/** RFC 4180 fields: quoted fields may hold commas, line breaks and doubled quotes. */
internal fun parseCsv(text: String): List<List<String>> {
    val rows = mutableListOf<List<String>>()
    var row = mutableListOf<String>()
    val field = StringBuilder()
    var quoted = false
    var i = 0
    while (i < text.length) {
        val c = text[i]
        when {
            // Inside quotes a doubled quote adds one quote; any other quote only switches quoting
            // and is never kept.
            quoted && c == '"' && i + 1 < text.length && text[i + 1] == '"' -> { field.append('"'); i++ }
            c == '"' -> quoted = !quoted
            !quoted && c == ',' -> { row += field.toString(); field.clear() }
            !quoted && (c == '\n' || c == '\r') -> {
                // A CRLF pair ends one row, not two.
                if (c == '\r' && i + 1 < text.length && text[i + 1] == '\n') i++
                row += field.toString(); field.clear(); rows += row; row = mutableListOf()
            }
            else -> field.append(c)
        }
        i++
    }
    // The last row is kept only if it has content, so a trailing line break adds nothing.
    if (field.isNotEmpty() || row.isNotEmpty()) { row += field.toString(); rows += row }
    return rows
}

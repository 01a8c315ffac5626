package report

import java.io.File

/** The files of one tax-year export: the spreadsheet, the trips CSV and the transactions CSV. */
class ExportResultFiles(@JvmField val xlsxFile: File, @JvmField val tripsCsvFile: File, @JvmField val txnsCsvFile: File)

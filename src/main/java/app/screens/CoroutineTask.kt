/*
 * Two suspend helpers for screen state. applyMerchantDefaults reads the transaction being edited
 * and fills only its empty purpose and category fields, first from the merchant's last filing and
 * then, for expenses only, from a category whose name matches the merchant default while ignoring
 * case. readDisplayName first picks a display name for the chosen file and then runs importFile
 * off the main thread with that name. It stores the import result and only then clears the loading
 * flag.
 */
package app.screens

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.veldevan.data.Merchants
import com.veldevan.data.TxnType
import report.ImportResult
import app.importer.importFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

// Fills in purpose and category of the edited transaction from the merchant's
// last filing, falling back to the merchant's default category for expenses.
suspend fun applyMerchantDefaults(vm: TxnCategoryViewModel, name: String) {
    val repo = vm.repo
    // When nothing is being edited the override is null and the function returns without changing
    // anything.
    val base = vm.categoryOverride.value ?: return
    val last = repo.txns.lastFiledAs(name)
    // For non-expense types this stays null, so only the last filing can supply a category.
    val merchantCatId =
        if (base.type == TxnType.EXPENSE)
            Merchants.defaultCategoryFor(name)?.let { wanted ->
                val cats = repo.categories.allNow()
                cats.firstOrNull { it.name.equals(wanted, ignoreCase = true) }?.id
            }
        else null
    // Values already set always win: if base.categoryId is null and the last filing has one, that
    // id is used; the merchant match is used only when both are null.
    vm.categoryOverride.value = base.copy(
        merchant = name,
        purposeId = base.purposeId ?: last?.purposeId,
        categoryId = base.categoryId ?: last?.categoryId ?: merchantCatId,
    )
}

suspend fun readDisplayName(
    context: Context,
    uri: Uri,
    result: MutableState<ImportResult?>,
    loading: MutableState<Boolean>,
) {
    // A failing query, a missing DISPLAY_NAME column or an empty cursor each give null here. The
    // name then falls back to the URI's last path segment and finally to a fixed label.
    val found = runCatching {
        context.contentResolver.query(
            uri, null, null, null, null,
        )?.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        }
    }.getOrNull() ?: uri.lastPathSegment ?: "the file"

    // importFile runs on the IO dispatcher; the result is assigned before loading is cleared, so
    // the result is already set when loading turns false.
    result.value = withContext(Dispatchers.IO) { importFile(context, uri, found) }
    loading.value = false
}

/*
 * Edits fields of the Txn held in the view model's categoryOverride, with the mode choosing the
 * field. The shared state holds the pending receipt pair in mode 0 and the filtered amount text in
 * mode 2. It is set to false after the other modes. Each edit copies a non-null Txn, so nothing
 * changes while no override is loaded.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.veldevan.data.Txn
import java.io.File
import kotlin.math.roundToLong

internal class TxnEditHandler(
  private val viewModel: TxnCategoryViewModel,
  private val state: MutableState<Any?>,
  private val mode: Int,
) : (Any?) -> Any? {
  /**
   * Fixes the mode at 0, the receipt handler.
   */
  constructor(state: MutableState<Any?>, viewModel: TxnCategoryViewModel) : this(
    viewModel,
    state,
    0,
  )

  override fun invoke(p1: Any?): Any? {
    // Mode 1 sets the tags, 2 the amount, 3 the purpose id, any other the category id.
    when (mode) {
      0 -> {
        val saved = p1 as Boolean
        // Keeps the captured receipt file when saved, otherwise deletes it.
        if (saved) {
          val pending = state.value as Pair<*, *>?
          if (pending != null) {
            // Only the pair's second element, the file, is read here.
            val file = pending.second as File
            viewModel.categoryOverride.value =
              (viewModel.categoryOverride.value as Txn?)?.copy(receiptPath = file.absolutePath)
          }
        } else {
          val pending = state.value as Pair<*, *>?
          if (pending != null) {
            val file = pending.second as File?
            file?.delete()
          }
        }
      }
      1 -> {
        val nextValue = p1 as List<Any?>
        viewModel.categoryOverride.value =
          (viewModel.categoryOverride.value as Txn?)?.copy(tags = nextValue.joinToString(", "))
        state.value = false
      }
      2 -> {
        val nextValue = p1 as String
        nextValue.filter { it.isDigit() || it == '.' }.let { filtered ->
          state.value = filtered
          // Example: "12.5" gives 1250 cents. Text such as "1.2.3" still passes the filter but
          // fails to parse, so it gives 0.
          val amountCents = (filtered.toDoubleOrNull() ?: 0.0).times(100).roundToLong()
          viewModel.categoryOverride.value =
            (viewModel.categoryOverride.value as Txn?)?.copy(amountCents = amountCents)
        }
      }
      3 -> {
        val nextValue = p1 as Long?
        viewModel.categoryOverride.value =
          (viewModel.categoryOverride.value as Txn?)?.copy(purposeId = nextValue)
        state.value = false
      }
      else -> {
        val nextValue = p1 as Long?
        viewModel.categoryOverride.value =
          (viewModel.categoryOverride.value as Txn?)?.copy(categoryId = nextValue)
        state.value = false
      }
    }
    return Unit
  }
}

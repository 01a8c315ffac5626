package app.screens

import java.time.LocalDate

internal class TxnFieldSetter(
  private val viewModel: TxnCategoryViewModel,
  private val mode: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // Mode 0 sets the date as an epoch day, 1 the merchant, any other mode the notes; nothing
    // changes while no override is loaded.
    when (mode) {
      0 -> {
        val date = p1 as LocalDate
        viewModel.categoryOverride.value =
          viewModel.categoryOverride.value?.copy(dateEpochDay = date.toEpochDay())
      }
      1 -> {
        val nextValue = p1 as String
        viewModel.categoryOverride.value =
          viewModel.categoryOverride.value?.copy(merchant = nextValue)
      }
      else -> {
        val nextValue = p1 as String
        viewModel.categoryOverride.value =
          viewModel.categoryOverride.value?.copy(notes = nextValue)
      }
    }
    return Unit
  }
}

package app.screens

import androidx.compose.runtime.MutableState
import com.veldevan.data.WorkWindow

class WorkWindowReset(
    val pickedMinute: Int,
    val window: MutableState<WorkWindow>,
    val startPicker: MutableState<Boolean>,
) {
    /** Applies the picked time to the work window and closes the picker. */
    fun resetWindow() {
        // Only the start moves, to pickedMinute. The window's other fields are kept.
        window.value = window.value.copy(startMinute = pickedMinute)
        startPicker.value = false
    }
}

package app.screens

import androidx.compose.runtime.MutableState
import com.veldevan.data.WorkWindow

class WorkWindowReset(
    val todayMinutes: Int,
    val ww: MutableState<WorkWindow>,
    val pickingFrom: MutableState<Boolean>,
) {
    /** Applies the picked time to the work window and closes the picker. */
    fun resetWindow() {
        // Only the start moves, to todayMinutes. The window's other fields are kept.
        ww.value = ww.value.copy(startMinute = todayMinutes)
        pickingFrom.value = false
    }
}

/*
 * Serves as an (Any?) -> Unit callback that swaps the state's record for a copy with one field
 * changed, so readers of the state see a new value.
 */
package updates

import androidx.compose.runtime.MutableState
import com.veldevan.data.Purpose
import com.veldevan.data.ServiceReminder
import com.veldevan.data.Vehicle

/**
 * Writes one field of the record held in [state]: 9 the purpose's name, 15 the reminder's title,
 * 16 the vehicle's name, 17 its year, 18 its make and model, any other its default flag.
 */
class StateUpdate(private val state: MutableState<Any?>, private val field: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A cast fails with ClassCastException when the state holds another record type or value
        // has the wrong type.
        state.value = when (field) {
            9 -> (state.value as Purpose).copy(name = value as String)
            15 -> (state.value as ServiceReminder).copy(title = value as String)
            16 -> (state.value as Vehicle).copy(name = value as String)
            17 -> (state.value as Vehicle).copy(year = value as String)
            18 -> (state.value as Vehicle).copy(makeModel = value as String)
            else -> (state.value as Vehicle).copy(isDefault = value as Boolean)
        }
    }
}

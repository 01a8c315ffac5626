/*
 * Routes one-argument UI callbacks into two Compose states, with kind choosing the branch. Date
 * branches store the picked value and set a Boolean flag. Text branches filter the typed text,
 * keep it in valueState and put its parsed number into a copy of the object in secondState. Kind 4
 * fills a lazy list with service presets. Each branch casts p1 and the states to its own types, so
 * a mismatched kind throws ClassCastException.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.support.ValueMapper
import app.tracking.TrackingEventHandler
import com.veldevan.data.ServiceReminder
import com.veldevan.data.ServiceTypes
import com.veldevan.data.Vehicle
import java.time.LocalDate

/**
 * The states pair by kind as follows: 0 holds ServiceReminder and flag; 1 holds Long? and flag; 2,
 * 3, 5 and 6 hold text and ServiceReminder; 7 holds text and Vehicle; any other kind holds
 * LocalDate and flag.
 */
class FieldInputHandler(
    private val kind: Int,
    private val valueState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Long?
                valueState.value =
                    (valueState.value as ServiceReminder).copy(lastDoneEpochDay = p1)
                // Sets the second state to false once the picked date is stored.
                secondState.value = false
            }

            1 -> {
                p1 as Long?
                valueState.value = p1
                secondState.value = false
            }

            // Kinds 2 and 5 do the same work, as do kinds 3 and 6.
            2 -> {
                p1 as String
                // Keeps digits only, so "12,5" becomes "125"; empty text leaves intervalMiles
                // null.
                val digits = p1.filter { it.isDigit() }
                // The filtered text is written first so the field shows only digits, and the copy
                // then parses that same text.
                valueState.value = digits
                secondState.value =
                    (secondState.value as ServiceReminder).copy(intervalMiles = (valueState.value as String).toDoubleOrNull())
            }

            3 -> {
                p1 as String
                // Digits only; the text stays in valueState and is parsed into intervalDays.
                val digits = p1.filter { it.isDigit() }
                valueState.value = digits
                // toIntOrNull returns null beyond the Int range, so "99999999999" clears
                // intervalDays.
                secondState.value = (secondState.value as ServiceReminder).copy(
                    intervalDays = (valueState.value as String).toIntOrNull()
                )
            }

            4 -> {
                p1 as LazyListScope
                val presets = ServiceTypes.presets
                // Emits one row per preset, and each row gets both states.
                p1.items(
                    presets.size,
                    TrackingEventHandler(2, ValueMapper(14), presets) as (Int) -> Any,
                    ListItemGetter(presets, 1),
                ) { index -> PresetItem(presets[index], valueState, secondState) }
            }

            5 -> {
                p1 as String
                val digits = p1.filter { it.isDigit() }
                valueState.value = digits
                secondState.value = (secondState.value as ServiceReminder).copy(
                    intervalMiles = (valueState.value as String).toDoubleOrNull()
                )
            }

            6 -> {
                p1 as String
                val digits = p1.filter { it.isDigit() }
                valueState.value = digits
                secondState.value = (secondState.value as ServiceReminder).copy(
                    intervalDays = (valueState.value as String).toIntOrNull()
                )
            }

            7 -> {
                p1 as String
                // Dots are kept so decimals survive: "12.5" gives 12.5, while empty or unparseable
                // text sets odometer to 0.0 rather than null.
                val number = p1.filter { it.isDigit() || it == '.' }
                valueState.value = number
                secondState.value = (secondState.value as Vehicle).copy(
                    odometer = (valueState.value as String).toDoubleOrNull() ?: 0.0
                )
            }

            else -> {
                // This branch is reached by any kind other than 0 to 7.
                p1 as LocalDate
                valueState.value = p1
                secondState.value = true
            }
        }
    }
}

/*
 * Edits a mileage rate through Compose form states. The class is itself a () -> Unit, so an
 * instance can be passed wherever a plain callback is expected. Calling it builds a copy of the
 * existing rate from the current field values and hands that copy to persist.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.veldevan.data.MileageRate
import java.time.LocalDate

class MileageRateSaver(
    val persist: (MileageRate) -> Unit,
    val existing: MileageRate,
    val name: MutableState<String>,
    val from: MutableState<LocalDate>,
    val to: MutableState<LocalDate>,
    val business: MutableState<String>,
    val medical: MutableState<String>,
    val charity: MutableState<String>,
    val moving: MutableState<String>,
) : () -> Unit {
    /** Saves the rate shown; amounts that don't parse keep the existing values. */
    override fun invoke() {
        // The label is trimmed and both dates are stored as epoch days. Any field of the existing
        // rate that the form does not cover is carried over unchanged by copy.
        persist(existing.copy(
            label = name.value.trim(),
            fromEpochDay = from.value.toEpochDay(),
            toEpochDay = to.value.toEpochDay(),
            businessCents = business.value.toDoubleOrNull() ?: existing.businessCents,
            medicalCents  = medical.value.toDoubleOrNull() ?: existing.medicalCents,
            charityCents  = charity.value.toDoubleOrNull() ?: existing.charityCents,
            movingCents   = moving.value.toDoubleOrNull() ?: existing.movingCents,
        ))
    }
}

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
    val bus: MutableState<String>,
    val med: MutableState<String>,
    val chr: MutableState<String>,
    val mov: MutableState<String>,
) : () -> Unit {
    /** Saves the rate shown; amounts that don't parse keep the existing values. */
    override fun invoke() {
        // Only the label, the date range and the four amounts change. Every other field is copied
        // from the existing rate.
        persist(existing.copy(
            label = name.value.trim(),
            fromEpochDay = from.value.toEpochDay(),
            toEpochDay = to.value.toEpochDay(),
            businessCents = bus.value.toDoubleOrNull() ?: existing.businessCents,
            medicalCents  = med.value.toDoubleOrNull() ?: existing.medicalCents,
            charityCents  = chr.value.toDoubleOrNull() ?: existing.charityCents,
            movingCents   = mov.value.toDoubleOrNull() ?: existing.movingCents,
        ))
    }
}

/*
 * Draws one full-width row with a label at the start and its value at the end, the value tinted
 * with a colour given as a Long.
 */
@file:JvmName("SummaryRows")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A label with its amount at the far end, in [color]. */
@Composable
fun amountRow(label: String, value: String, color: Long) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        // toULong keeps the same 64 bits, so the Long must already hold a packed Color value.
        Text(value, color = Color(color.toULong()))
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Java-callable facade of `DatePickerDefaults.DatePickerTitle`: the mode as its int, the colour packed, the object last (its flag slot). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerTitle(displayMode: Int, modifier: Modifier, contentColor: Long, defaults: DatePickerDefaults) =
    defaults.DatePickerTitle(DisplayMode(displayMode), modifier, Color(contentColor.toULong()))

@file:JvmName("SwitchDefaults")

package material

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Java-callable facade of `SwitchDefaults.colors(...)` with the one colour the lowered calls pass
 * (R8 specialised the call: the other fifteen colours are the defaults).
 */
@Composable
fun colors(checkedTrackColor: Long): SwitchColors =
    SwitchDefaults.colors(checkedTrackColor = Color(checkedTrackColor.toULong()))

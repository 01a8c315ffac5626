@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package foundation

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

/** Java-callable facade of foundation's internal `CursorHandle`: every parameter, the DpSize as its packed long. */
@Composable
fun CursorHandle(offsetProvider: OffsetProvider, modifier: Modifier, minTouchTargetSize: Long) =
    androidx.compose.foundation.text.CursorHandle(offsetProvider, modifier, DpSize(minTouchTargetSize))

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset

/** Java-callable facade of the internal `TextFieldSelectionManager.deselect(Offset?)` (mangled). */
@JvmName("deselect")
fun deselect(manager: TextFieldSelectionManager, position: Offset?) = manager.deselect(position)

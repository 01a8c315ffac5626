@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package text

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection

/** Java-callable facade of `BaseTextPreparedSelection.selection` (mangled), as the packed TextRange. */
fun getSelection(preparedSelection: BaseTextPreparedSelection<*>): Long = preparedSelection.selection.packedValue

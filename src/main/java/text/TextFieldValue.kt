@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Java-callable facade of `TextFieldValue.copy(annotatedString, selection, composition)` (mangled for its
 * TextRange parameters) with the lowered call's `$default` mask: bit 0 annotatedString, bit 1 selection
 * (a packed TextRange). R8 dropped the composition argument: it stays the value's own.
 */
fun copy(value: TextFieldValue, annotatedString: AnnotatedString?, selection: Long, mask: Int): TextFieldValue =
    value.copy(
        if (mask and 1 != 0) value.annotatedString else annotatedString!!,
        if (mask and 2 != 0) value.selection else TextRange(selection),
        value.composition,
    )

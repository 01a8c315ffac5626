@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Java-callable facade of the `$default` constructor of `KeyboardOptions` with the arguments the
 * lowered calls pass (R8 kept keyboardType and the mask; every other parameter is defaulted).
 */
fun KeyboardOptions(keyboardType: Int, default: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = if (default and 0x4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType])

/** KeyboardType by its value (its constructor is private: the accessor that a call to it compiles to is not in the library). */
private val keyboardTypes = KeyboardType.run { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }

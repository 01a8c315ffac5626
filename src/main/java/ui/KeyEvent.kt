/*
 * Wraps the platform event as a Compose KeyEvent and reports its type as an int, with any type
 * besides up and down coming back as 0.
 */
package ui

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * Java-callable facade of `KeyEvent.type` (mangled for the KeyEvent value class), as the int the
 * KeyEventType wraps: Unknown 0, KeyUp 1, KeyDown 2.
 */
fun getType(keyEvent: android.view.KeyEvent): Int = when (KeyEvent(keyEvent).type) {
    KeyEventType.KeyUp -> 1
    KeyEventType.KeyDown -> 2
    else -> 0
}

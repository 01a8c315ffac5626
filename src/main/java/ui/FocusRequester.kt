package ui

import androidx.compose.ui.focus.FocusRequester

/** Java-callable facade of `FocusRequester.requestFocus(focusDirection = Enter)` (mangled, with a default). */
fun requestFocus(focusRequester: FocusRequester): Boolean = focusRequester.requestFocus()

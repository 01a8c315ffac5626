/*
 * Shows a background-location status row with a settings button that appears only while the
 * granted flag is false. A lifecycle observer updates that flag. The flag starts as true, so
 * nothing is shown until the observer reports otherwise. The observer is registered for the
 * current lifecycle owner and context, and it is removed whenever either changes or the row leaves
 * composition, so only one observer is active at a time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The background-location status under the drive-detection switches: refreshed on every resume
 * (LifecycleEventHandler kind 0); while it is not granted, "Fix the location setting" opens this
 * app's page in system settings (SettingsLauncher kind 0).
 */
object LocationFix {
    /**
     * Built once for the object, so every row shares the same label lambda instead of allocating
     * one per composition.
     */
    private val fixLabel: ButtonContent = asComposable(ComposableLambdaImpl(-1944862552, false, ActionButtons(8)))

    @JvmStatic
    @Composable
    fun BackgroundLocationRow() {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Starting at true keeps the button hidden until the first check says otherwise.
        val granted = remember { mutableStateOf(true) }
        DisposableEffect(lifecycleOwner, context) {
            val observer = LifecycleEventHandler(0, context, granted)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        if (!granted.value) {
            // Keyed on context, so a new launcher is made only when the context changes, not on
            // every recomposition.
            val openSettings = remember(context) { SettingsLauncher(context, 0) }
            Button({ openSettings.invoke() }, content = asComposable(fixLabel))
        }
    }
}

package foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Java-callable facade of the `$default` bridge of
 * `Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick)` with the arguments the
 * lowered calls pass (R8 dropped role and interactionSource, always defaulted); `default` bit 0 = enabled,
 * bit 1 = onClickLabel.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, default: Int): Modifier =
    modifier.clickable(
        enabled = if (default and 0x1 != 0) true else enabled,
        onClickLabel = if (default and 0x2 != 0) null else onClickLabel,
        onClick = onClick,
    )

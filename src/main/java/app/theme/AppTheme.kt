/*
 * Turns the packed palette back into Color values and maps them onto Material3 roles, so
 * components that take their colours from the theme follow AppColors.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme MainContent wraps the app in: Material3 with the app's colours, default typography and shapes. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = Color(AppColors.primary.toULong()),
            secondary = Color(AppColors.secondary.toULong()),
            tertiary = Color(AppColors.accent.toULong()),
            error = Color(AppColors.danger.toULong()),
            background = Color(AppColors.background.toULong()),
            surface = Color(AppColors.cardBackground.toULong()),
            onBackground = Color(AppColors.textPrimary.toULong()),
            onSurface = Color(AppColors.textPrimary.toULong()),
            onSurfaceVariant = Color(AppColors.textSecondary.toULong()),
            outlineVariant = Color(AppColors.divider.toULong()),
        ),
        content = content,
    )
}

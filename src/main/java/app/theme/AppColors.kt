/*
 * Holds the palette as constants computed once, when the object is first used. Each value goes
 * through packed, and many names copy another field, so changing one colour can reach several
 * roles.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours. Java code reads them as static long fields holding the packed value of a
 * Compose `Color` (what `Color.value` holds), so they go straight into the lowered calls that take
 * colours as longs; Kotlin code wraps one with `Color(AppColors.x.toULong())`.
 * Some colours stand here under more than one name (heading, valueColor and milesColor are
 * textPrimary, for example): each caller reads the field named for its use.
 */
object AppColors {
    // Brand and purpose colours: primary marks work, secondary marks personal.
    @JvmField val primary: Long = packed(0xFF1565C0)
    @JvmField val secondary: Long = packed(0xFF7B1FA2)
    @JvmField val accent: Long = packed(0xFF00796B)
    /**
     * Fields initialise from top to bottom, so an alias must come after the field it copies. An
     * alias placed before its source would read 0L instead of the colour.
     */
    @JvmField val WORK: Long = primary
    @JvmField val PERSONAL: Long = secondary
    @JvmField val OTHER: Long = packed(0xFF8D6E63)
    @JvmField val UNCLASSIFIED: Long = packed(0xFFF9A825)
    @JvmField val highlight: Long = packed(0xFF2E7D32)
    @JvmField val buttonContainer: Long = packed(0xFFC62828)

    // States: money in and out, due and coming-up reminders, warnings.
    @JvmField val danger: Long = packed(0xFFC62828)
    @JvmField val warning: Long = packed(0xFFE65100)
    @JvmField val Upcoming: Long = packed(0xFFEF6C00)
    @JvmField val positiveColor: Long = packed(0xFF2E7D32)
    @JvmField val negativeColor: Long = packed(0xFFC62828)
    @JvmField val fallback: Long = packed(0xFF9E9E9E)

    // Surfaces.
    @JvmField val background: Long = packed(0xFFF4F6F8)
    @JvmField val cardBackground: Long = packed(0xFFFFFFFF)
    @JvmField val dialogBackground: Long = packed(0xFFFFFFFF)
    @JvmField val chipBackground: Long = packed(0xFFE3E7EB)
    @JvmField val divider: Long = packed(0xFFD5DADF)

    // Text and icons.
    @JvmField val textPrimary: Long = packed(0xFF1B1F23)
    @JvmField val heading: Long = textPrimary
    @JvmField val valueColor: Long = textPrimary
    @JvmField val milesColor: Long = textPrimary
    @JvmField val durationText: Long = packed(0xFF4A5259)
    @JvmField val statusText: Long = packed(0xFF2E7D32)
    /**
     * textSecondary and durationText share a literal but not a field, as do textDisabled and
     * placeholderColor. The aliases below follow textSecondary only.
     */
    @JvmField val textSecondary: Long = packed(0xFF4A5259)
    @JvmField val labelColor: Long = textSecondary
    @JvmField val captionColor: Long = textSecondary
    @JvmField val iconTint: Long = textSecondary
    @JvmField val muted: Long = packed(0xFF6B737A)
    @JvmField val hint: Long = muted
    @JvmField val textLow: Long = muted
    @JvmField val placeholderColor: Long = packed(0xFF9AA1A8)
    @JvmField val textDisabled: Long = packed(0xFF9AA1A8)

    // Route map: the recorded line and the start marker.
    @JvmField val route: Long = primary
    @JvmField val start: Long = positiveColor

    /**
     * Color(argb) reads the Long as 0xAARRGGBB. The stored packed value differs from that literal,
     * so a field must not be compared with a hex number or passed where raw ARGB is expected.
     */
    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}

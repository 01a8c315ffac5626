/*
 * Holds what the divider is drawn with: a colour per Palette instance, packed in a Long, and two
 * shared sizes.
 */
package app.design

/** Colour of the divider drawn by ComposableLambdaDispatcher's default branch. */
class Palette(@JvmField val divider: Long)

/** Spacing and thickness of that divider, in dp. */
object Dimens {
    @JvmField val dividerPadding = 8f
    @JvmField val dividerThickness = 1f
}

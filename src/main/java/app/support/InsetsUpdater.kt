package app.support

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

/**
 * Tag 0 pushes this node's consumed insets to a descendant, notifying it only on a change, then
 * skips that subtree. Other tags copy an ancestor's insets and stop.
 */
class InsetsUpdater(
    private val node: InsetsConsumingNode,
    private val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                val child = input as InsetsConsumingNode
                val insets = node.consumedInsets
                if (child.parentInsets != insets) {
                    child.parentInsets = insets
                    child.onInsetsChanged()
                }
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val child = input as InsetsConsumingNode
                node.parentInsets = child.consumedInsets
                false
            }
        }
    }
}

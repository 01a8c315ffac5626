/*
 * Two traversal callbacks over insets-consuming nodes. Tag 0 pushes node's consumedInsets down to
 * each child, invalidating the child only when its value changed, then skips that child's subtree.
 * Any other tag copies the visited ancestor's consumedInsets into node and returns false, so
 * traversal stops at the first ancestor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.support

import androidx.compose.foundation.layout.InsetsConsumingModifierNode

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

class InsetsUpdater(
    private val node: InsetsConsumingModifierNode,
    private val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                val child = input as InsetsConsumingModifierNode
                val insets = node.consumedInsets
                if (child.ancestorConsumedInsets != insets) {
                    child.ancestorConsumedInsets = insets
                    child.insetsInvalidated()
                }
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val child = input as InsetsConsumingModifierNode
                node.ancestorConsumedInsets = child.consumedInsets
                false
            }
        }
    }
}

/*
 * Passes each value a flow emits to one of eleven handling bodies chosen by caseId, with captured
 * and payload holding that body's inputs, cast to the types it needs. Cases 0–2 and 6 reshape a
 * list or set and hand the result to a downstream collector, case 8 runs a side-effect block
 * before forwarding, and case 7 stops collection once a predicate matches. The other cases react
 * to UI or work-constraint events: moving an offset animation, driving a ripple's press handling
 * and state-layer alpha, counting presses on a thumb, and turning focus into a boolean state. Any
 * state kept between emissions lives in the captured or payload objects, not in this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.material3.ThumbNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import com.veldevan.data.TripRow
import com.veldevan.data.TxnRow
import com.veldevan.data.TxnType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several collecting lambdas; [caseId] selects which body runs in [emit].
 */
@Suppress("UNCHECKED_CAST")
public class FilterLambda(
    public val caseId: Int,
    public val captured: Any?,
    public val payload: Any?,
) : FlowCollector<Any?> {

    /**
     * Sets up case 8, where every value first goes to action and is then passed on to collector.
     */
    public constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(8, collector, action)

    /**
     * If captured or payload don't match the casts in the chosen branch, the first emission throws
     * ClassCastException. A caseId outside 0–9 runs the focus-tracking branch.
     */
    public override suspend fun emit(value: Any?) {
    when (caseId) {
        0 -> {
            // A null purposeId means no filter, so every transaction counts.
            val purposeId = payload as Long?
            val collector = captured as FlowCollector<Any?>
            val filtered = (value as List<TxnRow>).filter { purposeId == null || it.purposeId == purposeId }
            // Sums are in cents as Long. For example, revenues 500 and 250 with one expense of 300
            // emit (750, 300, 450). An empty list emits (0, 0, 0), and the net is negative when
            // expenses exceed revenue.
            val rev = filtered.filter { it.type == TxnType.REVENUE }.fold(0L) { acc, t -> acc + t.amountCents }
            val exp = filtered.filter { it.type == TxnType.EXPENSE }.fold(0L) { acc, t -> acc + t.amountCents }
            collector.emit(Triple(rev, exp, rev - exp))
        }
        1 -> {
            val filter = payload as TripFilter
            val collector = captured as FlowCollector<Any?>
            val forScope = (value as List<TripRow>).filter {
                // unclassifiedOnly takes priority over purposeId: when it is set, only trips with
                // no purpose pass, even if a purposeId is also given.
                val purposeOk = if (filter.unclassifiedOnly) {
                    it.purposeId == null
                } else if (filter.purposeId == null) {
                    true
                } else {
                    it.purposeId != null && it.purposeId == filter.purposeId
                }
                // A blank query (empty or whitespace) keeps every trip. Otherwise a
                // case-insensitive substring match on either address is enough, so "main" matches
                // "12 Main St".
                val placeOk = filter.placeQuery.isBlank() ||
                    it.startAddress.contains(filter.placeQuery, ignoreCase = true) ||
                    it.endAddress.contains(filter.placeQuery, ignoreCase = true)
                purposeOk && placeOk
            }
            collector.emit(forScope)
        }
        2 -> {
            val filter = payload as TxnFilter
            val collector = captured as FlowCollector<Any?>
            val forScope = (value as List<TxnRow>).filter {
                // Type and purpose are both optional, and a null in either accepts any value for
                // that field. A row must pass both checks.
                if (filter.type != null && it.type != filter.type) return@filter false
                if (filter.purposeId != null) it.purposeId == filter.purposeId else true
            }
            collector.emit(forScope)
        }
        3 -> {
            // The animation runs in its own coroutine, so emit returns at once and a new target
            // can arrive mid-animation. The snapTo path suspends the collector until it is done.
            val target = value as Offset
            val animatable = captured as Animatable<Offset, AnimationVector2D>
            // Animate only vertical moves between two known positions; otherwise jump straight there
            if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                (payload as CoroutineScope).launch { animatable.animateTo(target) }
            } else {
                // This path also covers the first placement, while the current value is still
                // unspecified.
                animatable.snapTo(target)
            }
        }
        4 -> {
            val interaction = value as Interaction
            val node = captured as RippleNode
            if (interaction is PressInteraction) {
                // Presses that arrive before the node has a valid size are queued in
                // pendingInteractions rather than dropped.
                if (node.hasValidSize) {
                    node.handlePressInteraction(interaction)
                } else {
                    node.pendingInteractions.add(interaction)
                }
            } else {
                val scope = payload as CoroutineScope
                // The state layer is created on the first non-press interaction
                val stateLayer = node.stateLayer ?: StateLayer(node.bounded, node.rippleAlpha).also { layer ->
                    node.invalidateDraw()
                    node.stateLayer = layer
                }
                // The list works as a stack. Starts are added and ends remove their matching
                // start, so the last entry left decides what is shown. Interactions of any other
                // kind return before the alpha is touched.
                val interactions = stateLayer.interactions as MutableList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                    else -> return
                }
                val newest = interactions.lastOrNull()
                // Alpha is animated only when the top interaction changes. For example, an Exit
                // for a hover that sits under a later Focus removes the hover but leaves the focus
                // on top, so nothing animates.
                if ((stateLayer.currentInteraction as Interaction?) != newest) {
                    val animatedAlpha = stateLayer.animatedAlpha as Animatable<Float, AnimationVector1D>
                    if (newest != null) {
                        (stateLayer.rippleAlpha as () -> RippleAlpha).invoke()
                        val isHover = newest is HoverInteraction.Enter
                        // Hover fades in to 0.08 with DefaultTweenSpec. Focus goes to 0.1 and drag
                        // start to 0.16, each with a 45 ms linear tween.
                        val targetAlpha = if (isHover) 0.08f else if (newest is FocusInteraction.Focus) 0.1f else if (newest is DragInteraction.Start) 0.16f else 0f
                        var spec: AnimationSpec<Float> = DefaultTweenSpec
                        if (!isHover) {
                            if (newest is FocusInteraction.Focus) {
                                spec = TweenSpec(45, 0, LinearEasing)
                            } else if (newest is DragInteraction.Start) {
                                spec = TweenSpec(45, 0, LinearEasing)
                            }
                        }
                        scope.launch { animatedAlpha.animateTo(targetAlpha, spec) }
                    } else {
                        val previous = stateLayer.currentInteraction as Interaction?
                        var spec: AnimationSpec<Float> = DefaultTweenSpec
                        // The condition reduces to previous being a drag start. Only then is the
                        // fade-out a 150 ms linear tween; other fade-outs use DefaultTweenSpec.
                        if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                            spec = TweenSpec(150, 0, LinearEasing)
                        }
                        scope.launch { animatedAlpha.animateTo(0f, spec) }
                    }
                    // This is recorded after the animation is launched, so the next emission
                    // compares against the interaction now shown.
                    stateLayer.currentInteraction = newest
                }
            }
        }
        5 -> {
            val interaction = value as Interaction
            val pressCount = captured as Ref.IntRef
            // Overlapping presses are counted, and both Release and Cancel decrement. For example,
            // two presses and one release leave 1, so the thumb stays pressed.
            if (interaction is PressInteraction.Press) {
                pressCount.element++
            } else if (interaction is PressInteraction.Release) {
                pressCount.element--
            } else if (interaction is PressInteraction.Cancel) {
                pressCount.element--
            }
            val pressed = pressCount.element > 0
            val node = payload as ThumbNode
            // The node is written and invalidateMeasurement called only when the pressed state flips.
            if (node.isPressed != pressed) {
                node.isPressed = pressed
                node.invalidateMeasurement()
            }
        }
        6 -> {
            val collector = captured as FlowCollector<Any?>
            val wanted = payload as Array<String>
            val changed = value as Set<String>
            // Collects the names in wanted that appear in changed, ignoring case and keeping
            // wanted's spelling. For example, wanted [Trips] with changed {TRIPS, txns} yields
            // {Trips}. An empty result becomes null, so nothing is emitted.
            val hits = buildSet {
                for (table in wanted) {
                    for (name in changed) {
                        if (table.equals(name, ignoreCase = true)) {
                            add(table)
                        }
                    }
                }
            }.ifEmpty { null }
            if (hits != null) collector.emit(hits)
        }
        7 -> {
            val predicate = captured as suspend (Any?) -> Boolean
            // When the predicate accepts a value, that value is stored in the ref. Throwing
            // AbortFlowException tagged with this collector then stops the upstream flow, leaving
            // the first match in the ref.
            if (predicate(value)) {
                (payload as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
        }
        8 -> {
            val collector = captured as FlowCollector<Any?>
            val block = payload as suspend (Any?) -> Unit
            // The block finishes before the value is forwarded, and an exception from it keeps the
            // value from reaching collector.
            block(value)
            collector.emit(value)
        }
        // Each constraints state is forwarded to the listener, paired with the WorkSpec held in
        // payload.
        9 -> {
            (captured as OnConstraintsStateChangedListener).onConstraintsStateChanged(payload as WorkSpec, value as ConstraintsState)
        }
        else -> {
            val interaction = value as Interaction
            // Holds the focus interactions currently active, and each Unfocus removes its matching
            // Focus. The state stays true while any focus remains, so Focus A, Focus B, then
            // Unfocus A leaves it true.
            val target = captured as ArrayList<Any?>
            if (interaction is FocusInteraction.Focus) {
                target.add(interaction)
            } else if (interaction is FocusInteraction.Unfocus) {
                target.remove(interaction.focus)
            }
            (payload as MutableState<Boolean>).value = !target.isEmpty()
        }
    }
    }
}

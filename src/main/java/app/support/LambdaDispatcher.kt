/*
 * Implements many small callbacks as one Function1. The tag fixed at construction picks a branch,
 * receiver and argument hold the values that branch captured, and input is what the caller passes
 * at call time. Each branch casts these three to the types it expects, so a mismatched tag or
 * value throws ClassCastException. Branches cover child placement, effect pairs that undo on
 * dispose what they did on entry, lazy grid measuring, saveable state, semantics, drawing and
 * shutdown steps. Tag 22 builds a tag 21 instance for its per-draw step.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.PaddingNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.DateRangePickerStateImpl
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TooltipState
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.material3.internal.Listener
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.compose.material3.selectorPos
import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.Lifecycle
import androidx.sqlite.SQLiteConnection
import app.screens.DashboardViewModel
import app.tracking.TaskContinuation
import com.veldevan.data.CategoryDao_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * receiver and argument stay fixed for the instance's life, so every call sees the values captured
 * when it was built. Only branches 24 and 25 accept a null argument; in any other branch a null
 * fails its cast.
 */
class LambdaDispatcher(
    private val tag: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a tag 23 instance: animationState becomes the scale and target the size state that
     * branch writes.
     */
    constructor(owner: TextFieldLabelPosition, animationState: State<*>, target: MutableState<*>) :
        this(23, animationState, target)

    /**
     * Returns Unit from branches that only have effects, onDispose's result from effect branches,
     * and the built value from the rest.
     */
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                val offsetNode = receiver as OffsetNode
                val placeable = argument as Placeable
                val placementScope = input as Placeable.PlacementScope
                // PlacementScope is also a Density, which lets roundToPx turn the node's Dp
                // offsets into whole pixels here.
                with(placementScope) {
                    // placeRelative mirrors x in a right-to-left layout, so an rtlAware offset
                    // counts from the start edge; place keeps x as given in either direction.
                    if (offsetNode.rtlAware) {
                        placeable.placeRelative(offsetNode.x.roundToPx(), offsetNode.y.roundToPx())
                    } else {
                        placeable.place(offsetNode.x.roundToPx(), offsetNode.y.roundToPx(), 0f)
                    }
                }
                Unit
            }
            1 -> {
                val paddingNode = receiver as PaddingNode
                val placeable = argument as Placeable
                val placementScope = input as Placeable.PlacementScope
                with(placementScope) {
                    // The child is inset by the start and top padding; with rtlAware, start counts
                    // from the right edge in a right-to-left layout.
                    if (paddingNode.rtlAware) {
                        placeable.placeRelative(paddingNode.start.roundToPx(), paddingNode.top.roundToPx())
                    } else {
                        placeable.place(paddingNode.start.roundToPx(), paddingNode.top.roundToPx(), 0f)
                    }
                }
                Unit
            }
            2 -> {
                val insetsHolder = receiver as WindowInsetsHolder
                val view = argument as View
                val effectScope = input as DisposableEffectScope
                // Attaches first. The returned result holds the same holder and view, so disposal
                // can reach the view that was attached.
                insetsHolder.incrementAccessors(view)
                effectScope.onDispose { insetsHolder.decrementAccessors(view) }
            }
            3 -> {
                val spanProvider = receiver as LazyGridSpanLayoutProvider
                val lineStartProvider = argument as LazyGridMeasuredLineProvider
                // Returns one (item index, constraints) pair per item on line input. Example:
                // spans 2 and 1 with firstItemIndex 10 give (10, constraints for slots 0–1) and
                // (11, constraints for slot 2). line counts items from firstItemIndex, and start
                // advances by each packed span count.
                val configuration = spanProvider.getLineConfiguration(input as Int)
                val first = configuration.firstItemIndex
                val spans = configuration.spans
                val lineConstraints = ArrayList<Pair<Int, Constraints>>(spans.size)
                val iterator = spans.iterator()
                var line = first
                var start = 0
                while (iterator.hasNext()) {
                    val span = iterator.next()
                    val spanCount = span.packedValue.toInt()
                    val constraintsValue = lineStartProvider.childConstraints(start, spanCount).value
                    lineConstraints.add(Pair(line, Constraints(constraintsValue)))
                    line += 1
                    start += spanCount
                }
                lineConstraints
            }
            4 -> {
                val lineProvider = receiver as LazyGridMeasuredLineProvider
                val itemProvider = argument as LazyGridMeasuredItemProvider
                val index = input as Int
                val spanProvider = lineProvider.spanLayoutProvider
                val slotsPerLine = spanProvider.slotsPerLine
                val span = spanProvider.spanOf(index, slotsPerLine)
                // Measures the item at index as if it began at slot 0, with constraints wide enough for
                // its own span of slots.
                itemProvider.getAndMeasure(index, lineProvider.childConstraints(0, span), 0, span, itemProvider.defaultMainAxisSpacing)
            }
            6 -> {
                val holder = receiver as LazySaveableStateHolder
                val key = argument!!
                val effectScope = input as DisposableEffectScope
                // While the content is composed its key is out of previouslyComposedKeys, and
                // disposal puts it back. If one key is composed twice at once, the first disposal
                // re-adds it.
                holder.previouslyComposedKeys.remove(key)
                effectScope.onDispose { holder.previouslyComposedKeys.add(key) }
            }
            7 -> {
                val registry = receiver as SaveableStateRegistry
                val wrappedHolder = argument as SaveableStateHolder
                val restoredValues = input as Map<String, List<Any?>>
                // Builds a fresh holder over registry that starts from the restored map. Each
                // String key maps to a list of saved values.
                LazySaveableStateHolder(registry, restoredValues, wrappedHolder)
            }
            8 -> {
                val dashboardViewModel = receiver as DashboardViewModel
                val showEditor = argument as MutableState<Boolean>
                val id = input as Long
                // A non-Long input fails its cast before either state changes. A valid id is
                // stored, then the editor flag is cleared.
                dashboardViewModel.selectedId.value = id
                showEditor.value = false
                Unit
            }
            9 -> {
                val isGranted = receiver as MutableState<Boolean>
                val context = argument as Context
                val granted = input as Boolean
                isGranted.value = granted
                // isGranted is updated either way. A denial opens this app's settings page,
                // addressed by a package URI built from the context's package name.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that isn't an
                // Activity.
                if (!granted) {
                    val uri = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                Unit
            }
            10 -> {
                val textLayout = receiver as TextLayoutResult
                val onChanged = argument as Function1<TextLayoutResult, Unit>
                val newTextLayout = input as TextLayoutResult
                // Compares against the layout captured at construction, not the last one reported.
                // Every new layout that differs from that first snapshot calls onChanged again.
                if (textLayout != newTextLayout) {
                    onChanged(newTextLayout)
                }
                Unit
            }
            12 -> {
                val pressState = receiver as MutableState<*>
                val interactionSource = argument as MutableInteractionSource
                val effectScope = input as DisposableEffectScope
                // On dispose, a Press still held in pressState gets a matching Cancel, so no press
                // is left open. A null value emits nothing; a non-null value that isn't a Press
                // throws ClassCastException.
                effectScope.onDispose { (pressState.value as PressInteraction.Press?)?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) } }
            }
            13 -> {
                // Joins the two strings with a comma and space: "Rent" and "due" give "Rent, due".
                val label = receiver as String
                val detail = argument as String
                (input as SemanticsPropertyReceiver).contentDescription = "$label, $detail"
                Unit
            }
            14 -> {
                val selectableDates = receiver as SelectableDates
                val locale = argument as Locale
                // args is positional: start date, end date, first and last year of the inclusive
                // range, then the display mode value. Fewer than five entries throws
                // IndexOutOfBoundsException. The start date is passed again as the initially
                // displayed month.
                val args = input as List<Any?>
                val currentDate = args[0] as Long?
                val currentEndDate = args[1] as Long?
                val yearRange = IntRange(args[2] as Int, args[3] as Int)
                val displayMode = args[4] as Int
                DateRangePickerStateImpl(currentDate, currentEndDate, currentDate, yearRange, DisplayMode(displayMode), selectableDates, locale)
            }
            15 -> {
                val sheetState = receiver as SheetState
                val backProgress = argument as Animatable<Float, AnimationVector1D>
                val drawScope = input as GraphicsLayerScope
                val offset = sheetState.anchoredDraggableState.offset
                val height = Float.fromBits((drawScope.size.packedValue and 0xFFFFFFFFL).toInt())
                // Size keeps height in the low 32 bits, read above as raw float bits. Nothing is
                // set while offset or height is NaN, or height is zero, which would divide by zero
                // in the pivot.
                if (!offset.isNaN() && !height.isNaN() && height != 0f) {
                    val progress = (backProgress.value as Number).toFloat()
                    drawScope.scaleX = drawScope.calculatePredictiveBackScaleX(progress)
                    drawScope.scaleY = drawScope.calculatePredictiveBackScaleY(progress)
                    // The pivot's y fraction is (offset + height) / height. For example, offset
                    // 300 and height 600 give 1.5, a point half a height below the layer's bottom
                    // edge, with x kept at the middle.
                    drawScope.transformOrigin = TransformOrigin(0.5f, (offset + height) / height)
                }
                Unit
            }
            16 -> {
                val description = receiver as String
                val onClick = argument as Function0<Unit>
                val semantics = input as SemanticsPropertyReceiver
                // traversalIndex 1 puts this node after siblings left at the default 0 in
                // accessibility order. The click action runs onClick, has no custom label, and
                // returns true to report the action handled.
                semantics.traversalIndex = 1f
                semantics.contentDescription = description
                val callback: () -> Boolean = { onClick(); true }
                semantics.set(SemanticsActions.OnClick, AccessibilityAction(null, callback))
                Unit
            }
            17 -> {
                val insetsHolder = receiver as MutableWindowInsets
                val baseInsets = argument as WindowInsets
                val excluded = input as WindowInsets
                // Each side keeps the base value less the excluded one. A base bottom of 48 px
                // with 20 px excluded leaves 28. Every call replaces the holder's insets.
                val remaining = baseInsets.exclude(excluded)
                insetsHolder.insets = remaining
                Unit
            }
            18 -> {
                val dialState = receiver as AnalogTimePickerState
                val colors = argument as TimePickerColors
                val drawScope = input as ContentDrawScope
                val centerX = with(drawScope) { dialState.selectorPos.x.toPx() }
                val centerY = with(drawScope) { dialState.selectorPos.y.toPx() }
                // Both coordinates packed into one offset value
                val offset = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                val handleRadius = with(drawScope) { TimePickerTokens.ClockDialSelectorHandleContainerSize.toPx() } / 2f
                val radius = dialState.currentDiameter
                // The selector scales with the dial: handleRadius times currentDiameter over
                // ClockDialContainerSize. A dial at its full container size gets half the handle
                // size; one at half that size gets a quarter.
                val selectorRadius = handleRadius * with(drawScope) { radius.toPx() } / with(drawScope) { TimePickerTokens.ClockDialContainerSize.toPx() }
                val selectorColor = colors.selectorColor
                // Draw order matters because each blend mode works against what is already drawn.
                // Clear empties the selector circle, the dial content is drawn, Xor applies the
                // selector color against that content within the circle, and the final DstOver
                // pass fills behind everything with the content color.
                drawScope.drawCircle(Color.Black, selectorRadius, Offset(offset), blendMode = BlendMode.Clear)
                drawScope.drawContent()
                drawScope.drawCircle(selectorColor, selectorRadius, Offset(offset), blendMode = BlendMode.Xor)
                val strokeWidth = with(drawScope) { TimePickerTokens.ClockDialSelectorTrackContainerWidth.toPx() }
                // The angle is in radians. The line ends at the selector offset less a vector of
                // length selectorRadius along that angle: the selector's edge toward the centre.
                val dx = Math.cos((dialState.anim.value as Number).toFloat().toDouble()).toFloat() * selectorRadius
                val dy = Math.sin((dialState.anim.value as Number).toFloat().toDouble()).toFloat() * selectorRadius
                val end = Offset(offset).minus(
                    Offset(dx, dy)
                )
                // The track runs from the dial centre to the selector's near edge, and a filled
                // dot then marks the centre.
                drawScope.drawLine(selectorColor, drawScope.size.center, end, strokeWidth, blendMode = BlendMode.SrcOver)
                drawScope.drawCircle(
                    selectorColor,
                    with(drawScope) { TimePickerTokens.ClockDialSelectorCenterContainerSize.toPx() } / 2,
                    drawScope.size.center,
                )
                drawScope.drawCircle(colors.clockDialContentColor(true), selectorRadius, Offset(offset), blendMode = BlendMode.DstOver)
                Unit
            }
            19 -> {
                val observer = receiver as Listener
                val context = argument as AccessibilityManager
                // Only ON_RESUME registers the listener, and it does so on every resume; all other
                // events are ignored here.
                if (input as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    observer.register(context)
                }
                Unit
            }
            20 -> {
                val scope = receiver as CoroutineScope
                val popupState = argument as TooltipState
                val focusState = input as FocusState
                // Each focus change starts a new coroutine in scope and returns at once. Earlier
                // coroutines aren't cancelled here, so several can run together when focus changes
                // quickly.
                scope.launch(block = TaskContinuation(focusState, popupState, null, 25) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            21 -> {
                // color is called on every draw, so a new color shows without rebuilding the
                // outline.
                val outline = receiver as Outline
                val color = argument as ColorProducer
                (input as DrawScope).drawOutline(outline, color())
                Unit
            }
            22 -> {
                val shape = receiver as Shape
                val color = argument as ColorProducer
                val cacheScope = input as CacheDrawScope
                // CacheDrawScope reruns this block only when the size or a state read in it
                // changes. The outline is therefore built once per such change, and every draw in
                // between reuses it through a tag 21 instance.
                val outline = shape.createOutline(
                    cacheScope.size,
                    cacheScope.layoutDirection,
                    cacheScope
                )
                val drawOutline = LambdaDispatcher(21, outline, color)
                cacheScope.onDrawBehind(drawOutline as DrawScope.() -> Unit)
            }
            23 -> {
                val scale = receiver as State<*>
                val size = argument as MutableState<Any?>
                val bounds = input as Size
                val factor = (scale.value as Number).toFloat()
                // Scales the input Size by scale's value: bounds 100 x 40 with a factor of 1.5
                // give 150 x 60.
                val width = Float.fromBits((bounds.packedValue shr 32).toInt()) * factor
                val height = Float.fromBits((bounds.packedValue and 0xFFFFFFFFL).toInt()) * factor
                // size is written only when a dimension differs, so an unchanged result makes no
                // state write. size.value must already hold a Size, or the cast fails.
                if (Float.fromBits(((size.value as Size).packedValue shr 32).toInt()) != width ||
                    Float.fromBits(((size.value as Size).packedValue and 0xFFFFFFFFL).toInt()) != height
                ) {
                    // Width and height packed into one value
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                    size.value = Size(packed)
                }
                Unit
            }
            24 -> {
                val composition = receiver as ControlledComposition
                val writtenValues = argument as MutableScatterSet<Any?>?
                composition.recordWriteOf(input!!)
                // input was required non-null by the !! above. A null writtenValues skips only
                // this second record.
                writtenValues?.add(input)
                Unit
            }
            25 -> {
                val scheduler = receiver as Recomposer
                val error = argument as Throwable?
                val reason = input as Throwable?
                synchronized(scheduler.stateLock) {
                    // Everything here runs under stateLock, so closeCause and the ShutDown state
                    // are set together with respect to anyone holding that lock. The close cause
                    // is error, with reason attached as suppressed unless reason is a
                    // CancellationException. For example, an IOException error and an
                    // IllegalStateException reason give the IOException carrying the other. With a
                    // null error the cause is null, whatever reason is.
                    var closeCause = error
                    var cause = reason
                    if (closeCause != null) {
                        if (cause != null) {
                            if (cause is CancellationException) {
                                cause = null
                            }
                            if (cause != null) {
                                closeCause.addSuppressed(cause)
                            }
                        }
                    } else {
                        closeCause = null
                    }
                    scheduler.closeCause = closeCause
                    scheduler._state.value = Recomposer.State.ShutDown
                }
                Unit
            }
            27 -> {
                // Removes task from the handler's queue so a run still pending never starts; a run
                // already under way isn't stopped.
                val dispatcher = receiver as HandlerContext
                val task = argument as Runnable
                val cause = input as Throwable?
                dispatcher.handler.removeCallbacks(task)
                Unit
            }
            28 -> {
                val transition = receiver as InfiniteTransition
                val animation = argument as InfiniteTransition.TransitionAnimationState<*, *>
                val effectScope = input as DisposableEffectScope
                // The animation joins the transition's list, and refreshChildNeeded marks the list
                // as changed. Disposal removes it again, so each add is paired with one removal.
                transition._animations.add(animation)
                transition.refreshChildNeeded = true
                effectScope.onDispose { transition.removeAnimation(animation) }
            }
            // Tags 5 and 11 were library lambdas (a pinned-handle release and a selection-handle
            // path) whose classes could not be identified; the old last branch (Transition.animateTo's
            // effect) launches a private library suspend lambda. They are left out. 26, and any other tag:
            else -> CategoryDao_Impl.runQuery(receiver as String, argument as CategoryDao_Impl, input as SQLiteConnection)
        }
    }
}

package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.Lifecycle
import anim.AnimatedValue
import anim.AnimationStateValue
import anim.EmptyDisposal
import anim.LoopingAnimation
import anim.LoopingTransition
import anim.TransitionRunner
import cache.DrawCacheScope
import callbacks.SemanticsConfiguration
import collection.ViewGestureIsolator
import com.veldevan.data.CategoryDao_Impl
import dispatch.HandlerDispatcher
import dispatch.ResumeTask
import drawing.Drawing
import focus.FocusStateValue
import geometry.OffsetMath
import geometry.PackedSize
import graphics.ColorValues
import graphics.LayerScope
import graphics.PathShape
import graphics.ShapeOutline
import graphics.ShapeSpec
import grid.GridItemMeasurer
import grid.GridLineProvider
import grid.GridSpanLayoutProvider
import handles.HandleEvent
import insetsstate.AccessibilityObserver
import insetsstate.InsetsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lambdas.DrawLambdas
import lazylayout.HandleOwner
import lazylayout.LazySaveableHolder
import lazylayout.PendingRequest
import material.BorderColorHolder
import material.BottomSheetState
import material.ClockDialColors
import material.ClockDialState
import material.ClockDials
import material.DatePickerStateHolder
import material.DateSelectionRules
import material.PopupState
import material.ScaleOwner
import material.SheetScaling
import node.NodeDrawScope
import runner.RunnerBlock
import runtime.ComposerStateHolder
import runtime.CompositionScheduler
import runtime.FloatValueState
import runtime.RecomposerState
import runtime.ValueRecorder
import saveable.StateHolder
import saveable.StateRegistry
import app.screens.DashboardViewModel
import semantics.ArrayWriter
import semantics.SemanticsAction
import semantics.SemanticsActions
import semantics.SemanticsProperties
import sqlite.SqlConnection
import tasks.SuspendBlocks
import text.TextLayout
import textselection.HandleStateNode
import tokens.ClockDialTokens
import tracking.TrackedItem
import unit.SizeMath
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * One function object whose behavior is chosen by tag. Receiver and argument are captured values,
 * input is the per-call value, and each branch casts all three to its own types.
 */
class LambdaDispatcher(
    private val tag: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : Function1<Any?, Any?> {

    constructor(owner: ScaleOwner, animationState: AnimationStateValue, target: MutableState<*>) :
        this(23, animationState, target)

    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                val offsetNode = receiver as OffsetNode
                val color = argument as Placeable
                val drawScope = input as Placeable.PlacementScope
                with(drawScope) {
                    if (offsetNode.rtlAware) {
                        // placeRelative mirrors x in right-to-left layouts, while place uses x as
                        // given. Both offsets are rounded to whole pixels first.
                        color.placeRelative(offsetNode.x.roundToPx(), offsetNode.y.roundToPx())
                    } else {
                        color.place(offsetNode.x.roundToPx(), offsetNode.y.roundToPx(), 0f)
                    }
                }
                Unit
            }
            1 -> {
                val offsetNode = receiver as InsetOffsetNode
                val color = argument as Placeable
                val drawScope = input as Placeable.PlacementScope
                with(drawScope) {
                    if (offsetNode.rtlAware) {
                        color.placeRelative(offsetNode.x.roundToPx(), offsetNode.y.roundToPx())
                    } else {
                        color.place(offsetNode.x.roundToPx(), offsetNode.y.roundToPx(), 0f)
                    }
                }
                Unit
            }
            2 -> {
                val tripSummary = receiver as TripSummary
                val item = argument as View
                val lazyItemScope = input as DisposableEffectScope
                // Attaches first. The returned result holds the same summary and view, so disposal
                // can reach the view that was attached.
                tripSummary.attach(item)
                DisposableResult(0, tripSummary, item)
            }
            3 -> {
                val spanProvider = receiver as GridSpanLayoutProvider
                val lineStartProvider = argument as GridLineProvider
                // Builds one pair per span. The Int starts at the line's first item index and
                // rises by one per span. start sums earlier spans, so spans 2, 1, 3 give slot
                // offsets 0, 2, 3.
                val list = spanProvider.lineConfiguration(input as Int)
                val first = list.firstItemIndex
                val spans = list.spans
                val latLngs = ArrayList<Pair<Int, Constraints>>(spans.size)
                val iterator = spans.iterator()
                var line = first
                var start = 0
                while (iterator.hasNext()) {
                    val span = iterator.next()
                    // The span count sits in the low 32 bits of packedValue.
                    val lineEnd = span.packedValue.toInt()
                    val point = lineStartProvider.childConstraints(start, lineEnd)
                    latLngs.add(Pair(line, Constraints(point)))
                    line += 1
                    start += lineEnd
                }
                latLngs
            }
            4 -> {
                val lineProvider = receiver as GridLineProvider
                val src = argument as GridItemMeasurer
                val i = input as Int
                val spanProvider = lineProvider.spanProvider
                val slotsPerLine = spanProvider.slotsPerLine
                val k = spanProvider.spanOf(i)
                // Measures item i as if it began at slot 0, with constraints wide enough for its
                // own span of k slots.
                src.getAndMeasure(i, 0, k, src.spacing, lineProvider.childConstraints(0, k))
            }
            5 -> {
                val owner = receiver as HandleOwner
                val request = argument as PendingRequest
                val event = input as HandleEvent
                val disposable = owner.handle
                // The handle is released and cleared before the request completes. completion is
                // then nulled, so a later event cannot complete it twice.
                disposable?.release()
                owner.handle = null
                request.completion?.complete(Unit)
                request.completion = null
                Unit
            }
            6 -> {
                val holder = receiver as LazySaveableHolder
                val value = argument
                val assetIndex = input as DisposableEffectScope
                holder.composedKeys.remove(value)
                // The key leaves the composed set now, and the returned result keeps the same
                // holder and key for disposal.
                DisposableResult(1, holder, value)
            }
            7 -> {
                val registry = receiver as StateRegistry
                val lambda = argument as StateHolder
                val result = input as Map<*, *>
                LazySaveableHolder(registry, result, lambda)
            }
            8 -> {
                val dashboardViewModel = receiver as DashboardViewModel
                val showEditor = argument as MutableState<Boolean>
                val id = input as Long
                dashboardViewModel.selectedId.set(id)
                showEditor.value = false
                Unit
            }
            9 -> {
                val isGranted = receiver as MutableState<Boolean>
                val context = argument as Context
                val granted = input as Boolean
                // The state is updated before any navigation. On denial this opens the app's
                // system details page, and NEW_TASK is required when context is not an Activity.
                isGranted.value = granted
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
                val textLayout = receiver as TextLayout
                val onChanged = argument as Function1<TextLayout, Unit>
                val newTextLayout = input as TextLayout
                // The callback fires only when the new layout is not equal to the captured one.
                if (textLayout != newTextLayout) {
                    onChanged(newTextLayout)
                }
                Unit
            }
            11 -> {
                val handleState = receiver as HandleStateNode
                val paintRef = argument as PathShape
                val drawScope = input as NodeDrawScope
                // Content is drawn first so the path lands on top. The path is drawn when either
                // handle is visible.
                drawScope.drawContent()
                val showAxisY = handleState.startVisible.value as Boolean
                if (showAxisY || handleState.endVisible.value as Boolean) {
                    Drawing.drawPath(drawScope, paintRef, 0L, 0L, 0f, null, 126)
                }
                Unit
            }
            12 -> {
                val sign = receiver as MutableState<*>
                val carbon = argument as TrackedItem
                val assetSymbol = input as DisposableEffectScope
                DisposableResult(3, sign, carbon)
            }
            13 -> {
                val context = receiver as String
                val symbol = argument as String
                // Joins the two strings with a comma and space, so "a" and "b" become "a, b".
                SemanticsProperties.setContentDescription(input as ArrayWriter, "$context, $symbol")
                Unit
            }
            14 -> {
                val selectableDates = receiver as DateSelectionRules
                val pickerTitle = argument as Locale
                val args = input as List<Any?>
                // Input order is fixed: start date and end date (both nullable), first year, last
                // year, display mode. The year range includes both ends.
                val currentDate = args[0] as Long?
                val currentEndDate = args[1] as Long?
                val yearRange = IntRange(args[2] as Int, args[3] as Int)
                val displayMode = args[4] as Int
                DatePickerStateHolder(currentDate, currentEndDate, yearRange, displayMode, selectableDates, pickerTitle)
            }
            15 -> {
                val sheetState = receiver as BottomSheetState
                val color = argument as AnimatedValue
                val drawScope = input as LayerScope
                val min = (sheetState.anchoredState.offset as FloatValueState).floatValue()
                // The low 32 bits of the packed size hold the height as float bits.
                val value = Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt())
                // Skips scaling when the offset or height is NaN or the height is zero. This also
                // keeps the origin division below from dividing by zero.
                if (!min.isNaN() && !value.isNaN() && value != 0f) {
                    val c0 = (color.currentValue() as Number).toFloat()
                    drawScope.setScaleX(SheetScaling.scaleX(drawScope, c0))
                    drawScope.setScaleY(SheetScaling.scaleY(drawScope, c0))
                    // Origin y is (offset + height) / height, so offset 200 and height 800 give
                    // 1.25. Origin x stays at the centre.
                    drawScope.setTransformOrigin(ShapeOutline.transformOrigin(0.5f, (min + value) / value))
                }
                Unit
            }
            16 -> {
                val sheetAction = receiver as String
                val sheetActionCallback = argument as Function0<Unit>
                val arrayWriter = input as ArrayWriter
                SemanticsProperties.setTraversalIndex(arrayWriter, 1f)
                SemanticsProperties.setContentDescription(arrayWriter, sheetAction)
                val callback = SemanticsConfiguration(5, sheetActionCallback)
                arrayWriter.set(SemanticsActions.onClick, SemanticsAction(null, callback))
                Unit
            }
            17 -> {
                val insetsHolder = receiver as InsetsHolder
                val startOffset = argument as ScheduleLayouts
                val delta = input as ScheduleLayouts
                // A new combined object is stored instead of changing the old one, so readers of
                // the state see a fresh value.
                val safeRelayout = CombinedInsets(startOffset, delta)
                insetsHolder.insets.value = safeRelayout
                Unit
            }
            18 -> {
                val dialState = receiver as ClockDialState
                val colors = argument as ClockDialColors
                val drawScope = input as NodeDrawScope
                // selectorPosition packs x in the high 32 bits and y in the low 32 bits as float
                // bits. Each is converted from dp to px.
                val centerX = drawScope.toPx(Float.fromBits((ClockDials.selectorPosition(dialState) shr 32).toInt()))
                val centerY = drawScope.toPx(Float.fromBits((ClockDials.selectorPosition(dialState) and 0xFFFFFFFFL).toInt()))
                // Both coordinates packed into one offset value
                val offset = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                val handleRadius = drawScope.toPx(ClockDialTokens.selectorHandleSize) / 2f
                val radius = dialState.currentRadius()
                val canvasScope = drawScope.canvasScope
                // Handle radius is scaled by the current radius over the container size. A 24px
                // handle radius, 100px radius and 256px container give 9.375px.
                val initialSize = handleRadius * canvasScope.toPx(radius) / canvasScope.toPx(ClockDialTokens.dialContainerSize)
                val colorRef = colors.selectorColor
                // Draw order matters: mask circle, then content, then the selector circle, the
                // track line, the centre dot, and the dial-colored circle last.
                Drawing.drawCircle(drawScope, ColorValues.maskColor, initialSize, offset, 0, 56)
                drawScope.drawContent()
                Drawing.drawCircle(drawScope, colorRef, initialSize, offset, 11, 56)
                val strokeWidth = drawScope.toPx(ClockDialTokens.trackWidth)
                // The angle is in radians. The line ends at the selector offset plus a vector of
                // length initialSize along that angle.
                val dx = Math.cos((dialState.angle.currentValue() as Number).toFloat().toDouble()).toFloat() * initialSize
                val dy = Math.sin((dialState.angle.currentValue() as Number).toFloat().toDouble()).toFloat() * initialSize
                val end = OffsetMath.plus(
                    offset,
                    (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
                )
                drawScope.drawLine(colorRef, SizeMath.centerOf(canvasScope.size()), end, strokeWidth, 3)
                Drawing.drawCircle(
                    drawScope,
                    colorRef,
                    drawScope.toPx(ClockDialTokens.centerSize) / 2,
                    SizeMath.centerOf(canvasScope.size()),
                    0,
                    120
                )
                Drawing.drawCircle(drawScope, colors.dialColor, initialSize, offset, 4, 56)
                Unit
            }
            19 -> {
                val observer = receiver as AccessibilityObserver
                val context = argument as AccessibilityManager
                if (input as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    observer.update(context)
                }
                Unit
            }
            20 -> {
                val scope = receiver as CoroutineScope
                val popupState = argument as PopupState
                val focusState = input as FocusStateValue
                scope.launch(block = SuspendBlocks(focusState, popupState, null, 25))
                Unit
            }
            21 -> {
                val outline = receiver as ShapeOutline
                val colors = argument as BorderColorHolder
                ShapeOutline.drawOutline(input as Drawing, outline, colors.color())
                Unit
            }
            22 -> {
                val shape = receiver as ShapeSpec
                val colors = argument as BorderColorHolder
                val cacheScope = input as DrawCacheScope
                // The outline is built once here from the cached size and layout direction, and
                // the behind-content draw step reuses it.
                val outline = shape.createOutline(
                    cacheScope.params.size(),
                    cacheScope.params.layoutDirection,
                    cacheScope
                )
                val drawOutline = LambdaDispatcher(21, outline, colors)
                cacheScope.onDrawBehind(DrawLambdas(24, drawOutline))
            }
            23 -> {
                val scale = receiver as ComposerStateHolder
                val size = argument as MutableState<Any?>
                val bounds = input as PackedSize
                val floatValue = (scale.value as Number).toFloat()
                // Scaled size is the base size times scale, so 100x40 at 1.5 gives 150x60.
                val width = Float.fromBits((bounds.packed shr 32).toInt()) * floatValue
                val height = Float.fromBits((bounds.packed and 0xFFFFFFFFL).toInt()) * floatValue
                // Writes the state only when either dimension differs, so an unchanged size causes
                // no state write.
                if (Float.fromBits(((size.value as PackedSize).packed shr 32).toInt()) != width ||
                    Float.fromBits(((size.value as PackedSize).packed and 0xFFFFFFFFL).toInt()) != height
                ) {
                    // Width and height packed into one value
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                    size.value = PackedSize(packed)
                }
                Unit
            }
            24 -> {
                val recorder = receiver as ValueRecorder
                val overlayView = argument as ViewGestureIsolator?
                recorder.recordReadOf(input)
                overlayView?.add(input)
                Unit
            }
            25 -> {
                val scheduler = receiver as CompositionScheduler
                val error = argument as Throwable?
                val reason = input as Throwable?
                synchronized(scheduler.stateLock) {
                    // The close cause is the error, with a non-cancellation reason attached as
                    // suppressed. A cancellation reason is dropped. With no error the close cause
                    // stays null even when a reason exists.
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
                    // The state moves to ShutDown only after the close cause is set, while the
                    // lock is still held.
                    scheduler.state.updateState(null, RecomposerState.ShutDown)
                }
                Unit
            }
            26 -> CategoryDao_Impl.runQuery(receiver as String, argument as CategoryDao_Impl, input as SqlConnection)
            27 -> {
                val dispatcher = receiver as HandlerDispatcher
                val task = argument as ResumeTask
                val cause = input as Throwable?
                dispatcher.handler.removeCallbacks(task)
                Unit
            }
            28 -> {
                val transition = receiver as LoopingTransition
                val animation = argument as LoopingAnimation
                val effectScope = input as DisposableEffectScope
                // Registers the animation and flags a refresh. The returned result keeps the same
                // pair for disposal.
                transition.animations.add(animation)
                transition.refreshNeeded.value = true
                DisposableResult(6, transition, animation)
            }
            else -> {
                val scope = receiver as CoroutineScope
                val listener = argument as TransitionRunner
                val owner = input as DisposableEffectScope
                // UNDISPATCHED runs the block on the current thread right away, up to its first
                // suspension.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = RunnerBlock(listener, null))
                EmptyDisposal()
            }
        }
    }
}

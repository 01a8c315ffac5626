/*
 * Runs many unrelated coroutine bodies inside one SuspendLambda subclass: trip-service shutdown,
 * repository calls for several view models, Room transaction helpers, and Compose text, cursor,
 * ripple and tooltip jobs. A caller hands an argument and a completion to invoke, which calls
 * create to build a fresh instance bound to that completion and then drives invokeSuspend with a
 * Unit success. label records where the chosen body is waiting, so each resumption re-enters the
 * same body at the right step. primary and secondary hold the values the body works on; for some
 * tasks create puts invoke's argument into primary, and bodies 2, 5 and 6 also rewrite primary
 * while running. invoke returns the body's value, or COROUTINE_SUSPENDED while a started call is
 * still pending.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.ui.text.InternalTextApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.tracking

import android.app.Service
import android.content.Context
import android.view.View
import android.view.textclassifier.TextClassifier
import android.widget.Toast
import android.view.inputmethod.EditorInfo
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.ripple.StateLayer
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.InputMethodSession
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.text.input.TextInputSession
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.TriggerBasedInvalidationTracker
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material.ripple.RippleNode
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView
import androidx.compose.runtime.State
import androidx.compose.ui.platform.compositionContext
import androidx.room.TransactionElement
import app.screens.FilterLambda
import app.screens.SummaryViewModel
import app.screens.ReminderViewModel
import app.screens.ScreenTask
import app.screens.TaxViewModel
import app.screens.TripsViewModel
import app.task.TaskRunner
import com.veldevan.data.DayRange
import com.veldevan.data.ServiceLog
import com.veldevan.tracking.TripTrackingService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import report.ExportResultFiles

/**
 * One suspend lambda serving many call sites; [taskId] selects the body that runs.
 * Suspending calls are started with this object as their completion, so their
 * results come back into [invokeSuspend] under the next [label].
 */
class TaskContinuation : SuspendLambda, Function2<Any?, Continuation<*>, Any?> {
    /**
     * Step index of the running body: 0 on first entry. Each body sets it just before starting a
     * suspending call, so the resumed invokeSuspend re-enters the matching branch. A label a body
     * does not expect ends in the IllegalStateException branch.
     */
    var label = 0
    /**
     * Fixed for the life of an instance. The TextClassifier constructor always sets 16, and create
     * turns any id it does not list into 29, which invokeSuspend handles in its final else branch.
     */
    val taskId: Int
    /**
     * Mutable for three reasons: create writes invoke's argument here for tasks 2, 6, 10, 18 and
     * 28; bodies 2 and 6 set it to null before suspending; and body 5 stores its state flow here
     * so the flow survives the suspension.
     */
    var primary: Any? = null
    /**
     * Set once by every constructor. It carries the body's second input, such as a view model, a
     * callback, a collector target or a block to run.
     */
    val secondary: Any?

    constructor(
        classifier: TextClassifier?,
        block: Function2<TextClassifier, Continuation<Any?>, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Task 16 keeps the classifier in primary as a nullable value; body 16 returns null
        // without calling the block when it is absent.
        taskId = 16
        primary = classifier
        secondary = block
    }

    /**
     * Leaves primary null. create uses this form for tasks 2, 6, 10, 18 and 28, then stores
     * invoke's argument in primary. It also uses it for task 5, whose body first reads only
     * secondary.
     */
    constructor(secondary: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.secondary = secondary
    }

    /**
     * General form, used by create for tasks whose two inputs are both fixed when the template
     * object is built.
     */
    constructor(primary: Any?, secondary: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds a new instance for each invoke, so the template's label never advances and the
     * template can be invoked again. value is invoke's first argument, and only tasks 2, 6, 10, 18
     * and 28 keep it. Example: a task 6 template holding a TaxViewModel, invoked with a DayRange,
     * yields a copy whose secondary is the view model and whose primary is the range.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The signature types the completion as Continuation<*>, while the constructors need
        // Continuation<Any?>.
        val callback = completion as Continuation<Any?>
        return when (taskId) {
            // These tasks copy both fields as they are and ignore value.
            0, 1, 3, 4, 7, 8, 9, 11, 12, 13, 14, 15, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27 ->
                TaskContinuation(primary, secondary, callback, taskId)

            // value becomes primary on the copy: for example the DayRange summarized by tasks 2
            // and 6, or the CoroutineScope used by tasks 18 and 28.
            2, 6, 10, 18, 28 -> {
                val continuation = TaskContinuation(secondary, callback, taskId)
                continuation.primary = value
                continuation
            }

            // Only secondary is carried over; primary starts null and is filled by body 5 itself.
            5 -> TaskContinuation(secondary, callback, 5)

            // Rebuilt through the typed constructor, which fixes taskId at 16 again.
            16 -> TaskContinuation(
                primary as TextClassifier?,
                secondary as Function2<TextClassifier, Continuation<Any?>, Any?>,
                callback
            )

            else -> TaskContinuation(primary, secondary, callback, 29)
        }
    }

    /**
     * Entry point for callers: p1 is the body's argument and p2 the completion that receives the
     * final result. The body runs at once on the calling thread until it returns or first
     * suspends, and the returned value is either that result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Continuation<*>): Any? {
        when (taskId) {
            // These bodies never complete normally, so the caller always sees a suspension.
            10, 12, 14, 15 -> {
                (create(p1, p2) as TaskContinuation).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }

            else -> return (create(p1, p2) as TaskContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * result is Unit on the first call from invoke; on later calls it is the outcome of the
     * suspending call started in the previous step. Resumed branches rethrow a failed result with
     * throwOnFailure, some only inside a try block so that their cleanup runs first, and the
     * exception then reaches the completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskId) {
            // Task 0 waits for an optional finishing job, then clears the shared trip state and
            // stops the service. With no job in primary, the cleanup runs at once without
            // suspending.
            0 -> {
                val service = secondary as TripTrackingService
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val finishWork =
                            primary as Job?
                        if (finishWork != null) {
                            label = 1
                            // The join is started with this object as its completion. If the job
                            // has already finished, the call returns at once and execution falls
                            // through to the cleanup; otherwise the join resumes this object at
                            // label 1 later.
                            if (suspend { finishWork.join() }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on both paths, so the trip state is reset only after the job has ended
                // or when there was none. A failed join rethrows in branch 1 and skips the whole
                // shutdown.
                TripStateHolder.reset()
                // STOP_FOREGROUND_REMOVE takes the service out of the foreground and also removes
                // its notification, before stopSelf ends the service.
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
                return Unit
            }

            // Task 1 asks the responder node to bring a region into view, passing the TaskRunner
            // from secondary as the function that supplies the bounds. It returns Unit after the
            // request finishes.
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val node =
                            primary as BringIntoViewResponderNode
                        val boundsProvider =
                            secondary as TaskRunner
                        label = 1
                        if (suspend { node.bringIntoView(boundsProvider as () -> Rect?) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Task 2 returns the summary for the DayRange taken from invoke's argument, using the
            // summary view model's repository.
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val range = primary as DayRange
                        val repo = (secondary as SummaryViewModel).repo
                        // Clears the range from this instance before suspending, so the waiting
                        // instance no longer references it; the started call already holds both
                        // repo and range.
                        primary = null
                        label = 1
                        // Returns whatever the start call yields: the summary itself if summarize
                        // finished without suspending, or COROUTINE_SUSPENDED, in which case the
                        // summary arrives later in branch 1.
                        return suspend { repo.summarize(range) }.startCoroutineUninterceptedOrReturn(this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        // The resumed value is the summary, which is handed to the completion
                        // unchanged.
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Task 3 deletes one ServiceLog through the reminder repository's service, then bumps
            // the view model's counter.
            3 -> {
                val viewModel = primary as ReminderViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val service = viewModel.repo.service
                        val log = (secondary as ServiceLog)
                        label = 1
                        if (suspend { service.deleteLog(log) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val countFlow = viewModel.countFlow
                // Runs only after the delete returns normally; a failed delete rethrows in branch
                // 1 and leaves the counter as it was. The value is read as a Number, so a counter
                // of 4 becomes 5.
                countFlow.value = (countFlow.value as Number).toInt() + 1
                return Unit
            }

            // Task 4 saves CSV files for the export result off the main thread, then shows a short
            // toast using the context from primary.
            4 -> {
                val context = primary as Context
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val exportResultFiles = secondary as ExportResultFiles
                        val saveCsvFiles = ScreenTask(context, exportResultFiles)
                        label = 1
                        // ScreenTask is the block given to withContext, so the file work runs on
                        // Dispatchers.IO. When withContext returns, execution continues in this
                        // coroutine's own context.
                        if (suspend { withContext(Dispatchers.IO, saveCsvFiles) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Shown only after the save block returns normally; an exception from the save
                // rethrows in branch 1 and no toast appears.
                Toast.makeText(
                    context,
                    "CSV files saved too",
                    Toast.LENGTH_SHORT
                ).show()
                return Unit
            }

            // Task 5 loads the years that have data and publishes them in the tax view model's
            // selected-years flow.
            5 -> {
                val selectedYearFlow: MutableStateFlow<Any?>
                val yearsWithData: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val viewModel = secondary as TaxViewModel
                        selectedYearFlow = viewModel.selectedYearsFlow as MutableStateFlow<Any?>
                        val repo = viewModel.repo
                        // The flow is stored in primary because locals are lost when this call
                        // returns COROUTINE_SUSPENDED; branch 1 reads it back.
                        primary = selectedYearFlow
                        label = 1
                        yearsWithData = suspend { repo.yearsWithData() }.startCoroutineUninterceptedOrReturn(this)
                        if (yearsWithData == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        selectedYearFlow = primary as MutableStateFlow<Any?>
                        result.throwOnFailure()
                        // On resumption, the loaded years arrive as the result value.
                        yearsWithData = result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both paths meet here with the flow and the years, whether the load finished at
                // once or after a suspension.
                selectedYearFlow.value = yearsWithData
                return Unit
            }

            // Task 6 works like task 2 but takes its repository from the TaxViewModel. It clears
            // the range, then returns the summary directly if it is ready, or delivers it through
            // branch 1.
            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val range = primary as DayRange
                        val repo = (secondary as TaxViewModel).repo
                        primary = null
                        label = 1
                        return suspend { repo.summarize(range) }.startCoroutineUninterceptedOrReturn(this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // The list checked for emptiness is the State in secondary, while the list cleared
            // afterwards is the view model's undoPurposes in primary.
            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // With an empty list the body ends at once: no delay, and undoPurposes is
                        // left unchanged.
                        if (((secondary as State<*>).value as List<*>).isEmpty()) {
                            return Unit
                        }
                        label = 1
                        // undoPurposes is cleared 6000 ms later. Cancellation during the wait
                        // rethrows in branch 1 and leaves undoPurposes unchanged.
                        if (suspend { delay(6000L) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs only after the full 6000 ms delay has returned.
                val undoPurposes = (primary as TripsViewModel).undoPurposes
                undoPurposes.value = emptyList<Any?>()
                return Unit
            }

            // Task 8 deletes the trips with the given ids, then empties the view model's selected
            // days.
            8 -> {
                val viewModel = primary as TripsViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val trips = viewModel.repo.trips
                        val ids = (secondary as List<Long>)
                        label = 1
                        if (suspend { trips.deleteIds(ids) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val selectedDaysState = viewModel.selectedDaysState
                // Cleared only after deleteIds returns normally; if it fails, the exception is
                // rethrown in branch 1 and the selection stays.
                selectedDaysState.value = emptySet<Any?>()
                return Unit
            }

            // Task 9 watches taps in the pointer input scope, and every tap opens the selection
            // toolbar whatever its position. The body returns Unit only if detectTapGestures
            // itself returns.
            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = primary as PointerInputScope
                        val target = secondary as TextFieldSelectionManager
                        val onTap: (Offset) -> Unit = { target.showSelectionToolbar() }
                        label = 1
                        if (suspend { scope.detectTapGestures(onTap = onTap) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            10 -> {
                // The session comes from invoke's argument, which create stores in primary for
                // task 10.
                val session = primary as InputMethodSession
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val textInputSession =
                            secondary as AndroidPlatformTextInputSession
                        label = 1
                        val outcome = suspend {
                            // Nothing resumes this continuation, so the body stays suspended until
                            // cancelled. Input is started and the session recorded before
                            // suspending, and the session is disposed and input stopped on cancellation.
                            suspendCancellableCoroutine<Nothing> { continuation ->
                                val inputService = textInputSession.textInputService
                                val platformInput = inputService.platformTextInputService
                                platformInput.startInput()
                                // A new TextInputSession built on the same service and platform
                                // input is set as the current session.
                                inputService._currentInputSession.set(TextInputSession(inputService, platformInput))
                                continuation.invokeOnCancellation(
                                    { session.dispose(); textInputSession.textInputService.stopInput() }
                                )
                            }
                        }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Branch 1 can only finish with a failure, which throwOnFailure rethrows. A
                // success is impossible for a Nothing call, so this throw closes a path that
                // cannot be taken.
                throw KotlinNothingValueException()
            }

            // Task 11 waits until the recomposer reaches ShutDown, then clears a tag on the view.
            // The tag is cleared on normal completion and also on failure or cancellation.
            11 -> {
                val recomposer = primary as Recomposer
                val view = secondary as View
                when (label) {
                    0 -> result.throwOnFailure()
                    // Label 1 defers throwOnFailure to the try block below, so a failed resumption
                    // still runs the tag cleanup in the catch.
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        label = 1
                        if (suspend {
                                // first returns as soon as currentState shows ShutDown, including
                                // at once if the recomposer is already shut down.
                                recomposer.currentState.first { it == Recomposer.State.ShutDown }
                            }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.throwOnFailure()
                    }
                } catch (e: Throwable) {
                    // The reference check clears the tag only while this exact recomposer is still
                    // the view's composition context, so any other context set in the meantime is
                    // left in place.
                    if (view.compositionContext === recomposer) {
                        view.setTag(2131230785, null)
                    }
                    // Rethrown after the cleanup, so cancellation still reaches the completion.
                    throw e
                }
                if (view.compositionContext === recomposer) {
                    view.setTag(2131230785, null)
                }
                return Unit
            }

            // Task 12 copies every Float from the flow in primary into the scale factor of the
            // MotionDurationScaleImpl in secondary. An emitted value that is not a Float fails the
            // cast inside collect.
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = primary as Flow<Any?>
                        val collector =
                            FlowCollector<Any?> { value ->
                                (secondary as MotionDurationScaleImpl).scaleFactor = value as Float
                            }
                        label = 1
                        if (suspend { channel.collect(collector) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If the collection ever returns, the body ends with KotlinNothingValueException
                // instead of a value; a failed collection has already been rethrown in branch 1.
                throw KotlinNothingValueException()
            }

            // Task 13 waits for one frame. Then, if the adapter has a stylus handwriting trigger,
            // it starts stylus handwriting on the InputMethodManager for every value the trigger
            // emits.
            13 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The frame callback does nothing; the call only waits for the next frame.
                        val frameAction: (Long) -> Unit = {}
                        label = 1
                        // The clock is read from this continuation's own context, which comes from
                        // the completion it was created with.
                        val clock = context.monotonicFrameClock
                        if (suspend { clock.withFrameMillis(frameAction) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    2 -> {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With no trigger, the body ends with Unit right after the frame.
                val handwritingTrigger =
                    (primary as AndroidLegacyPlatformTextInputServiceAdapter).stylusHandwritingTrigger
                        ?: return Unit
                val collector = FlowCollector<Any?> {
                    (secondary as InputMethodManager).startStylusHandwriting()
                }
                // Label 2 sends any resumption to the branch that rethrows a failure and otherwise
                // throws KotlinNothingValueException. The collection's direct return value is not
                // used, and this call reports a suspension either way.
                label = 2
                suspend { (handwritingTrigger as Flow<Any?>).collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }

            // Task 14 drives cursor blinking. Once any previous job has ended, alpha goes to 1;
            // when animation is on, alpha then alternates between 0 and 1 every 500 ms.
            14 -> {
                val state = secondary as CursorAnimationState
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Any earlier job is cancelled and awaited before this body first sets
                        // the indicator. A null job skips straight to the blink logic.
                        val previousJob = primary as Job?
                        if (previousJob != null) {
                            label = 1
                            previousJob.cancel(null)
                            if (suspend { previousJob.join() }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> result.throwOnFailure()
                    // Labels 2 to 4 skip the check here. The inner when rethrows their failures
                    // inside the try, so the catch still hides the cursor.
                    2, 3, 4 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    when (label) {
                        0, 1 -> {
                            state.cursorAlpha = 1.0f
                            // When animation is off, the cursor stays fully visible until the job
                            // is cancelled.
                            if (!state.animate) {
                                label = 2
                                suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(this)
                                return COROUTINE_SUSPENDED
                            }
                            // Label 3 means a visible phase has just ended; resuming there falls
                            // into the loop, which hides the cursor next.
                            label = 3
                            if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        2 -> {
                            result.throwOnFailure()
                            throw KotlinNothingValueException()
                        }

                        3 -> result.throwOnFailure()

                        else -> {
                            // Label 4 means a hidden phase has just ended, so the cursor is shown
                            // again for 500 ms before the loop resumes. Trace: visible 500 ms,
                            // hidden 500 ms, visible 500 ms, so one blink period is 1000 ms.
                            result.throwOnFailure()
                            state.cursorAlpha = 1.0f
                            label = 3
                            if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    while (true) {
                        state.cursorAlpha = 0.0f
                        label = 4
                        if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        state.cursorAlpha = 1.0f
                        label = 3
                        if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // Any exit from the blink logic, including cancellation, leaves the cursor
                    // hidden before the exception is rethrown.
                    state.cursorAlpha = 0.0f
                    throw e
                }
            }

            // Task 15 forwards text field changes to the input method manager for as long as the
            // collection runs.
            15 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val textFieldState = primary as TransformedTextFieldState
                        val inputMethodManager = secondary as ComposeInputMethodManager
                        label = 1
                        suspend {
                            // A restart request restarts input and skips the selection update.
                            // Otherwise the IME is told only when the selection or the composition
                            // changed; a change in neither sends nothing.
                            textFieldState.collectImeNotifications { oldValue, newValue, restartIme ->
                                if (restartIme) inputMethodManager.restartInput()
                                else if (oldValue.selection != newValue.selection || oldValue.composition != newValue.composition) {
                                    // min and max order the bounds, so a reversed selection from 7
                                    // to 3 is sent as 3, 7. A missing composition is sent as -1
                                    // for both ends.
                                    inputMethodManager.updateSelection(newValue.selection.min, newValue.selection.max, newValue.composition?.min ?: -1, newValue.composition?.max ?: -1)
                                }
                            }
                        }.startCoroutineUninterceptedOrReturn(this)
                        // The start call's outcome is ignored and a suspension is always reported.
                        // Branch 1 rethrows a failure and otherwise throws
                        // KotlinNothingValueException.
                        return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Task 16 runs the stored block with the classifier, handing it this object as its
            // continuation, and returns the block's result.
            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val classifier =
                            primary as TextClassifier?
                                ?: return null
                        label = 1
                        val outcome: Any? =
                            (secondary as Function2<TextClassifier, Continuation<Any?>, Any?>).invoke(
                                classifier,
                                this
                            )
                        // The block's direct result is returned as is. If the block suspended, its
                        // later result arrives in branch 1 and is passed on unchanged.
                        return if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else outcome
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Task 17 scrolls the capture callback's tracker back by the amount scrolled so far.
            // It then ends the capture session and runs the Runnable from secondary.
            17 -> {
                val captureCallback = primary as ComposeScrollCaptureCallback
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scrollTracker = captureCallback.scrollTracker
                        label = 1
                        if (suspend {
                                // Scrolls by the negative of the current amount: with scrollAmount
                                // 240 the call is scrollBy(-240), moving back by 240.
                                scrollTracker.scrollBy(0.0f - scrollTracker.scrollAmount)
                            }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The listener hears of the session end before the Runnable runs. A failed scroll
                // rethrows in branch 1 and skips both.
                captureCallback.listener.onSessionEnded()
                (secondary as Runnable).run()
                return Unit
            }

            // Task 18 collects the ripple node's interactions with a FilterLambda built from the
            // node and from the scope that came with invoke's argument.
            18 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = primary as CoroutineScope
                        val rippleNode = secondary as RippleNode
                        val interactions = rippleNode.interactionSource.interactions as Flow<Any?>
                        val collector = FilterLambda(4, rippleNode, scope)
                        label = 1
                        // Reports a suspension while the collection suspends; Unit once it ends.
                        if (suspend { interactions.collect(collector) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Task 19 animates the state layer's alpha to 0 with the given spec and returns Unit
            // when the animation finishes.
            19 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animatedAlpha = (primary as StateLayer).animatedAlpha
                        val animationSpec = secondary as AnimationSpec<Float>
                        label = 1
                        if (suspend { animatedAlpha.animateTo(0.0f, animationSpec) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Task 20 calls the block in primary with secondary as its argument and this object as
            // its continuation.
            20 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block =
                            primary as Function2<Any?, Continuation<Any?>, Any?>
                        val input = secondary
                        label = 1
                        val outcome: Any? =
                            block.invoke(input, this)
                        // A direct result is returned to invoke's caller. A suspended block
                        // instead resumes this object at label 1, which returns the block's value.
                        return if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else outcome
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Task 21 works like task 20 but passes the current element of an ObjectRef.
            21 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block = (primary as Function2<Any?, Continuation<Any?>, Any?>)
                        val data =
                            (secondary as Ref.ObjectRef<*>).element
                        label = 1
                        val outcome: Any? = block.invoke(data, this)
                        return if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else outcome
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Task 22 calls the block in primary with the fixed value in secondary. It returns the
            // block's result either directly or through branch 1.
            22 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block = (primary as Function2<Any?, Continuation<Any?>, Any?>)
                        val scope = secondary
                        label = 1
                        val outcome: Any? =
                            block.invoke(scope, this)
                        return if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else outcome
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Task 23 calls the callback in secondary on every PressInteraction.Release from the
            // interaction source; presses, cancels and other interactions are ignored.
            23 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val holder = (primary as InteractionSource)
                        val events = holder.interactions as Flow<Any?>
                        val collector = FlowCollector<Any?> { if (it is PressInteraction.Release) (secondary as () -> Unit)() }
                        label = 1
                        // Reports a suspension while the collection suspends; Unit once it ends.
                        if (suspend { events.collect(collector) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Task 24 animates the analog time picker's hand to the angle of the current
            // selection, unless the animation target already matches that angle.
            24 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val pickerState = primary as AnalogTimePickerState
                        val animationSpec = secondary as AnimationSpec<Float>
                        // The label is set before the check, but if no animation starts, the body
                        // falls straight through to return Unit.
                        label = 1
                        val selection = pickerState.selection
                        // The animation is skipped when the selection is 0 and the normalized
                        // target equals the normalized hour angle, or when the selection is 1 and
                        // the target equals the minute angle. Example: selection 0, with target
                        // and hourAngle normalizing to the same value, makes the first clause
                        // false, so outcome is Unit. A selection other than 0 or 1 always
                        // animates.
                        val outcome: Any?
                        if ((selection.value != 0 ||
                                with(pickerState) { (pickerState.anim.targetValue as Number).toFloat().normalize() != pickerState.hourAngle.normalize() }) &&
                            (selection.value != 1 ||
                                with(pickerState) { (pickerState.anim.targetValue as Number).toFloat().normalize() != pickerState.minuteAngle.normalize() })
                        ) {
                            // Any selection other than 0 uses the minute angle, so such values
                            // animate toward the minute position.
                            val target = if (selection.value == 0) pickerState.endValueForAnimation(pickerState.hourAngle) else pickerState.endValueForAnimation(pickerState.minuteAngle)
                            val motion: suspend MutatorMutex.() -> Unit = { pickerState.anim.animateTo(target, animationSpec) }
                            outcome = suspend {
                                // Runs under the picker state's mutex at PreventUserInput, so user-input
                                // mutations cannot interrupt this move.
                                pickerState.mutex.mutateWith(pickerState.mutex, MutatePriority.PreventUserInput, motion)
                            }.startCoroutineUninterceptedOrReturn(this)
                        } else {
                            outcome = Unit
                        }
                        // A started mutation that suspends resumes this object at label 1. A
                        // mutation that finished at once, or the skipped case, falls through.
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Task 25 shows the tooltip when focus is present, then dismisses a visible tooltip if
            // focus is absent.
            25 -> {
                val focusState = primary as FocusState
                val tooltipState = secondary as TooltipState
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        if (focusState.isFocused) {
                            label = 1
                            if (suspend {
                                    // show runs at PreventUserInput priority, and the body waits
                                    // here until show returns.
                                    tooltipState.show(MutatePriority.PreventUserInput)
                                }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Checked after any wait, using the focus state's current value. With no focus and
                // a visible tooltip, the tooltip is dismissed at once; while still focused,
                // nothing is dismissed.
                if (tooltipState.isVisible && !focusState.isFocused) {
                    tooltipState.dismiss()
                }
                return Unit
            }

            // Task 26 runs the block from secondary inside an immediate transaction on a Room
            // connection and returns the block's result.
            26 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val room = primary as RoomDatabase
                        val block = (secondary as Function1<Continuation<Any?>, Any?>)
                        // syncFirst is false only when the database is in compatibility mode and
                        // already inside a transaction; in every other case the invalidation
                        // tracker may be synced first.
                        val syncFirst =
                            !room.inCompatibilityMode() || !room.inTransaction()
                        // The sync runs only when syncFirst holds and the transactor is not
                        // already in a transaction, and always before the new transaction opens.
                        val coroutine: suspend (Transactor) -> Any? = { transactor ->
                            if (syncFirst && !transactor.inTransaction()) room.invalidationTracker.sync()
                            transactor.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) {
                                block.invoke(this as Continuation<Any?>)
                            }
                        }
                        label = 1
                        // The result of useConnection, which is the block's value, is returned
                        // directly or arrives in branch 1.
                        return suspend {
                            room.useConnection(
                                false,
                                coroutine
                            )
                        }.startCoroutineUninterceptedOrReturn(this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Task 27 writes each value of the flow in primary into the produce-state scope, so
            // the scope's value holds the latest emission.
            27 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = primary as Flow<Any?>
                        val produceScope = (secondary as ProduceStateScope<Any?>)
                        val collector =
                            FlowCollector<Any?> {
                                produceScope.value = it
                            }
                        label = 1
                        if (suspend { channel.collect(collector) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Task 28 runs the block in secondary only when the scope from invoke's argument
            // carries a TransactionElement.
            28 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = primary as CoroutineScope
                        val key = TransactionElement
                        // A missing element stops the body with IllegalStateException before the
                        // block is called.
                        if (scope.coroutineContext[key] == null) {
                            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.".toString())
                        }
                        label = 1
                        val blockResult: Any? = (secondary as Function1<Continuation<Any?>, Any?>)
                            .invoke(this)
                        // The block's result is returned directly, or through branch 1 after a
                        // suspension.
                        return if (blockResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else blockResult
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                // All remaining ids, including the 29 that create assigns to unlisted ones, notify
                // the invalidation tracker and then run the closer from secondary.
                val closer = secondary as () -> Unit
                when (label) {
                    0 -> result.throwOnFailure()
                    // As in task 11, a resumption at label 1 is checked inside the try, so a
                    // failure still runs the closer.
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val refreshed: Any?
                    if (label == 0) {
                        val tracker =
                            primary as TriggerBasedInvalidationTracker
                        label = 1
                        refreshed = suspend { tracker.notifyInvalidation() }.startCoroutineUninterceptedOrReturn(this)
                        if (refreshed == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.throwOnFailure()
                        refreshed = result.getOrNull()
                    }
                    val invalidated =
                        (
                            refreshed
                                as Set<*>?
                        )
                } catch (e: Throwable) {
                    // The closer runs once on every exit: on failure before the rethrow, and on
                    // success before returning Unit.
                    closer()
                    throw e
                }
                closer()
                return Unit
            }
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.tracking

import android.app.Service
import android.content.Context
import android.view.View
import android.view.textclassifier.TextClassifier
import android.widget.Toast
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
     * label is the resume point. It is 0 on first entry and is set to the next step just before
     * each suspending call, so the resume lands past that call.
     */
    var label = 0
    /**
     * taskId is fixed per instance and copied by create. Ids not handled explicitly run the last
     * branch.
     */
    val taskId: Int
    /**
     * primary is mutable because some bodies clear it or keep a value in it across a suspension.
     */
    var primary: Any? = null
    val secondary: Any?

    constructor(
        classifier: TextClassifier?,
        block: Function2<TextClassifier, Continuation<Any?>, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Used only for task 16.
        taskId = 16
        primary = classifier
        secondary = block
    }

    /**
     * primary starts null. Tasks 2, 6, 10, 18 and 28 receive it from create's value; task 5 fills
     * it itself.
     */
    constructor(secondary: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Each call builds a fresh instance, so label starts at 0 and this object can be invoked
     * repeatedly. Ids not listed are rebuilt as 29 and run the last branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val callback = completion as Continuation<Any?>
        return when (taskId) {
            0, 1, 3, 4, 7, 8, 9, 11, 12, 13, 14, 15, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27 ->
                TaskContinuation(primary, secondary, callback, taskId)

            // These tasks take the invoke argument as primary in place of the captured one.
            2, 6, 10, 18, 28 -> {
                val continuation = TaskContinuation(secondary, callback, taskId)
                continuation.primary = value
                continuation
            }

            // Task 5 ignores both value and the captured primary.
            5 -> TaskContinuation(secondary, callback, 5)

            16 -> TaskContinuation(
                primary as TextClassifier?,
                secondary as Function2<TextClassifier, Continuation<Any?>, Any?>,
                callback
            )

            else -> TaskContinuation(primary, secondary, callback, 29)
        }
    }

    /**
     * The body starts directly on the caller's thread; the return is either the result or
     * COROUTINE_SUSPENDED.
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
     * Each branch is a state machine on label. result carries the value or exception of the call
     * just resumed, and throwOnFailure rethrows it so the failure leaves the body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskId) {
            0 -> {
                val service = secondary as TripTrackingService
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val finishWork =
                            primary as Job?
                        if (finishWork != null) {
                            label = 1
                            // label is set before the call so that a suspended join resumes in
                            // branch 1.
                            if (suspend { finishWork.join() }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    // A failed or cancelled join rethrows here, so the teardown below is skipped.
                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                TripStateHolder.reset()
                // STOP_FOREGROUND_REMOVE also removes the foreground notification.
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val node =
                            primary as BringIntoViewResponderNode
                        val onFinish =
                            secondary as TaskRunner
                        label = 1
                        if (suspend { node.bringIntoView(onFinish as () -> Rect?) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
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

            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val range = primary as DayRange
                        val repo = (secondary as SummaryViewModel).repo
                        // primary is cleared once read so the range is not held while the summary
                        // runs.
                        primary = null
                        label = 1
                        return suspend { repo.summarize(range) }.startCoroutineUninterceptedOrReturn(this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        // The summary from the resumed call becomes this lambda's result.
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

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
                // Incremented only after deleteLog succeeded, so 4 becomes 5. A failed delete
                // leaves the count unchanged.
                countFlow.value = (countFlow.value as Number).toInt() + 1
                return Unit
            }

            4 -> {
                val context = primary as Context
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val exportResultFiles = secondary as ExportResultFiles
                        // Saving runs on Dispatchers.IO; the toast below runs only after it
                        // returns without throwing.
                        val saveCsvFiles = ScreenTask(context, exportResultFiles)
                        label = 1
                        if (suspend { withContext(Dispatchers.IO, saveCsvFiles) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Toast.makeText(
                    context,
                    "CSV files saved too",
                    Toast.LENGTH_SHORT
                ).show()
                return Unit
            }

            5 -> {
                val selectedYearFlow: MutableStateFlow<Any?>
                val yearsWithData: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val viewModel = secondary as TaxViewModel
                        selectedYearFlow = viewModel.selectedYearsFlow as MutableStateFlow<Any?>
                        val repo = viewModel.repo
                        // Locals do not survive a suspension, so the flow is kept in primary and
                        // read back in branch 1.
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
                        yearsWithData = result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Stores whatever yearsWithData returned, including null.
                selectedYearFlow.value = yearsWithData
                return Unit
            }

            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val range = primary as DayRange
                        val repo = (secondary as TaxViewModel).repo
                        primary = null
                        label = 1
                        // The summary is returned directly when summarize does not suspend;
                        // otherwise it arrives in branch 1.
                        return suspend { repo.summarize(range) }.startCoroutineUninterceptedOrReturn(this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // With an empty list the body ends at once: no delay, and sortOrder is
                        // left unchanged.
                        if (((secondary as State<*>).value as List<*>).isEmpty()) {
                            return Unit
                        }
                        label = 1
                        // sortOrder is cleared 6000 ms later. Cancellation during the wait
                        // rethrows in branch 1 and leaves sortOrder unchanged.
                        if (suspend { delay(6000L) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val sortOrder = (primary as TripsViewModel).sortOrder
                sortOrder.value = emptyList<Any?>()
                return Unit
            }

            8 -> {
                val viewModel = primary as TripsViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val trips = viewModel.repo.trips
                        val list = (secondary as List<Long>)
                        label = 1
                        if (suspend { trips.deleteIds(list) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The selection is cleared only after deleteIds succeeds; a failed delete rethrows
                // in branch 1 first.
                val selectedDaysState = viewModel.selectedDaysState
                selectedDaysState.value = emptySet<Any?>()
                return Unit
            }

            // Tags 9, 10, 12 to 15, 17, 19, 23 to 27 and the old last branch were library
            // coroutines (gestures, text input, cursor blink, animations, tooltips, Room
            // transactions and invalidation) over classes that are not identified or over private
            // members; nothing builds them, so they are left out.
            11 -> {
                val factory = primary as Recomposer
                val myView = secondary as View
                when (label) {
                    0 -> result.throwOnFailure()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        label = 1
                        if (suspend {
                                // Suspends until the Recomposer reaches ShutDown.
                                factory.currentState.first { it == Recomposer.State.ShutDown }
                            }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.throwOnFailure()
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only if the view is still bound to this Recomposer; a
                    // view that now uses another one keeps its tag. This runs both after shutdown
                    // and when the wait fails or is cancelled.
                    if (myView.compositionContext === factory) {
                        myView.setTag(2131230785, null)
                    }
                    throw e
                }
                if (myView.compositionContext === factory) {
                    myView.setTag(2131230785, null)
                }
                return Unit
            }

            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A null classifier makes the lambda return null without calling the
                        // block.
                        val classifier =
                            primary as TextClassifier?
                                ?: return null
                        label = 1
                        val invoke: Any? =
                            (secondary as Function2<TextClassifier, Continuation<Any?>, Any?>).invoke(
                                classifier,
                                this
                            )
                        // The block's value is returned as-is unless it suspended; in that case it
                        // arrives in branch 1.
                        return if (invoke == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else invoke
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            18 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = primary as CoroutineScope
                        val source = secondary as RippleNode
                        val singleProcessor = source.interactionSource.interactions as Flow<Any?>
                        val collector = FlowCollector<Any?> { interaction ->
                            if (interaction is PressInteraction) {
                                if (source.hasValidSize) source.handlePressInteraction(interaction) else source.pendingInteractions.add(interaction)
                            } else {
                                source.updateStateLayer(interaction as Interaction, scope)
                            }
                        }
                        label = 1
                        // Always reports a suspension; Unit is returned only when resumed after
                        // the collection ends.
                        suspend { singleProcessor.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                        return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            20 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val supplier =
                            primary as Function2<Any?, Continuation<Any?>, Any?>
                        val other = secondary
                        label = 1
                        val invoke: Any? =
                            supplier.invoke(other, this)
                        return if (invoke == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else invoke
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            21 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block = (primary as Function2<Any?, Continuation<Any?>, Any?>)
                        val data =
                            (secondary as Ref.ObjectRef<*>).element
                        label = 1
                        val invoke: Any? = block.invoke(data, this)
                        return if (invoke == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else invoke
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            28 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = primary as CoroutineScope
                        val key = TransactionElement
                        // Fails before running the block when the scope carries no
                        // TransactionElement.
                        if (scope.coroutineContext[key] == null) {
                            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.".toString())
                        }
                        label = 1
                        val blockResult: Any? = (secondary as Function1<Continuation<Any?>, Any?>)
                            .invoke(this)
                        return if (blockResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else blockResult
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // 22, and ids without a branch of their own
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block = (primary as Function2<Any?, Continuation<Any?>, Any?>)
                        val scope = secondary
                        label = 1
                        val invoke: Any? =
                            block.invoke(scope, this)
                        return if (invoke == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else invoke
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}

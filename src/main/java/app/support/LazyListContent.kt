@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.tracking.TrackingEventHandler
import kotlinx.coroutines.CoroutineScope
import app.screens.ListItemGetter
import app.screens.ScheduleComposables
import app.screens.asComposable
import app.screens.ReportViewModel
import app.screens.TxnRowListItem

/**
 * Tag 0 places box children, and any other tag fills a lazy list of rows. The six constructor
 * slots are reinterpreted per tag.
 */
class LazyListContent(
    private val placeables: Any?,
    private val measurePolicies: Any?,
    private val scope: Any?,
    private val density: Any?,
    private val state: Any?,
    private val itemProvider: Any?,
    private val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                val placeables = placeables as Array<Placeable>
                val measurePolicies = measurePolicies as List<Measurable>
                val scope = scope as MeasureScope
                val density = density as Ref.IntRef
                val state = state as Ref.IntRef
                val itemProvider = itemProvider as BoxMeasurePolicy
                val drawScope = input as Placeable.PlacementScope
                // Placeables and measurables are matched by index, so both must have the same
                // length and order. The Int refs are read at placement time, so their final
                // measured values are used.
                for ((index, placeable) in placeables.withIndex()) {
                    drawScope.placeInBox(
                        placeable,
                        measurePolicies[index],
                        scope.layoutDirection,
                        density.element,
                        state.element,
                        itemProvider.alignment
                    )
                }
                Unit
            }
            else -> {
                val placeables = placeables as State<*>
                val measurePolicies = measurePolicies as CoroutineScope
                val scope = scope as ReportViewModel
                val density = density as Function2<*, *, *>
                val state = state as MutableState<*>
                val itemProvider = itemProvider as MutableState<*>
                val snapTo = input as LazyListScope
                // An empty list adds one placeholder item in place of rows.
                if ((placeables.value as List<*>).isEmpty()) {
                    snapTo.item(content = asComposable(ScheduleComposables.emptyTxnsItem))
                }

                // The list is read once, and key, item and row lambdas all share this snapshot so
                // their indices agree.
                val value = placeables.value as List<*>
                val keyFactory = ValueMapper(15)
                val size = value.size
                snapTo.items(
                    size,
                    TrackingEventHandler(5, keyFactory, value) as (Int) -> Any,
                    ListItemGetter(value, 4) as (Int) -> Any?,
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(ComposableLambdaImpl(
                        802480018,
                        true,
                        TxnRowListItem(
                            value,
                            measurePolicies,
                            scope,
                            density,
                            state,
                            itemProvider
                        )
                    ))
                )
                Unit
            }
        }
    }
}

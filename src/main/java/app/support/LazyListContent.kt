/*
 * Two callbacks in one Function1, picked by tag, with six captured values whose meaning depends on
 * the branch. Tag 0 places a box's measured children. Any other tag fills a lazy list: a
 * placeholder item when there are no rows, then one item per row. Keys, content types and row
 * content are all built from the same snapshot of the rows.
 */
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

class LazyListContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                val placeables = first as Array<Placeable>
                val measurables = second as List<Measurable>
                val measureScope = third as MeasureScope
                val boxWidth = fourth as Ref.IntRef
                val boxHeight = fifth as Ref.IntRef
                val measurePolicy = sixth as BoxMeasurePolicy
                val placementScope = input as Placeable.PlacementScope
                // Placeables and measurables are matched by index, so measurables needs at least
                // as many entries as placeables. The box size comes from the IntRefs, which must
                // hold the measured size before placement runs.
                for ((index, placeable) in placeables.withIndex()) {
                    placementScope.placeInBox(
                        placeable,
                        measurables[index],
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        measurePolicy.alignment
                    )
                }
                Unit
            }
            else -> {
                val rows = first as State<*>
                val scope = second as CoroutineScope
                val viewModel = third as ReportViewModel
                val onOpen = fourth as Function2<*, *, *>
                val pickRow = fifth as MutableState<*>
                val deleteId = sixth as MutableState<*>
                val listScope = input as LazyListScope
                // An empty list adds just the placeholder item; items then adds nothing for a
                // count of zero.
                if ((rows.value as List<*>).isEmpty()) {
                    listScope.item(content = asComposable(ScheduleComposables.emptyTxnsItem))
                }

                // rowList is the one snapshot that keys, content types and row content all read,
                // so the three agree for this pass.
                val rowList = rows.value as List<*>
                val keyFactory = ValueMapper(15)
                val size = rowList.size
                // The two functions fill the key and content-type positions of items. Keys must be
                // distinct across rowList, because a lazy list rejects duplicate keys.
                listScope.items(
                    size,
                    TrackingEventHandler(5, keyFactory, rowList) as (Int) -> Any,
                    ListItemGetter(rowList, 4) as (Int) -> Any?,
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(ComposableLambdaImpl(
                        802480018,
                        true,
                        TxnRowListItem(
                            rowList,
                            scope,
                            viewModel,
                            onOpen,
                            pickRow,
                            deleteId
                        )
                    ))
                )
                Unit
            }
        }
    }
}

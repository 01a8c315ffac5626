@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.tracking.TrackingEventHandler
import kotlinx.coroutines.CoroutineScope
import app.screens.ListItemGetter
import app.screens.ScheduleComposables
import app.screens.ReportViewModel
import app.screens.TxnRowListItem

/**
 * Fills the lazy list of transaction rows (the tag that is left). The six constructor slots are
 * reinterpreted per tag.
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
            // Tag 0 was foundation-layout's box placement over its private measure policy;
            // nothing builds it, so it is left out.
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
                    snapTo.item(content = ScheduleComposables.emptyTxnsItem as @Composable LazyItemScope.() -> Unit)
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
                    ComposableLambdaImpl(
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
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
        }
    }
}

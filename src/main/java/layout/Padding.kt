package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Java-callable facades of foundation-layout `PaddingKt` members (Dp parameters mangle their names).
 * `default` is the mask of the `$default` bridge that the lowered calls pass (bit 0 = first Dp).
 */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
    modifier.padding(
        if (default and 0x1 != 0) 0.dp else horizontal.dp,
        if (default and 0x2 != 0) 0.dp else vertical.dp,
    )

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
    modifier.padding(
        if (default and 0x1 != 0) 0.dp else start.dp,
        if (default and 0x2 != 0) 0.dp else top.dp,
        if (default and 0x4 != 0) 0.dp else end.dp,
        if (default and 0x8 != 0) 0.dp else bottom.dp,
    )

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Java-callable facade of `PaddingValues.calculateBottomPadding()` (returns the Dp as its float). */
fun calculateBottomPadding(paddingValues: PaddingValues): Float = paddingValues.calculateBottomPadding().value

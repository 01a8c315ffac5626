/*
 * Draws a ring made of one arc per segment. Each arc's sweep is its share of the total, scaled by
 * the animated progress.
 */
package app.sheets

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draw block of ScreenComponentsKt.ProgressSummary: a ring split into one arc per segment (a Pair of
 * its Color and its value), each arc's sweep its share of the total, grown by the animated progress.
 */
class ProgressBarDrawer(
    private val strokeWidth: Float,
    private val total: Double,
    private val segments: List<*>,
    private val progress: State<Float>,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // Nothing is drawn when the total is zero or negative, which also avoids dividing by zero.
        if (total <= 0.0) return
        val inset = strokeWidth / 2
        // The ring fits the smaller side, less one stroke, and is offset by half a stroke so the
        // stroke stays inside the box. For example, a 100 by 80 box with a stroke of 10 gives a 70
        // by 70 arc at (5, 5).
        val arcSize = Size(scope.size.minDimension - strokeWidth, scope.size.minDimension - strokeWidth)
        // An angle of -90 degrees starts the first arc at the top.
        var start = -90f
        for (segment in segments) {
            val pair = segment as Pair<*, *>
            // For example, a total of 200, a segment value of 50 and progress 0.5 give 360 × 50 /
            // 200 × 0.5, which is 45 degrees.
            val sweep = (360.0 * (pair.second as Number).toDouble() / total).toFloat() * progress.value
            scope.drawArc(pair.first as Color, start, sweep, false, Offset(inset, inset), arcSize, style = Stroke(strokeWidth))
            // Arcs are laid end to end. At progress 1 they close the ring only if the segment
            // values add up to the total.
            start += sweep
        }
    }
}

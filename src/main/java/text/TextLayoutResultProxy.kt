@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package text

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.geometry.Offset

/** Java-callable facade of `TextLayoutResultProxy.getOffsetForPosition` (mangled for its Offset parameter). */
fun getOffsetForPosition(layoutResult: TextLayoutResultProxy, position: Long, coerceInVisibleBounds: Boolean): Int =
    layoutResult.getOffsetForPosition(Offset(position), coerceInVisibleBounds)

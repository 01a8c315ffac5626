/*
 * Declares four float getters for the padding on each side of a box; an implementation supplies
 * every value.
 */
package A;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Two values depend on the direction given; the other two do not.
 */
public interface PaddingValues {
    float calculateLeftPadding(LayoutDirection direction);

    float calculateRightPadding(LayoutDirection direction);

    float calculateTopPadding();

    float calculateBottomPadding();
}

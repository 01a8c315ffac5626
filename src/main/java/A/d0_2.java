package A;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Two values depend on the direction given; the other two do not.
 */
public interface d0_2 {
    float a(LayoutDirection direction);

    float b(LayoutDirection direction);

    float c();

    float d();
}

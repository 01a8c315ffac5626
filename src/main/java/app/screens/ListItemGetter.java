/*
 * Index callback for a list: invoke turns its Number argument into an int, reads that element of
 * items and returns null. All eleven switch branches, default included, run the same steps, so
 * variant does not change the outcome.
 */
package app.screens;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    /**
     * Only selects a switch branch; any value, including ones above 9, is accepted through
     * default.
     */
    public final int variant;
    public final List items;

    public ListItemGetter(List items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        switch (variant) {
            case 0:
                {
                    // indexArg must be a Number, or the cast throws ClassCastException; a Long or
                    // Double is narrowed by intValue.
                    int index = ((Number) indexArg).intValue();
                    // The element is read but not kept; an index outside 0 to size minus 1 still
                    // throws IndexOutOfBoundsException, for example index 3 on a three-item list.
                    items.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
            case 2:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
            case 3:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
            case 4:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
            case 5:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
            case 6:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
            case 7:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
            case 8:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
            case 9:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
            default:
                {
                    int index = ((Number) indexArg).intValue();
                    items.get(index);
                    break;
                }
        }
        // Returns null rather than Unit.INSTANCE, whatever the branch.
        return null;
    }
}

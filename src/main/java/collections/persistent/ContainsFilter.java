package collections.persistent;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over a fixed collection. Variant 0 tests membership, variant 1 its absence. Any other variant
 * treats its argument as a List and returns whether retainAll changed it.
 */
public final class ContainsFilter implements Function1 {
    public final int $variant;
    public final Collection $elements;

    public ContainsFilter(int variant, Collection collection) {
        this.$variant = variant;
        this.$elements = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        boolean absent;
        switch (this.$variant) {
            case 0:
                return Boolean.valueOf(this.$elements.contains(it));
            case 1:
                absent = !this.$elements.contains(it);
                break;
            default:
                return Boolean.valueOf(((List) it).retainAll(this.$elements));
        }
        return Boolean.valueOf(absent);
    }
}

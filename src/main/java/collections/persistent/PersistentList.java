package collections.persistent;

import J2.e_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Base for lists whose edits return a new list instead of changing this one. Iteration always
 * starts at index 0 through listIterator.
 */
public abstract class PersistentList extends e_2 implements List, Collection, KMappedMarker {
    @Override // java.util.Collection
    public final boolean contains(Object element) {
        // Membership rests on indexOf, so each subclass decides equality, including how null is
        // matched.
        return indexOf(element) != -1;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public abstract PersistentList filter(ContainsFilter containsFilter);

    public abstract PersistentList insertAt(int i, Object obj);

    public abstract PersistentList removeAt(int i);

    public abstract PersistentList setAt(int i, Object obj);

    @Override // java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        return new immutable.SubList(this, i, i2);
    }

    public abstract PersistentList append(Object obj);

    /**
     * The default bulk add goes through a builder, so many elements cost one rebuild rather than
     * one copy each. Subclasses may override it for small sizes.
     */
    public PersistentList withAll(Collection elements) {
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    public abstract PersistentListBuilder builder();

    public PersistentList() {
        super(0);
    }
}

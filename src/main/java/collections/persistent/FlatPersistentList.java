package collections.persistent;

import J2.A_2;
import J2.l_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Persistent list held in a single array. Every edit copies the array. Growth past 32 elements
 * moves to a PersistentVector or to the builder.
 */
public final class FlatPersistentList extends PersistentList {
    /**
     * Shared empty instance, returned by removeAt and filter instead of allocating a new empty
     * list.
     */
    public static final FlatPersistentList EMPTY = new FlatPersistentList(new Object[0]);
    public final Object[] elements;

    public FlatPersistentList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public int a() {
        return this.elements.length;
    }

    @Override // java.util.List
    public Object get(int i) {
        A_2.g(i, a());
        return this.elements[i];
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        return l_2.e0(this.elements, obj);
    }

    /**
     * Scans from the end. null is matched by ==, other values by obj.equals(element), and -1 means
     * absent.
     */
    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        Object[] objArr = this.elements;
        if (obj == null) {
            for (int i = objArr.length - 1; i >= 0; i--) {
                if (objArr[i] == null) {
                    return i;
                }
            }
        } else {
            for (int i = objArr.length - 1; i >= 0; i--) {
                if (obj.equals(objArr[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        Object[] objArr = this.elements;
        A_2.h(i, objArr.length);
        return new PersistentListIterator(objArr, i, objArr.length);
    }

    @Override // collections.persistent.PersistentList
    public PersistentListBuilder builder() {
        return new PersistentListBuilder(this, null, this.elements, 0);
    }

    @Override // collections.persistent.PersistentList
    public PersistentList append(Object element) {
        Object[] objArr = this.elements;
        // A full 32-element array is passed on unchanged, and the new element starts a fresh
        // 32-slot array. The size becomes 33.
        if (objArr.length >= 32) {
            Object[] objArr2 = new Object[32];
            objArr2[0] = element;
            return new PersistentVector(objArr, objArr2, objArr.length + 1, 0);
        }
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
        copyOf[objArr.length] = element;
        return new FlatPersistentList(copyOf);
    }

    @Override // collections.persistent.PersistentList
    public PersistentList withAll(Collection elements) {
        Object[] objArr = this.elements;
        // A combined size of up to 32 stays flat with one copy. For example, 20 + 12 stays here,
        // while 20 + 13 goes through the builder.
        if (objArr.length + elements.size() <= 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + elements.size());
            int length = objArr.length;
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                // Relies on the iterator yielding exactly elements.size() items, since the copy
                // was sized from size().
                copyOf[length] = it.next();
                length++;
            }
            return new FlatPersistentList(copyOf);
        }
        return super.withAll(elements);
    }

    @Override // collections.persistent.PersistentList
    public PersistentList filter(ContainsFilter predicate) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        int length2 = objArr.length;
        Object[] objArr2 = objArr;
        boolean copied = false;
        for (int i = 0; i < length2; i++) {
            Object obj = objArr[i];
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (!copied) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    copied = true;
                    length = i;
                }
            } else if (copied) {
                objArr2[length] = obj;
                length++;
            }
        }
        // No match means no copy was made, so the same instance comes back.
        if (length == this.elements.length) {
            return this;
        }
        if (length == 0) {
            return EMPTY;
        }
        return new FlatPersistentList(l_2.Y(objArr2, 0, length));
    }

    @Override // collections.persistent.PersistentList
    public PersistentList insertAt(int i, Object element) {
        Object[] objArr = this.elements;
        A_2.h(i, objArr.length);
        // An index equal to the size is allowed and is an append.
        if (i == objArr.length) {
            return append(element);
        }
        // At 32 elements the result holds 33, one more than the copy can store. The old last
        // element is read from the original array and starts the new tail.
        if (objArr.length >= 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            l_2.V(objArr, copyOf, i + 1, i, objArr.length - 1);
            copyOf[i] = element;
            Object obj = objArr[31];
            Object[] objArr2 = new Object[32];
            objArr2[0] = obj;
            return new PersistentVector(copyOf, objArr2, objArr.length + 1, 0);
        }
        // Below 32 elements the result stays flat: a new array one slot longer, with the element
        // placed at i.
        Object[] objArr3 = new Object[objArr.length + 1];
        l_2.X(objArr, objArr3, 0, i, 6);
        l_2.V(objArr, objArr3, i + 1, i, objArr.length);
        objArr3[i] = element;
        return new FlatPersistentList(objArr3);
    }

    @Override // collections.persistent.PersistentList
    public PersistentList removeAt(int i) {
        Object[] objArr = this.elements;
        A_2.g(i, objArr.length);
        // Removing the only element returns the shared EMPTY.
        if (objArr.length == 1) {
            return EMPTY;
        }
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
        l_2.V(objArr, copyOf, i, i + 1, objArr.length);
        return new FlatPersistentList(copyOf);
    }

    @Override // collections.persistent.PersistentList
    public PersistentList setAt(int i, Object element) {
        Object[] objArr = this.elements;
        A_2.g(i, objArr.length);
        // The array is copied even when the element is unchanged, so the result is always a new
        // instance.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[i] = element;
        return new FlatPersistentList(copyOf);
    }
}

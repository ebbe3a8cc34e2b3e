/*
 * Acts as a Set view over an ArrayMap's keys. Queries and removals go straight to the map, so
 * changes show in both the set and the map. add and addAll always throw, because a key cannot be
 * added without a value.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import androidx.collection.ArrayMap;

public final class ArrayMapKeySet implements Set {
    public final ArrayMap a;

    public ArrayMapKeySet(ArrayMap map) {
        this.a = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Empties the whole map, values included.
        this.a.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.a.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // containsAll, removeAll and retainAll hand the collection to ArrayMap's own methods of
        // the same name, which work on the keys.
        return this.a.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is judged by the map's keySet(), so this view equals any Set holding the same
        // keys.
        return this.a.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        Object keyAt;
        ArrayMap arrayMapBuilder = this.a;
        int i = 0;
        // Adds up key hashes, counting a null key as 0, as the Set contract requires. Keys "a" and
        // null give 97 + 0 = 97.
        for (int size = arrayMapBuilder.size() - 1; size >= 0; size--) {
            keyAt = arrayMapBuilder.keyAt(size);
            i += keyAt == null ? 0 : keyAt.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.a.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iterates through SparseSetIterator over the same map.
        return new SparseSetIterator(this.a);
    }

    @Override
    public final boolean remove(Object obj) {
        int indexOfKey;
        ArrayMap arrayMapBuilder = this.a;
        indexOfKey = arrayMapBuilder.indexOfKey(obj);
        // A missing key leaves the map unchanged and returns false.
        if (indexOfKey < 0) {
            return false;
        }
        arrayMapBuilder.removeAt(indexOfKey);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.a.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.a.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.a.size();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Object keyAt;
        ArrayMap arrayMapBuilder = this.a;
        int size = arrayMapBuilder.size();
        // A given array that is too small is replaced by a new one of the same component type. A
        // null array throws at .length.
        if (objArr.length < size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            keyAt = arrayMapBuilder.keyAt(i);
            objArr[i] = keyAt;
        }
        // If there is room, the slot after the last key is set to null. With a length-5 array and
        // 3 keys, slot 3 becomes null and slot 4 is left as is.
        if (objArr.length > size) {
            objArr[size] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        Object keyAt;
        ArrayMap arrayMapBuilder = this.a;
        int size = arrayMapBuilder.size();
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; i++) {
            keyAt = arrayMapBuilder.keyAt(i);
            objArr[i] = keyAt;
        }
        return objArr;
    }
}

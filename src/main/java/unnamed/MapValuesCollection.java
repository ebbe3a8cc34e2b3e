package unnamed;

import androidx.collection.ArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * View of the values of a map; adding through this view is not supported.
 */
final class MapValuesCollection implements Collection<Object> {
    /**
     * Every operation reads or writes this map directly, so changes show up in both.
     */
    final ArrayMap map;

    public MapValuesCollection(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends Object> objs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clear the map
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Map value to index and search for it
        ArrayMap map = this.map;
        // A negative index means no entry holds the value.
        return map.__restricted$indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> objs) {
        // Iterate over input collection and check if values contain each item
        for (Object obj : objs) {
            // Stops at the first missing value; an empty input returns true.
            if (this.map.__restricted$indexOfValue(obj) < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // Check if the map is empty
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<Object> iterator() {
        // Return an iterator that iterates over all values in the map
        return new SparseKeyIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        // Find index of object and remove it
        ArrayMap map = this.map;
        int i = map.__restricted$indexOfValue(obj);
        if (i >= 0) {
            // Only the first entry holding the value is removed, even if others hold it too.
            map.removeAt(i);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> objs) {
        // Remove values contained in objs from the map
        ArrayMap map = this.map;
        int size = map.size();
        boolean changed = false;

        for (int i = 0; i < size; i++) {
            if (objs.contains(map.valueAt(i))) {
                map.removeAt(i);
                // removeAt shifts later entries down, so the index steps back and the bound
                // shrinks. For example, removing index 2 of 5 moves the old index 3 to 2, with 4
                // entries left.
                i--;
                changed = true;
                size--;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> objs) {
        // Remove values not contained in objs from the map
        ArrayMap map = this.map;
        int size = map.size();
        boolean changed = false;

        for (int i = 0; i < size; i++) {
            if (!objs.contains(map.valueAt(i))) {
                map.removeAt(i);
                // Same step back as in removeAll, so the entry shifted into slot i is checked too.
                i--;
                changed = true;
                size--;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        // How many elements do we have
        return this.map.size();
    }

    @Override
    public final Object[] toArray(Object[] arr) {
        // Copy the map's values into arr, or into a new array of its type if arr is too small
        ArrayMap map = this.map;
        int size = map.size();
        // The caller's array is written only when it fits; otherwise a new array of the same
        // component type and exact size is returned.
        if (arr.length < size) {
            arr = (Object[]) Array.newInstance(
                    arr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            arr[i] = map.valueAt(i);
        }
        // Only the slot just after the last value is nulled; later slots keep their old contents.
        if (arr.length > size) {
            arr[size] = null;
        }
        return arr;
    }

    @Override
    public final Object[] toArray() {
        // Copy the map's values into a new array
        ArrayMap map = this.map;
        int size = map.size();
        Object[] arr = new Object[size];
        for (int i = 0; i < size; i++) {
            arr[i] = map.valueAt(i);
        }
        return arr;
    }
}

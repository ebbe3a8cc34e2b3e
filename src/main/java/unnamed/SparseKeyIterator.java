package unnamed;

import androidx.collection.ArrayMap;

/**
 * Walks the map by position. elementAt() yields the value at an index and removeAt() removes that
 * entry. The size is taken at construction.
 */
final class SparseKeyIterator extends RemovableIndexIterator {
    final ArrayMap map;

    public SparseKeyIterator(ArrayMap map) {
        super(map.size());
        this.map = map;
    }

    @Override
    protected final Object elementAt(int index) {
        return this.map.valueAt(index);
    }

    @Override
    protected final void removeAt(int index) {
        this.map.removeAt(index);
    }
}

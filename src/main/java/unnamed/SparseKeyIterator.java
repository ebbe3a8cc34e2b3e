package unnamed;

/**
 * Walks the map by position. a() yields the value at an index and b() removes that entry. The size
 * is taken at construction.
 */
final class SparseKeyIterator extends ahm {
    final ahe map;

    public SparseKeyIterator(ahe map) {
        super(map.size());
        this.map = map;
    }

    @Override
    protected final Object a(int index) {
        return this.map.valueAt(index);
    }

    @Override
    protected final void b(int index) {
        this.map.removeAt(index);
    }
}

package unnamed;

/**
 * Gives a position tracker access to the layout it fills: creates and measures item views, reads
 * item edges, removes items and places them.
 */
public interface bls {
    /**
     * Creates the view for the position into viewOut[0], attaches it, and returns its size along
     * the main axis.
     */
    int a(int position, int index, boolean last, Object[] viewOut, boolean measure);

    /** Returns the edge of the item at the index. */
    int b(int index);

    /** Removes the item at the index. */
    void c(int index);

    /** Places a created view in its row at the given edge. */
    void d(Object view, int size, int row, int edge, boolean fromIndex);
}

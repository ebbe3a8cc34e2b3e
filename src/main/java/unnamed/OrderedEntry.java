package unnamed;

/**
 * An entry with a position (offset) and an insertion order; EntryComparator sorts by offset,
 * then order, and EntryOrderComparator by order alone.
 */
public class OrderedEntry {
    public final int offset;
    public final int order;

    public OrderedEntry(int offset, int order) {
        this.offset = offset;
        this.order = order;
    }
}

package unnamed;

/**
 * A range of positions in an adapter group: the first position and the number of items from it.
 * AdapterGroup.addAdapter returns one for the items of a newly added child.
 */
public final class ItemRange2 {
    public final int start;
    public final int count;

    public ItemRange2(int start, int count) {
        this.start = start;
        this.count = count;
    }
}

package unnamed;

/**
 * One root list of a {@link MemoryMappedCircularBuffer}: the byte offset of the list's fields and
 * the size of the header that precedes each item's checksummed data.
 */
public final class LeafEntry {
    /** Byte offset of the list's head and tail fields. */
    public final int list;
    /** Bytes at the start of each item that its checksum leaves out. */
    public final int headerSize;

    public LeafEntry(int list, int headerSize) {
        this.list = list;
        this.headerSize = headerSize;
    }
}

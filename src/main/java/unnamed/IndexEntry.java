/*
 * Immutable pair of a 64-bit offset and a 32-bit length.
 */
package unnamed;

public final class IndexEntry {
    public final long offset;
    public final int length;

    public IndexEntry(long offset, int length) {
        this.offset = offset;
        this.length = length;
    }
}

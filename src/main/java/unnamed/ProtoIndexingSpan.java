package unnamed;

/**
 * A span in native memory, known by the address of its start. OffsetComparator reads the int 12
 * bytes past it.
 */
public final class ProtoIndexingSpan {
    public final long pointer;

    public ProtoIndexingSpan(long pointer) {
        this.pointer = pointer;
    }
}

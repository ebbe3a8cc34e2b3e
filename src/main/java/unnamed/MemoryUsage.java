package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A memory sample of this process in kB: the primary (RssAnon) and secondary (VmSwap) values of
 * /proc/self/status, the dmabuf value and their total (MemorySampler).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MemoryUsage extends FieldlessMessage {
    public static final MemoryUsage DEFAULT_INSTANCE;

    /**
     * Not on the wire: numbers unknown. Presence bits: 0x1 primaryKb, 0x2 secondaryKb, 0x4 totalKb,
     * 0x10 dmabufKb.
     */
    public int bitField;
    /** Not on the wire: number unknown. */
    public long primaryKb;
    /** Not on the wire: number unknown. */
    public long secondaryKb;
    /** Not on the wire: number unknown. */
    public long totalKb;
    /** Not on the wire: number unknown. */
    public long dmabufKb;

    static {
        final MemoryUsage instance = new MemoryUsage();
        registerDefaultInstance(MemoryUsage.class, DEFAULT_INSTANCE = instance);
    }

    private MemoryUsage() {
    }

    @Override
    protected MemoryUsage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MemoryUsage newInstance() {
        return new MemoryUsage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MemoryUsageBuilder();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The persisted MDX user stats. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire.
 */
public final class MdxUserStats extends FieldlessMessage {
    public static final MdxUserStats defaultInstance;

    static {
        final MdxUserStats instance = new MdxUserStats();
        registerDefaultInstance(MdxUserStats.class, defaultInstance = instance);
    }

    /** Presence bits: 2 for d. */
    public int b;
    /** The update time in milliseconds. Not on the wire: numbers unknown. */
    public long d;

    private MdxUserStats() {
    }

    @Override
    protected MdxUserStats defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected MdxUserStats newInstance() {
        return new MdxUserStats();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MdxUserStatsBuilder();
    }
}

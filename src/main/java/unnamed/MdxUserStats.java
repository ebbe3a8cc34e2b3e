package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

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

    /** Presence bits: 1 for c, 2 for d, 4 for g. */
    public int b;
    /** The save time in milliseconds. Not on the wire: numbers unknown. */
    public long c;
    /** The update time in milliseconds. Not on the wire: numbers unknown. */
    public long d;
    /** The daily connection counts, newest day first. Not on the wire: numbers unknown. */
    public Internal.IntList e = emptyIntList();
    /** The daily cast available session counts, newest day first. Not on the wire: numbers unknown. */
    public Internal.IntList f = emptyIntList();
    /** The last rollover time of the daily counts in milliseconds. Not on the wire: numbers unknown. */
    public long g;
    /** The saved ProfileStats records. Not on the wire: numbers unknown. */
    public Internal.ProtobufList h = emptyProtobufList();
    /** The saved MdxUsageEntry records. Not on the wire: numbers unknown. */
    public Internal.ProtobufList i = emptyProtobufList();
    /** The recent keys. Not on the wire: numbers unknown. */
    public Internal.ProtobufList j = emptyProtobufList();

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

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

/**
 * The metadata of a {@link StatsSnapshot}: a random id and its creation time, with the presence bits
 * in flags (id 0x1, timestamp 0x2).
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields and the fields below are plain Java fields; nothing is read from or written to the
 * wire for them.
 */
public final class SnapshotMeta extends FieldlessMessage {
    public static final SnapshotMeta DEFAULT_INSTANCE;

    public int flags;
    public long id;
    /** The creation time; null when unset. */
    public Timestamp timestamp;

    static {
        final SnapshotMeta defaultInstance = new SnapshotMeta();
        registerDefaultInstance(SnapshotMeta.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SnapshotMeta() {
    }

    @Override
    protected SnapshotMeta defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SnapshotMeta newInstance() {
        return new SnapshotMeta();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SnapshotMetaBuilder();
    }
}

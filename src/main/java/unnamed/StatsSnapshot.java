package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Timestamp;

/**
 * The stored file-group stats: the {@link GroupEntry} list, the time of the last stamp, whether the
 * legacy preferences were migrated, and the {@link SnapshotMeta}, with the presence bits in flags
 * (timestamp 0x1, migrated 0x2, meta 0x4).
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields and the fields below are plain Java fields; nothing is read from or written to the
 * wire for them.
 */
public final class StatsSnapshot extends FieldlessMessage {
    public static final StatsSnapshot DEFAULT_INSTANCE;

    public int flags;
    /** The time of the last stamp; null when unset. */
    public Timestamp timestamp;
    public boolean migrated;
    /** The snapshot metadata; null when unset. */
    public SnapshotMeta meta;
    /** The stats entries (GroupEntry). */
    public ProtobufList entries = emptyProtobufList();

    static {
        final StatsSnapshot defaultInstance = new StatsSnapshot();
        registerDefaultInstance(StatsSnapshot.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StatsSnapshot() {
    }

    @Override
    protected StatsSnapshot defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StatsSnapshot newInstance() {
        return new StatsSnapshot();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StatsSnapshotBuilder();
    }

    /** Puts back the empty list; StatsSnapshotBuilder.clearEntries calls it on its own copy. */
    void clearEntries() {
        entries = emptyProtobufList();
    }

    /** The list is copied with mutableCopy before a write when it is not modifiable. */
    void ensureEntriesIsMutable() {
        final ProtobufList list = entries;
        if (!list.isModifiable()) {
            entries = GeneratedMessageLite.mutableCopy(list);
        }
    }
}

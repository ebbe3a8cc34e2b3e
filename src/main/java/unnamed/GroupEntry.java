package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One file-group stats entry: status, timestamp, label and the summed cache and write counts, with
 * the presence bits in flags (status 0x8, cacheCount 0x10, writeCount 0x20).
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields and the fields below are plain Java fields; nothing is read from or written to the
 * wire for them. The group key is a {@link GroupKeyMessage} (name, account).
 */
public final class GroupEntry extends FieldlessMessage {
    public static final GroupEntry DEFAULT_INSTANCE;

    public int flags;
    public int status;
    public long timestamp;
    public String label = "";
    public long cacheCount;
    public long writeCount;
    /** The group key; null when unset. Not on the wire: number unknown. */
    public GroupKeyMessage key;

    static {
        final GroupEntry instance = new GroupEntry();
        registerDefaultInstance(GroupEntry.class, DEFAULT_INSTANCE = instance);
    }

    private GroupEntry() {
    }

    @Override
    protected GroupEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GroupEntry newInstance() {
        return new GroupEntry();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new GroupEntryBuilder();
    }
}

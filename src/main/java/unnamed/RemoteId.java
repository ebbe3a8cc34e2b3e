package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The stored MDX remote id, filled from the "remote_id" preference by RemoteIdMigration. Its field
 * numbers appear nowhere in the tree, so its message info lists no fields and its fields are plain
 * Java fields (not on the wire: numbers unknown).
 */
public final class RemoteId extends FieldlessMessage {
    public static final RemoteId DEFAULT_INSTANCE;

    static {
        final RemoteId defaultInstance = new RemoteId();
        registerDefaultInstance(RemoteId.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits as the migration sets them: 1 remoteId. */
    public int bitField0;
    public String remoteId = "";

    private RemoteId() {
    }

    @Override
    protected RemoteId defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RemoteId newInstance() {
        return new RemoteId();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RemoteIdBuilder();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The player timestamp a watch-next request always carries (WatchNextRequest writes
 * lastPlayerTimestamp into it, -1 when there is none). Its field numbers appear nowhere in the
 * tree, so its message info lists no fields.
 */
public final class PlayerTimestampMessage extends FieldlessMessage {
    public static final PlayerTimestampMessage DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits (1: timestamp). */
    public int bitField0;
    /** Not on the wire: number unknown. The player timestamp. */
    public long timestamp;

    static {
        final PlayerTimestampMessage defaultInstance = new PlayerTimestampMessage();
        registerDefaultInstance(PlayerTimestampMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerTimestampMessage() {
    }

    @Override
    protected PlayerTimestampMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerTimestampMessage newInstance() {
        return new PlayerTimestampMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayerTimestampMessageBuilder();
    }
}

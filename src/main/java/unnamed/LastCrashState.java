package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The persisted crash and heartbeat state: the foreground heartbeat index, the last crash's
 * serialized throwable and its time, and the client-side visual element counter. It is seeded
 * from the SharedPreferences keys foreground_heartbeat_index, LastCrashException,
 * LastCrashTimestamp and interaction_logging_client_side_ve_counter.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields; the fields below are plain Java fields. presenceBits marks the set fields:
 * 1 heartbeatIndex, 2 serializedThrowable, 4 timestamp, 16 veCounter.
 */
public final class LastCrashState extends FieldlessMessage {
    public static final LastCrashState DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public long heartbeatIndex;
    /** Not on the wire: number unknown. */
    public ByteString serializedThrowable = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public long timestamp;
    /** Not on the wire: number unknown. */
    public long veCounter;

    static {
        final LastCrashState defaultInstance = new LastCrashState();
        registerDefaultInstance(LastCrashState.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LastCrashState() {
    }

    @Override
    protected LastCrashState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LastCrashState newInstance() {
        return new LastCrashState();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LastCrashStateBuilder();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The heartbeat event that HeartbeatClient sends and IncrementHeartbeatIndexFunction numbers.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields; the fields below are plain Java fields. bitField0 marks the set fields:
 * 1 sessionDurationMillis, 2 heartbeatState, 4 sequenceNumber, 8 timeSinceLastMillis,
 * 0x10 sessionId.
 */
public final class HeartbeatEvent extends FieldlessMessage {
    public static final HeartbeatEvent DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int bitField0;
    /** Milliseconds since the session started, -1 when there is none. Not on the wire: number unknown. */
    public long sessionDurationMillis;
    /** The heartbeat state, stored 0-based. Not on the wire: number unknown. */
    public int heartbeatState;
    /** The index of this heartbeat. Not on the wire: number unknown. */
    public long sequenceNumber;
    /** Milliseconds since the last heartbeat was sent, -1 for the first. Not on the wire: number unknown. */
    public long timeSinceLastMillis;
    /** Not on the wire: number unknown. */
    public String sessionId = "";

    static {
        final HeartbeatEvent defaultInstance = new HeartbeatEvent();
        registerDefaultInstance(HeartbeatEvent.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HeartbeatEvent() {
    }

    @Override
    protected HeartbeatEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HeartbeatEvent newInstance() {
        return new HeartbeatEvent();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new HeartbeatEventBuilder();
    }
}

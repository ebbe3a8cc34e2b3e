package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The player-info part of a logged action event (ActionEvent.playerInfo): the Info*Setter and
 * *TypeSetter classes rebuild it from a field value and attach it to the event.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class PlayerInfo extends FieldlessMessage {
    public static final PlayerInfo defaultInstance;

    /** Presence bits: 4 prefetchType, 16 category, 128 preloadType, 0x40000 playbackType. Not on the wire. */
    public int bitField0;
    /** Enum number. Not on the wire: number unknown. */
    public int prefetchType;
    /** Enum number. Not on the wire: number unknown. */
    public int category;
    /** A PlayerPreloadType number. Not on the wire: number unknown. */
    public int preloadType;
    /** Enum number. Not on the wire: number unknown. */
    public int playbackType;
    /** Presence bit 1. Not on the wire: number unknown. */
    public int version;
    /** Presence bit 0x40. Not on the wire: number unknown. */
    public int priority;
    /** Presence bit 0x200. Not on the wire: number unknown. */
    public String identifier = "";
    /** Presence bit 0x400. Not on the wire: number unknown. */
    public boolean isPrimary;
    /** Presence bit 0x800. Not on the wire: number unknown. */
    public long timestamp;
    /** Presence bit 0x1000. Not on the wire: number unknown. */
    public boolean isEnabled;
    /** Presence bit 8: the LatencyPlayerSetOperationType number OperationTypeSetter sets. Not on the wire: number unknown. */
    public int operationType;

    static {
        final PlayerInfo instance = new PlayerInfo();
        registerDefaultInstance(PlayerInfo.class, defaultInstance = instance);
    }

    private PlayerInfo() {
    }

    @Override
    protected PlayerInfo defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected PlayerInfo newInstance() {
        return new PlayerInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayerInfoBuilder();
    }
}

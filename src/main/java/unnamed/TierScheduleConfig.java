package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The schedule config message of one delayed-event tier. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): dispatchPolicy, batchSize, frequencySeconds, backoffSeconds, flags (presence bits, TierIndexMapper reads bit 4). They are plain
 * Java fields, not in the message info, that stay at their default, 0, until their numbers are known.
 */
public final class TierScheduleConfig extends FieldlessMessage {
    public static final TierScheduleConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The DispatchPolicy number. */
    public int dispatchPolicy;
    /** Not on the wire: number unknown. */
    public int batchSize;
    /** Not on the wire: number unknown. */
    public int frequencySeconds;
    /** Not on the wire: number unknown. */
    public int backoffSeconds;
    /** Not on the wire: presence bits; 4 dispatchPolicy. */
    public int flags;

    static {
        final TierScheduleConfig defaultInstance = new TierScheduleConfig();
        registerDefaultInstance(TierScheduleConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TierScheduleConfig() {
    }

    public static TierScheduleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TierScheduleConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TierScheduleConfig newInstance() {
        return new TierScheduleConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new TierScheduleConfigBuilder();
    }
}

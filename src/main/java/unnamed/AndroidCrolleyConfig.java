package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The Cronet crolley config: two flags, a count, four thresholds, a third flag and whether the crolley
 * handler is on, as CrolleyConfigFactory sets them and ConditionalFactory reads handlerEnabled. Its field
 * numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or written to
 * the wire, and the fields below are plain Java fields that keep their defaults until set.
 */
public final class AndroidCrolleyConfig extends FieldlessMessage {
    public static final AndroidCrolleyConfig DEFAULT_INSTANCE;

    /**
     * Not on the wire: presence bits; 1 firstEnabled, 2 secondEnabled, 4 count, 8 firstThreshold,
     * 16 secondThreshold, 32 thirdThreshold, 64 fourthThreshold, 128 thirdEnabled, 256 handlerEnabled.
     */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public boolean firstEnabled;
    /** Not on the wire: number unknown. */
    public boolean secondEnabled;
    /** Not on the wire: number unknown. */
    public int count;
    /** Not on the wire: number unknown. */
    public int firstThreshold;
    /** Not on the wire: number unknown. */
    public int secondThreshold;
    /** Not on the wire: number unknown. */
    public int thirdThreshold;
    /** Not on the wire: number unknown. */
    public int fourthThreshold;
    /** Not on the wire: number unknown. */
    public boolean thirdEnabled;
    /** Not on the wire: number unknown. Whether the crolley handler is used. */
    public boolean handlerEnabled;

    static {
        final AndroidCrolleyConfig instance = new AndroidCrolleyConfig();
        registerDefaultInstance(AndroidCrolleyConfig.class, DEFAULT_INSTANCE = instance);
    }

    private AndroidCrolleyConfig() {
    }

    @Override
    protected AndroidCrolleyConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AndroidCrolleyConfig newInstance() {
        return new AndroidCrolleyConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AndroidCrolleyConfigBuilder();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The exponential backoff config of a retry policy (ExponentialBackoffCalculator): initial delay,
 * maximum delay, multiplier and jitter, with bitField0_ bits 1, 4, 2 and 8 marking them as set.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire (not on the wire: numbers unknown).
 */
public final class ExponentialBackoffConfig extends FieldlessMessage {
    public static final ExponentialBackoffConfig defaultInstance;

    /** Not on the wire: numbers unknown. */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public int initialDelayMs;
    /** Not on the wire: number unknown. */
    public int maxDelayMs;
    /** Not on the wire: number unknown. */
    public float multiplier;
    /** Not on the wire: number unknown. */
    public float jitter;

    static {
        final ExponentialBackoffConfig instance = new ExponentialBackoffConfig();
        registerDefaultInstance(ExponentialBackoffConfig.class, defaultInstance = instance);
    }

    private ExponentialBackoffConfig() {
    }

    @Override
    protected ExponentialBackoffConfig defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ExponentialBackoffConfig newInstance() {
        return new ExponentialBackoffConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ExponentialBackoffConfigBuilder();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The delayed-event config message (the net layer's delayed event settings). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class DelayedEventConfig extends FieldlessMessage {
    public static final DelayedEventConfig DEFAULT_INSTANCE;

    static {
        final DelayedEventConfig defaultInstance = new DelayedEventConfig();
        registerDefaultInstance(DelayedEventConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Events sent per batch (not on the wire: numbers unknown). */
    public int batchSize;

    /** Hours an event is kept before it expires (not on the wire: numbers unknown). */
    public int maxAgeHours;

    private DelayedEventConfig() {
    }

    public static DelayedEventConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DelayedEventConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DelayedEventConfig newInstance() {
        return new DelayedEventConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DelayedEventConfigBuilder();
    }
}

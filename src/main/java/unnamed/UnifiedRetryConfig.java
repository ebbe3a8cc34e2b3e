package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The unified retry config message: whether unified retries are on and the per-time-sensitivity retry entries (TimeSensitivityInfo) that NetworkRetryControllerJavaImpl matches in order.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): enabled, timeSensitivityInfos. They are plain Java fields, not in the message info, that stay at
 * their defaults until their numbers are known.
 */
public final class UnifiedRetryConfig extends FieldlessMessage {
    public static final UnifiedRetryConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    /** Not on the wire: number unknown. */
    public ProtobufList timeSensitivityInfos;

    static {
        final UnifiedRetryConfig defaultInstance = new UnifiedRetryConfig();
        registerDefaultInstance(UnifiedRetryConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UnifiedRetryConfig() {
        timeSensitivityInfos = emptyProtobufList();
    }

    public static UnifiedRetryConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UnifiedRetryConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UnifiedRetryConfig newInstance() {
        return new UnifiedRetryConfig();
    }
}

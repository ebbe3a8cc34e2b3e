package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The logging config of one event payload (EventLoggingConfig.payloadConfigs, PayloadOverride.config),
 * read by PayloadInfoMapper.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): presenceBits (1 payloadNumber, 2 enabled), payloadNumber and enabled.
 */
public final class PayloadConfig extends FieldlessMessage {
    public static final PayloadConfig DEFAULT_INSTANCE;

    /** Not on the wire: presence bits, 1 payloadNumber, 2 enabled. */
    public int presenceBits;
    /** Not on the wire: number unknown. The payload's number. */
    public int payloadNumber;
    /** Not on the wire: number unknown. Whether the payload is logged. */
    public boolean enabled;

    static {
        final PayloadConfig defaultInstance = new PayloadConfig();
        registerDefaultInstance(PayloadConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PayloadConfig() {
    }

    @Override
    protected PayloadConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PayloadConfig newInstance() {
        return new PayloadConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PayloadConfigBuilder();
    }
}

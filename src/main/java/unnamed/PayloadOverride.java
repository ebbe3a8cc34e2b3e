package unnamed;

/**
 * An override of one payload's logging config, handed to PayloadInfoMapper.onPayloadOverrides.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): config, the overriding payload config; null reads as
 * PayloadConfig.DEFAULT_INSTANCE.
 */
public final class PayloadOverride extends FieldlessMessage {
    public static final PayloadOverride DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public PayloadConfig config;

    static {
        final PayloadOverride defaultInstance = new PayloadOverride();
        registerDefaultInstance(PayloadOverride.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PayloadOverride() {
    }

    @Override
    protected PayloadOverride defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PayloadOverride newInstance() {
        return new PayloadOverride();
    }
}

package unnamed;

/**
 * The response message of the flow service call (IdentityResolvingServiceClient), read for its response
 * context and its command. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields. Not on the wire (numbers unknown): the plain Java fields below, which stay at their defaults
 * (metadata and command null, so readers fall back to the default instances), and bits, their presence
 * bits (2: command).
 */
public final class FlowResponseMessage extends FieldlessMessage {
    public static final FlowResponseMessage DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext metadata;
    /** Not on the wire: number unknown. Presence bits (2: command). */
    public int bits;
    /** Not on the wire: number unknown. */
    public Command command;

    static {
        final FlowResponseMessage defaultInstance = new FlowResponseMessage();
        registerDefaultInstance(FlowResponseMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FlowResponseMessage() {
    }

    @Override
    protected FlowResponseMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FlowResponseMessage newInstance() {
        return new FlowResponseMessage();
    }
}

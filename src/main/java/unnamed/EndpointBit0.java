package unnamed;

/**
 * The endpoint message of case bit 0 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit0 extends FieldlessMessage {
    public static final EndpointBit0 DEFAULT_INSTANCE;

    static {
        final EndpointBit0 defaultInstance = new EndpointBit0();
        registerDefaultInstance(EndpointBit0.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit0() {
    }

    @Override
    protected EndpointBit0 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit0 newInstance() {
        return new EndpointBit0();
    }
}

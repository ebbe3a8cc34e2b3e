package unnamed;

/**
 * The endpoint message of case bit 4 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit4 extends FieldlessMessage {
    public static final EndpointBit4 DEFAULT_INSTANCE;

    static {
        final EndpointBit4 defaultInstance = new EndpointBit4();
        registerDefaultInstance(EndpointBit4.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit4() {
    }

    @Override
    protected EndpointBit4 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit4 newInstance() {
        return new EndpointBit4();
    }
}

package unnamed;

/**
 * The endpoint message of case bit 8 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit8 extends FieldlessMessage {
    public static final EndpointBit8 DEFAULT_INSTANCE;

    static {
        final EndpointBit8 defaultInstance = new EndpointBit8();
        registerDefaultInstance(EndpointBit8.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit8() {
    }

    @Override
    protected EndpointBit8 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit8 newInstance() {
        return new EndpointBit8();
    }
}

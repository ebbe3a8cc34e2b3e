package unnamed;

/**
 * The endpoint message of case bit 6 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit6 extends FieldlessMessage {
    public static final EndpointBit6 DEFAULT_INSTANCE;

    static {
        final EndpointBit6 defaultInstance = new EndpointBit6();
        registerDefaultInstance(EndpointBit6.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit6() {
    }

    @Override
    protected EndpointBit6 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit6 newInstance() {
        return new EndpointBit6();
    }
}

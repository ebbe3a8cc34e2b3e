package unnamed;

/**
 * The endpoint message of case bit 2 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit2 extends FieldlessMessage {
    public static final EndpointBit2 DEFAULT_INSTANCE;

    static {
        final EndpointBit2 defaultInstance = new EndpointBit2();
        registerDefaultInstance(EndpointBit2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit2() {
    }

    @Override
    protected EndpointBit2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit2 newInstance() {
        return new EndpointBit2();
    }
}

package unnamed;

/**
 * The endpoint message of case bit 3 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit3 extends FieldlessMessage {
    public static final EndpointBit3 DEFAULT_INSTANCE;

    static {
        final EndpointBit3 defaultInstance = new EndpointBit3();
        registerDefaultInstance(EndpointBit3.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit3() {
    }

    @Override
    protected EndpointBit3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit3 newInstance() {
        return new EndpointBit3();
    }
}

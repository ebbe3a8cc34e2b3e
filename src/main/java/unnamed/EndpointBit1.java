package unnamed;

/**
 * The endpoint message of case bit 1 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit1 extends FieldlessMessage {
    public static final EndpointBit1 DEFAULT_INSTANCE;

    static {
        final EndpointBit1 defaultInstance = new EndpointBit1();
        registerDefaultInstance(EndpointBit1.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit1() {
    }

    @Override
    protected EndpointBit1 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit1 newInstance() {
        return new EndpointBit1();
    }
}

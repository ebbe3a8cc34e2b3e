package unnamed;

/**
 * The endpoint message of case bit 5 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit5 extends FieldlessMessage {
    public static final EndpointBit5 DEFAULT_INSTANCE;

    static {
        final EndpointBit5 defaultInstance = new EndpointBit5();
        registerDefaultInstance(EndpointBit5.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit5() {
    }

    @Override
    protected EndpointBit5 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit5 newInstance() {
        return new EndpointBit5();
    }
}

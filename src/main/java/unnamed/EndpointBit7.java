package unnamed;

/**
 * The endpoint message of case bit 7 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit7 extends FieldlessMessage {
    public static final EndpointBit7 DEFAULT_INSTANCE;

    static {
        final EndpointBit7 defaultInstance = new EndpointBit7();
        registerDefaultInstance(EndpointBit7.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit7() {
    }

    @Override
    protected EndpointBit7 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit7 newInstance() {
        return new EndpointBit7();
    }
}

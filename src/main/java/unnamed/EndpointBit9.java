package unnamed;

/**
 * The endpoint message of case bit 9 of ExtraContentData (OneofEndpointResolver returns the first set one).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 */
public final class EndpointBit9 extends FieldlessMessage {
    public static final EndpointBit9 DEFAULT_INSTANCE;

    static {
        final EndpointBit9 defaultInstance = new EndpointBit9();
        registerDefaultInstance(EndpointBit9.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EndpointBit9() {
    }

    @Override
    protected EndpointBit9 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EndpointBit9 newInstance() {
        return new EndpointBit9();
    }
}

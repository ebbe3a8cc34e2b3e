package unnamed;

/**
 * The search suggestion response message, of which SuggestService hands the default instance to its
 * ServiceCallFactory and SuggestContextExtractor reads the response context. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields: nothing is read from or written to the wire,
 * and callers get the class, its default instance, builder and parser.
 */
public final class SuggestResponseProto extends FieldlessMessage {
    public static final SuggestResponseProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext metadata;

    static {
        final SuggestResponseProto instance = new SuggestResponseProto();
        registerDefaultInstance(SuggestResponseProto.class, DEFAULT_INSTANCE = instance);
    }

    private SuggestResponseProto() {
    }

    @Override
    protected SuggestResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SuggestResponseProto newInstance() {
        return new SuggestResponseProto();
    }
}

package unnamed;


/**
 * The response of the secondary browse call (the service call BrowseService builds with
 * SecondaryRequestContextMerger and SecondaryResponseContextExtractor).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): responseContext_. It is a plain Java field, not in the message info,
 * that stays null, so SecondaryResponseContextExtractor falls back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class SecondaryResponseProto extends FieldlessMessage {
    public static final SecondaryResponseProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext_;

    static {
        final SecondaryResponseProto defaultInstance = new SecondaryResponseProto();
        registerDefaultInstance(SecondaryResponseProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SecondaryResponseProto() {
    }

    @Override
    protected SecondaryResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SecondaryResponseProto newInstance() {
        return new SecondaryResponseProto();
    }
}

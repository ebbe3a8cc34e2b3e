package unnamed;

/**
 * The response message of the "flag/flag" service call (FlagRequest sends its request), read for its
 * response context. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): metadata, the response context. It is a plain Java field, not in
 * the message info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class FlagResponse extends FieldlessMessage {
    public static final FlagResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext metadata;

    static {
        final FlagResponse defaultInstance = new FlagResponse();
        registerDefaultInstance(FlagResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FlagResponse() {
    }

    @Override
    protected FlagResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FlagResponse newInstance() {
        return new FlagResponse();
    }
}

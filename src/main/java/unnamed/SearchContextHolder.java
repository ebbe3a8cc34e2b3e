package unnamed;

/**
 * The response message of SharedNotificationRegistry's first service call (its prototype), read for
 * its response context. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields. Not on the wire (number unknown): context, the response context. It is a plain Java
 * field, not in the message info, that stays null, so readers fall back to
 * ResponseContext.DEFAULT_INSTANCE.
 */
public final class SearchContextHolder extends FieldlessMessage {
    public static final SearchContextHolder DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext context;

    static {
        final SearchContextHolder defaultInstance = new SearchContextHolder();
        registerDefaultInstance(SearchContextHolder.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SearchContextHolder() {
    }

    @Override
    protected SearchContextHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SearchContextHolder newInstance() {
        return new SearchContextHolder();
    }
}

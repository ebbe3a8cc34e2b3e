package unnamed;

/**
 * The response message of the record-interactions service call (RecordMessage is its request), read
 * for its response context. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields. Not on the wire (numbers unknown): context, the response context. It is a plain Java field,
 * not in the message info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class RecordContextHolder extends FieldlessMessage {
    public static final RecordContextHolder DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext context;

    static {
        final RecordContextHolder defaultInstance = new RecordContextHolder();
        registerDefaultInstance(RecordContextHolder.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordContextHolder() {
    }

    @Override
    protected RecordContextHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordContextHolder newInstance() {
        return new RecordContextHolder();
    }
}

package unnamed;


/**
 * A sub-message of the client-config record, held at field 108633437 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordContext extends FieldlessMessage {
    public static final RecordContext DEFAULT_INSTANCE;

    static {
        final RecordContext defaultInstance = new RecordContext();
        registerDefaultInstance(RecordContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordContext() {
    }

    public static RecordContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordContext newInstance() {
        return new RecordContext();
    }
}

package unnamed;


/**
 * A sub-message of the client-config record, held at field 74342246 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordScope extends FieldlessMessage {
    public static final RecordScope DEFAULT_INSTANCE;

    static {
        final RecordScope defaultInstance = new RecordScope();
        registerDefaultInstance(RecordScope.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordScope() {
    }

    public static RecordScope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordScope defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordScope newInstance() {
        return new RecordScope();
    }
}

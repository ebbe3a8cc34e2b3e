package unnamed;


/**
 * A sub-message of the client-config record, held at field 111552268 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordExtra extends FieldlessMessage {
    public static final RecordExtra DEFAULT_INSTANCE;

    static {
        final RecordExtra defaultInstance = new RecordExtra();
        registerDefaultInstance(RecordExtra.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordExtra() {
    }

    public static RecordExtra getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordExtra defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordExtra newInstance() {
        return new RecordExtra();
    }
}

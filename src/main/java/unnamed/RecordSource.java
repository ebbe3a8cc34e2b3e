package unnamed;


/**
 * A sub-message of the client-config record, held at field 69023233 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordSource extends FieldlessMessage {
    public static final RecordSource DEFAULT_INSTANCE;

    static {
        final RecordSource defaultInstance = new RecordSource();
        registerDefaultInstance(RecordSource.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordSource() {
    }

    public static RecordSource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordSource defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordSource newInstance() {
        return new RecordSource();
    }
}

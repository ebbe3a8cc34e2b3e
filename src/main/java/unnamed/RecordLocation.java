package unnamed;


/**
 * A sub-message of the client-config record, held at field 96612359 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordLocation extends FieldlessMessage {
    public static final RecordLocation DEFAULT_INSTANCE;

    static {
        final RecordLocation defaultInstance = new RecordLocation();
        registerDefaultInstance(RecordLocation.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordLocation() {
    }

    public static RecordLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordLocation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordLocation newInstance() {
        return new RecordLocation();
    }
}

package unnamed;


/**
 * A sub-message of the client-config record, held at field 111900572 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordSize extends FieldlessMessage {
    public static final RecordSize DEFAULT_INSTANCE;

    static {
        final RecordSize defaultInstance = new RecordSize();
        registerDefaultInstance(RecordSize.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordSize() {
    }

    public static RecordSize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordSize defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordSize newInstance() {
        return new RecordSize();
    }
}

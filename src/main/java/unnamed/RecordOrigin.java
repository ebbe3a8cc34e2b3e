package unnamed;


/**
 * A sub-message of the client-config record, held at field 102690464 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordOrigin extends FieldlessMessage {
    public static final RecordOrigin DEFAULT_INSTANCE;

    static {
        final RecordOrigin defaultInstance = new RecordOrigin();
        registerDefaultInstance(RecordOrigin.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordOrigin() {
    }

    public static RecordOrigin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordOrigin defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordOrigin newInstance() {
        return new RecordOrigin();
    }
}

package unnamed;


/**
 * A sub-message of the client-config record, held at field 100870535 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordTimestamp extends FieldlessMessage {
    public static final RecordTimestamp DEFAULT_INSTANCE;

    static {
        final RecordTimestamp defaultInstance = new RecordTimestamp();
        registerDefaultInstance(RecordTimestamp.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordTimestamp() {
    }

    public static RecordTimestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordTimestamp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordTimestamp newInstance() {
        return new RecordTimestamp();
    }
}

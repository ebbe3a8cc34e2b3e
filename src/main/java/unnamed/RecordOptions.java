package unnamed;


/**
 * A sub-message of the client-config record, held at field 63102527 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordOptions extends FieldlessMessage {
    public static final RecordOptions DEFAULT_INSTANCE;

    static {
        final RecordOptions defaultInstance = new RecordOptions();
        registerDefaultInstance(RecordOptions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordOptions() {
    }

    public static RecordOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordOptions newInstance() {
        return new RecordOptions();
    }
}

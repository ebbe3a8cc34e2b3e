package unnamed;


/**
 * A sub-message of the client-config record, held at field 127668018 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordMask extends FieldlessMessage {
    public static final RecordMask DEFAULT_INSTANCE;

    static {
        final RecordMask defaultInstance = new RecordMask();
        registerDefaultInstance(RecordMask.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordMask() {
    }

    public static RecordMask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordMask defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordMask newInstance() {
        return new RecordMask();
    }
}

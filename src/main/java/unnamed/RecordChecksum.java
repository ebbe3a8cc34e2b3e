package unnamed;


/**
 * A sub-message of the client-config record, held at field 91606139 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordChecksum extends FieldlessMessage {
    public static final RecordChecksum DEFAULT_INSTANCE;

    static {
        final RecordChecksum defaultInstance = new RecordChecksum();
        registerDefaultInstance(RecordChecksum.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordChecksum() {
    }

    public static RecordChecksum getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordChecksum defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordChecksum newInstance() {
        return new RecordChecksum();
    }
}

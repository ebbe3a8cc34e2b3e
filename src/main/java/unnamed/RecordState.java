package unnamed;


/**
 * A sub-message of the client-config record, held at field 92959887 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordState extends FieldlessMessage {
    public static final RecordState DEFAULT_INSTANCE;

    static {
        final RecordState defaultInstance = new RecordState();
        registerDefaultInstance(RecordState.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordState() {
    }

    public static RecordState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordState newInstance() {
        return new RecordState();
    }
}

package unnamed;


/**
 * A sub-message of the client-config record, held at field 129667826 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordAttributes extends FieldlessMessage {
    public static final RecordAttributes DEFAULT_INSTANCE;

    static {
        final RecordAttributes defaultInstance = new RecordAttributes();
        registerDefaultInstance(RecordAttributes.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordAttributes() {
    }

    public static RecordAttributes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordAttributes defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordAttributes newInstance() {
        return new RecordAttributes();
    }
}

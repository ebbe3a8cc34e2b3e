package unnamed;


/**
 * A sub-message of the client-config record, held at field 112297034 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordOwner extends FieldlessMessage {
    public static final RecordOwner DEFAULT_INSTANCE;

    static {
        final RecordOwner defaultInstance = new RecordOwner();
        registerDefaultInstance(RecordOwner.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordOwner() {
    }

    public static RecordOwner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordOwner defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordOwner newInstance() {
        return new RecordOwner();
    }
}

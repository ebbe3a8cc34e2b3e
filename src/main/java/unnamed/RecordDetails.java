package unnamed;


/**
 * The message held in a record message's field 3. Its fields are not known from the tree (no field numbers appear anywhere), so it is
 * written with none: callers get the class, its default instance, builder and parser.
 */
public final class RecordDetails extends FieldlessMessage {
    public static final RecordDetails DEFAULT_INSTANCE;

    static {
        final RecordDetails defaultInstance = new RecordDetails();
        registerDefaultInstance(RecordDetails.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordDetails() {
    }

    public static RecordDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordDetails newInstance() {
        return new RecordDetails();
    }
}

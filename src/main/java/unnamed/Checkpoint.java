package unnamed;


/**
 * A message carried in Batch's oneof (field 258807811).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class Checkpoint extends FieldlessMessage {
    public static final Checkpoint DEFAULT_INSTANCE;

    static {
        final Checkpoint defaultInstance = new Checkpoint();
        registerDefaultInstance(Checkpoint.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Checkpoint() {
    }

    public static Checkpoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Checkpoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Checkpoint newInstance() {
        return new Checkpoint();
    }
}

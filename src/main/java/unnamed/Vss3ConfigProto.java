package unnamed;

/**
 * The VSS3 config message of a player response (wrapped by Vss3ConfigModel).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class Vss3ConfigProto extends FieldlessMessage {
    public static final Vss3ConfigProto DEFAULT_INSTANCE;

    static {
        final Vss3ConfigProto defaultInstance = new Vss3ConfigProto();
        registerDefaultInstance(Vss3ConfigProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Vss3ConfigProto() {
    }

    @Override
    protected Vss3ConfigProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Vss3ConfigProto newInstance() {
        return new Vss3ConfigProto();
    }
}

package unnamed;

/**
 * The config message a proto block reports through getConfigProto().
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class bdjw extends FieldlessMessage {
    public static final bdjw DEFAULT_INSTANCE;

    static {
        final bdjw defaultInstance = new bdjw();
        registerDefaultInstance(bdjw.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private bdjw() {
    }

    @Override
    protected bdjw defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected bdjw newInstance() {
        return new bdjw();
    }
}

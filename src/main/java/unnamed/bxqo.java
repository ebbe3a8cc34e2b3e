package unnamed;

/**
 * An extension event message that ExtensionEventMapper wraps into a bxqd; no field of it is read in
 * the tree. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class bxqo extends FieldlessMessage {
    public static final bxqo a;

    static {
        final bxqo instance = new bxqo();
        registerDefaultInstance(bxqo.class, a = instance);
    }

    private bxqo() {
    }

    @Override
    protected bxqo defaultInstance() {
        return a;
    }

    @Override
    protected bxqo newInstance() {
        return new bxqo();
    }
}

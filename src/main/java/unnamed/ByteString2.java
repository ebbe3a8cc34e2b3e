package unnamed;


/**
 * A message held as a oneof choice of EntityRef and as field f of Track2.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ByteString2 extends FieldlessMessage {
    public static final ByteString2 DEFAULT_INSTANCE;

    static {
        final ByteString2 defaultInstance = new ByteString2();
        registerDefaultInstance(ByteString2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ByteString2() {
    }

    public static ByteString2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ByteString2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ByteString2 newInstance() {
        return new ByteString2();
    }
}

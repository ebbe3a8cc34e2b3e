package unnamed;

/**
 * The element sub-message of the view message (ViewProto fields 3, 6, 8 and 11).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire (a parsed value keeps its bytes as unknown fields), and callers get the class, its
 * default instance, builder and parser.
 */
public final class ElementProto extends FieldlessMessage {
    public static final ElementProto DEFAULT_INSTANCE;

    static {
        final ElementProto defaultInstance = new ElementProto();
        registerDefaultInstance(ElementProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ElementProto() {
    }

    @Override
    protected ElementProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementProto newInstance() {
        return new ElementProto();
    }
}

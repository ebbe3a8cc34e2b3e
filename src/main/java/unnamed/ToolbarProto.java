package unnamed;


/**
 * A toolbar message: a oneof choice of PayloadMessage and field d of Track2.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ToolbarProto extends FieldlessMessage {
    public static final ToolbarProto DEFAULT_INSTANCE;

    static {
        final ToolbarProto defaultInstance = new ToolbarProto();
        registerDefaultInstance(ToolbarProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ToolbarProto() {
    }

    public static ToolbarProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ToolbarProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ToolbarProto newInstance() {
        return new ToolbarProto();
    }
}

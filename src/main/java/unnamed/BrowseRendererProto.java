package unnamed;


/**
 * A browse renderer message: the contents of a browse response in oneof case 46407682.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class BrowseRendererProto extends FieldlessMessage {
    public static final BrowseRendererProto DEFAULT_INSTANCE;

    static {
        final BrowseRendererProto defaultInstance = new BrowseRendererProto();
        registerDefaultInstance(BrowseRendererProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BrowseRendererProto() {
    }

    public static BrowseRendererProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrowseRendererProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrowseRendererProto newInstance() {
        return new BrowseRendererProto();
    }
}

package unnamed;

/**
 * The list part of a section list's UI config (UiConfig.listConfig): whether the list wraps its
 * hierarchy listener, and whether it does so for logging.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ListConfig extends FieldlessMessage {
    public static final ListConfig DEFAULT;

    static {
        final ListConfig defaultInstance = new ListConfig();
        registerDefaultInstance(ListConfig.class, DEFAULT = defaultInstance);
    }

    /** Not on the wire: numbers unknown. */
    public boolean wrapHierarchyListener;

    /** Not on the wire: numbers unknown. */
    public boolean wrapHierarchyListenerForLogging;

    private ListConfig() {
    }

    @Override
    protected ListConfig defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected ListConfig newInstance() {
        return new ListConfig();
    }
}

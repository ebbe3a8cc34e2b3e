package unnamed;

/**
 * One item of TabBarRenderer.tabs: a oneof whose case says which renderer it carries (case 117501096
 * is a TabRenderer, read by ShelfTypeFilter and ItemToTabFunction).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): rendererCase and renderer. They are plain Java fields, not in the
 * message info, that stay at their defaults (0, null) until their numbers are known.
 */
public final class TabBarItem extends FieldlessMessage {
    public static final TabBarItem DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The oneof case; 0 when no renderer is set. */
    public int rendererCase;
    /** Not on the wire: number unknown. The renderer of the set case. */
    public Object renderer;

    static {
        final TabBarItem defaultInstance = new TabBarItem();
        registerDefaultInstance(TabBarItem.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TabBarItem() {
    }

    public static TabBarItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TabBarItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TabBarItem newInstance() {
        return new TabBarItem();
    }
}

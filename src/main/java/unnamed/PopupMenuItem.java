package unnamed;

/**
 * One entry of a popup menu renderer's entries list. Its field numbers appear nowhere in the tree,
 * so its message info lists no fields.
 * Not on the wire (numbers unknown): selected, a plain Java field that stays at its default, false.
 */
public final class PopupMenuItem extends FieldlessMessage {
    public static final PopupMenuItem DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Whether this entry is the selected one. */
    public boolean selected;

    static {
        final PopupMenuItem defaultInstance = new PopupMenuItem();
        registerDefaultInstance(PopupMenuItem.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PopupMenuItem() {
    }

    @Override
    protected PopupMenuItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PopupMenuItem newInstance() {
        return new PopupMenuItem();
    }
}

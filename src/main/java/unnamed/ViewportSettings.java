package unnamed;


/**
 * The viewport settings message (the settings field of a document's viewport options; also the value of the player's viewport supplier): a width and a height.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire; width and height are plain fields that FieldlessMessage copies and compares.
 */
public final class ViewportSettings extends FieldlessMessage {
    public static final ViewportSettings DEFAULT_INSTANCE;
    public static final ViewportSettings DEFAULT;

    static {
        final ViewportSettings defaultInstance = new ViewportSettings();
        registerDefaultInstance(ViewportSettings.class, DEFAULT_INSTANCE = defaultInstance);
        DEFAULT = defaultInstance;
    }

    public int width;
    public int height;

    private ViewportSettings() {
    }

    public static ViewportSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ViewportSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ViewportSettings newInstance() {
        return new ViewportSettings();
    }
}

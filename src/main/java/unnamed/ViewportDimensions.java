package unnamed;


/**
 * The viewport dimensions message (the dimensions field of a document's viewport options): a width and a height.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire; width and height are plain fields that FieldlessMessage copies and compares.
 */
public final class ViewportDimensions extends FieldlessMessage {
    public static final ViewportDimensions DEFAULT_INSTANCE;
    public static final ViewportDimensions DEFAULT;

    static {
        final ViewportDimensions defaultInstance = new ViewportDimensions();
        registerDefaultInstance(ViewportDimensions.class, DEFAULT_INSTANCE = defaultInstance);
        DEFAULT = defaultInstance;
    }

    public int width;
    public int height;

    private ViewportDimensions() {
    }

    public static ViewportDimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ViewportDimensions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ViewportDimensions newInstance() {
        return new ViewportDimensions();
    }
}

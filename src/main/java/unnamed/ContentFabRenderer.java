package unnamed;


/**
 * The content FAB renderer a tab fragment carries: the renderer of oneof case 93737126 of the browse
 * response's FAB container, and Payload's oneof choice at the same number. Its field numbers appear nowhere
 * in the tree, so its message info lists no fields: nothing is read from or written to the wire, and callers
 * get the class, its default instance, builder and parser.
 */
public final class ContentFabRenderer extends FieldlessMessage {
    public static final ContentFabRenderer DEFAULT_INSTANCE;

    static {
        final ContentFabRenderer defaultInstance = new ContentFabRenderer();
        registerDefaultInstance(ContentFabRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ContentFabRenderer() {
    }

    public static ContentFabRenderer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContentFabRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContentFabRenderer newInstance() {
        return new ContentFabRenderer();
    }
}

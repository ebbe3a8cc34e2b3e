package unnamed;

/**
 * The ad renderer message (a RendererWrapper's case 49483894; AdRendererListener receives it).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AdRenderer extends FieldlessMessage {
    public static final AdRenderer DEFAULT_INSTANCE;

    static {
        final AdRenderer defaultInstance = new AdRenderer();
        registerDefaultInstance(AdRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AdRenderer() {
    }

    @Override
    protected AdRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdRenderer newInstance() {
        return new AdRenderer();
    }
}

package unnamed;


/**
 * The app-tour renderer message: the tour a start-tour command hands to the tooltip step builder (setListener).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AppTourRenderer extends FieldlessMessage {
    public static final AppTourRenderer DEFAULT_INSTANCE;

    static {
        final AppTourRenderer instance = new AppTourRenderer();
        registerDefaultInstance(AppTourRenderer.class, DEFAULT_INSTANCE = instance);
    }

    private AppTourRenderer() {
    }

    public static AppTourRenderer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AppTourRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AppTourRenderer newInstance() {
        return new AppTourRenderer();
    }
}

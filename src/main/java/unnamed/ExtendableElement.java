package unnamed;

/**
 * The message that StyleSettings.styleExtension extends. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: callers get the class and its default instance.
 */
public final class ExtendableElement extends FieldlessMessage {
    public static final ExtendableElement DEFAULT_INSTANCE;

    static {
        final ExtendableElement defaultInstance = new ExtendableElement();
        registerDefaultInstance(ExtendableElement.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExtendableElement() {
    }

    @Override
    protected ExtendableElement defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtendableElement newInstance() {
        return new ExtendableElement();
    }
}

package unnamed;

/**
 * The settings message held in field u of {@link CommandDocument}. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields.
 */
public final class DocumentSettings extends FieldlessMessage {
    public static final DocumentSettings DEFAULT_INSTANCE;

    static {
        final DocumentSettings defaultInstance = new DocumentSettings();
        registerDefaultInstance(DocumentSettings.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DocumentSettings() {
    }

    @Override
    protected DocumentSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DocumentSettings newInstance() {
        return new DocumentSettings();
    }
}

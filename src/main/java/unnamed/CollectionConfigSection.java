package unnamed;

/**
 * The message in field 1 of CollectionConfig (its field c). Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class CollectionConfigSection extends FieldlessMessage {
    public static final CollectionConfigSection DEFAULT_INSTANCE;

    static {
        final CollectionConfigSection defaultInstance = new CollectionConfigSection();
        registerDefaultInstance(CollectionConfigSection.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CollectionConfigSection() {
    }

    @Override
    protected CollectionConfigSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CollectionConfigSection newInstance() {
        return new CollectionConfigSection();
    }
}

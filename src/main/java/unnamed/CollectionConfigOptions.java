package unnamed;

/**
 * The message in field 3 of CollectionConfig (its field k). Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class CollectionConfigOptions extends FieldlessMessage {
    public static final CollectionConfigOptions DEFAULT_INSTANCE;

    static {
        final CollectionConfigOptions defaultInstance = new CollectionConfigOptions();
        registerDefaultInstance(CollectionConfigOptions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CollectionConfigOptions() {
    }

    @Override
    protected CollectionConfigOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CollectionConfigOptions newInstance() {
        return new CollectionConfigOptions();
    }
}

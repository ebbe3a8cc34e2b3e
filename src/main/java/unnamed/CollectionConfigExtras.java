package unnamed;

/**
 * The message in field 16 of CollectionConfig (its field n). Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class CollectionConfigExtras extends FieldlessMessage {
    public static final CollectionConfigExtras DEFAULT_INSTANCE;

    static {
        final CollectionConfigExtras defaultInstance = new CollectionConfigExtras();
        registerDefaultInstance(CollectionConfigExtras.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CollectionConfigExtras() {
    }

    @Override
    protected CollectionConfigExtras defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CollectionConfigExtras newInstance() {
        return new CollectionConfigExtras();
    }
}

package unnamed;

/**
 * The element message of the repeated fields 4 and 12 of CollectionConfig (its lists e and h). Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class CollectionConfigItem extends FieldlessMessage {
    public static final CollectionConfigItem DEFAULT_INSTANCE;

    static {
        final CollectionConfigItem defaultInstance = new CollectionConfigItem();
        registerDefaultInstance(CollectionConfigItem.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CollectionConfigItem() {
    }

    @Override
    protected CollectionConfigItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CollectionConfigItem newInstance() {
        return new CollectionConfigItem();
    }
}

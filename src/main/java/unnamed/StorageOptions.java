package unnamed;

/**
 * A message field of ServiceConfig (its field j). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class StorageOptions extends FieldlessMessage {
    public static final StorageOptions defaultInstance;

    static {
        final StorageOptions instance = new StorageOptions();
        registerDefaultInstance(StorageOptions.class, defaultInstance = instance);
    }

    private StorageOptions() {
    }

    @Override
    protected StorageOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected StorageOptions newInstance() {
        return new StorageOptions();
    }
}

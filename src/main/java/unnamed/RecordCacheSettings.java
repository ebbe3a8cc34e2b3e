package unnamed;


/**
 * The cache-settings sub-message of the client-config record, held at field 102686018 of ClientConfigRecord (the plain class CacheSettings is another thing).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordCacheSettings extends FieldlessMessage {
    public static final RecordCacheSettings DEFAULT_INSTANCE;

    static {
        final RecordCacheSettings defaultInstance = new RecordCacheSettings();
        registerDefaultInstance(RecordCacheSettings.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordCacheSettings() {
    }

    public static RecordCacheSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordCacheSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordCacheSettings newInstance() {
        return new RecordCacheSettings();
    }
}

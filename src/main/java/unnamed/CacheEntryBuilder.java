package unnamed;

public final class CacheEntryBuilder extends GeneratedMessageLiteBuilder implements LiteMessageOrBuilder {
    /**
     * Builds from CacheEntry.DEFAULT_INSTANCE, so fields left unset keep its values.
     */
    public CacheEntryBuilder() {
        super(CacheEntry.DEFAULT_INSTANCE);
    }
}

package unnamed;

/**
 * Builder for CacheStats, whose default comes from the public int constructor.
 */
public final class CacheStatsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public CacheStatsBuilder() {
        super(CacheStats.defaultInstance);
    }
}

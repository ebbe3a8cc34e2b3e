package unnamed;

/**
 * The client EntityStoreClientProvider builds over an entity store and a log sink. No caller
 * reads anything back from it yet, so it only holds the two.
 */
public final class EntityStoreClient {
    public final EntityStore store;
    public final LogSink logSink;

    public EntityStoreClient(EntityStore store, LogSink logSink) {
        this.store = store;
        this.logSink = logSink;
    }
}

package unnamed;

/**
 * The client EntityStoreClientProvider builds over an entity store and a log sink. No caller
 * reads anything back from it, so it keeps neither.
 */
public final class EntityStoreClient {
    public EntityStoreClient(EntityStore store, LogSink logSink) {
    }
}

package unnamed;

/**
 * The entity store EntityStoreProvider builds from an identity provider, a store query factory (a
 * StoreQueryFactory, passed through its supertype) and a log sink. Only the log sink is kept: it
 * is the one part read back (by PersistErrorPredicate).
 */
public final class EntityStore {
    public final LogSink logSink;

    public EntityStore(IdentityProvider2 identityProvider, StoreFactoryBase storeQueryFactory, LogSink logSink) {
        this.logSink = logSink;
    }
}

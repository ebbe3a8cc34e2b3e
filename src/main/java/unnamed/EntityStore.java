package unnamed;

/**
 * The entity store of one identity source: it keeps the identity provider, the store query
 * factory (a StoreQueryFactory, held through its supertype) and the log sink it was built with
 * (see EntityStoreProvider).
 */
public final class EntityStore {
    public final IdentityProvider2 identityProvider;
    public final StoreFactoryBase storeQueryFactory;
    public final LogSink logSink;

    public EntityStore(IdentityProvider2 identityProvider, StoreFactoryBase storeQueryFactory, LogSink logSink) {
        this.identityProvider = identityProvider;
        this.storeQueryFactory = storeQueryFactory;
        this.logSink = logSink;
    }
}

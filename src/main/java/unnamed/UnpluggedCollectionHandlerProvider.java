package unnamed;

/**
 * Builds a new UnpluggedCollectionHandler from the registry on each get(). A null registry throws
 * in the handler's constructor.
 */
public final class UnpluggedCollectionHandlerProvider implements Provider2 {
    private final Provider3 collectionStoreProvider;

    public UnpluggedCollectionHandlerProvider(Provider3 collectionStoreProvider) {
        this.collectionStoreProvider = collectionStoreProvider;
    }

    @Override
    public final Object get() {
        return new UnpluggedCollectionHandler((ComponentRegistry) this.collectionStoreProvider.get());
    }
}

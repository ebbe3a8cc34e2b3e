/*
 * Creates an UnpluggedCollectionHandler on each get() call from the registry supplied by the
 * provider. A null registry is rejected by the handler's constructor.
 */
package unnamed;

public final class UnpluggedCollectionHandlerProvider implements Provider2 {
    private final InjectProvider collectionStoreProvider;

    public UnpluggedCollectionHandlerProvider(InjectProvider collectionStoreProvider) {
        this.collectionStoreProvider = collectionStoreProvider;
    }

    @Override
    public final Object get() {
        return new UnpluggedCollectionHandler((ComponentRegistry) this.collectionStoreProvider.get());
    }
}

package unnamed;

/**
 * Each get builds a new store, and each store's constructor schedules a background task.
 */
public final class DataPushResourceStoreProvider implements InstanceFactory {
    private final DependencyProvider clockProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider handlerProvider;
    private final DependencyProvider loggerProvider;
    private final DependencyProvider storeHolderProvider;
    private final DependencyProvider verifierProvider;

    public DataPushResourceStoreProvider(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6) {
        this.handlerProvider = dependencyProvider;
        this.storeHolderProvider = dependencyProvider2;
        this.loggerProvider = dependencyProvider3;
        this.verifierProvider = dependencyProvider4;
        this.executorProvider = dependencyProvider5;
        this.clockProvider = dependencyProvider6;
    }

    @Override
    public final Object get() {
        // Arguments are passed in a different order from the field names here. handlerProvider
        // becomes the store's storeProvider, and loggerProvider becomes its handlerProvider. The
        // executor and flags are resolved now.
        DependencyProvider delegate = ((DelegatingProvider) this.storeHolderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        DataPushClientSource clientSource = (DataPushClientSource) delegate.get();
        return new DataPushResourceStoreImpl(this.handlerProvider, clientSource, this.loggerProvider, this.verifierProvider, (BackgroundExecutor) this.executorProvider.get(), ((ExperimentFlagsProvider) this.clockProvider).get());
    }
}

package unnamed;

/**
 * Assembles a new WatchNextFetchTask on every get().
 */
public final class WatchNextFetchTaskProvider implements Provider2 {
    private final ProviderRef taskProvider;
    private final ProviderRef queueProvider;
    private final ProviderRef loaderProvider;
    private final ProviderRef executorProvider;
    private final ProviderRef requestFactoryProvider;
    private final ProviderRef sourceProvider;
    private final ProviderRef configProvider;
    private final ProviderRef stateProvider;
    private final ProviderRef timerProvider;

    public WatchNextFetchTaskProvider(ProviderRef task, ProviderRef queueProvider, ProviderRef loaderProvider, ProviderRef executorProvider, ProviderRef factoryProvider, ProviderRef sourceProvider, ProviderRef configProvider, ProviderRef stateProvider, ProviderRef timerProvider) {
        taskProvider = task;
        this.queueProvider = queueProvider;
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
        requestFactoryProvider = factoryProvider;
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher taskWrapper = (ProtoFetcher) queueProvider.get();
        // Reads the holder's stored value directly rather than calling get().
        WatchNextStateHolder holder = (WatchNextStateHolder) ((OptionalHolder2) loaderProvider).value;
        ProtoRequestFactory executorService = (ProtoRequestFactory) executorProvider.get();
        // Wraps the inner provider in a new RequestFactoryProvider on each call.
        RequestFactoryProvider requestFactory = new RequestFactoryProvider(((ProviderHolder) requestFactoryProvider).provider);
        Scheduler2 scheduler = (Scheduler2) sourceProvider.get();
        ConfigHolder configHolder = (ConfigHolder) configProvider.get();
        // The state store must be bound first. When it is not, IllegalStateException is thrown
        // after the fetcher, executor, scheduler and config providers have already been called.
        ProviderRef stateStoreProvider = ((DelegatingHolder) stateProvider).delegate;
        if (stateStoreProvider == null) {
            throw new IllegalStateException();
        } else {
            // The provider itself is passed because WatchNextFetchTask calls get() on it in its
            // constructor.
            ProviderRef channelProvider = this.taskProvider;
            StateStore stateStore = (StateStore) stateStoreProvider.get();
            AppComponents timer = (AppComponents) timerProvider.get();

            return new WatchNextFetchTask(channelProvider, taskWrapper, holder, executorService, requestFactory, scheduler, configHolder, stateStore, timer);
        }
    }
}

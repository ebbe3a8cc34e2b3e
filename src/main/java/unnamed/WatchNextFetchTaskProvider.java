/*
 * Builds a new WatchNextFetchTask on each get from nine providers. Most are resolved with get, but
 * the state holder is read from an OptionalHolder2's value, the request factory wraps a
 * ProviderHolder's provider, the state store comes from a DelegatingProvider's delegate, and one
 * provider is passed through unresolved for the task's constructor.
 */
package unnamed;

public final class WatchNextFetchTaskProvider implements Provider2 {
    private final InjectProvider taskProvider;
    private final InjectProvider queueProvider;
    private final InjectProvider loaderProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider sourceProvider;
    private final InjectProvider configProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider timerProvider;

    public WatchNextFetchTaskProvider(InjectProvider task, InjectProvider queueProvider, InjectProvider loaderProvider, InjectProvider executorProvider, InjectProvider factoryProvider, InjectProvider sourceProvider, InjectProvider configProvider, InjectProvider stateProvider, InjectProvider timerProvider) {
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
        WatchNextStateHolder holder = (WatchNextStateHolder) ((OptionalHolder2) loaderProvider).value;
        ApiaryProtoRequestFactory executorService = (ApiaryProtoRequestFactory) executorProvider.get();
        RequestFactoryProvider requestFactory = new RequestFactoryProvider(((ProviderHolder) requestFactoryProvider).provider);
        Scheduler2 scheduler = (Scheduler2) sourceProvider.get();
        ConfigHolder configHolder = (ConfigHolder) configProvider.get();
        InjectProvider stateStoreProvider = ((DelegatingProvider) stateProvider).delegate;
        // This check runs after the fetcher, executor, scheduler and config have been resolved, so
        // an unbound delegate throws IllegalStateException only after those gets.
        if (stateStoreProvider == null) {
            throw new IllegalStateException();
        } else {
            // taskProvider is handed over as the channel provider; WatchNextFetchTask calls get on
            // it once in its constructor.
            InjectProvider channelProvider = this.taskProvider;
            StateStore stateStore = (StateStore) stateStoreProvider.get();
            AppComponents timer = (AppComponents) timerProvider.get();

            return new WatchNextFetchTask(channelProvider, taskWrapper, holder, executorService, requestFactory, scheduler, configHolder, stateStore, timer);
        }
    }
}

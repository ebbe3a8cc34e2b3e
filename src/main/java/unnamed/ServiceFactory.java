package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a LegacyNetworkSignalsProvider from five injected sources and resolves each of them on
 * every call to get().
 */
public final class ServiceFactory implements bugp {
    private final bugu observableProvider;
    private final bugu connectivityProvider;
    private final bugu executorProvider;
    private final bugu schedulerProvider;
    private final bugu configProvider;

    public ServiceFactory(bugu observableProvider, bugu connectivityProvider, bugu executorProvider, bugu schedulerProvider, bugu configProvider) {
        this.observableProvider = observableProvider;
        this.connectivityProvider = connectivityProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        bvjw observable = (bvjw) observableProvider.get();
        // Three sources are reached through their field a. If that field is still null, get()
        // throws IllegalStateException instead of passing null on.
        bugu connectivitySource = ((bugn) connectivityProvider).a;
        if (connectivitySource == null) {
            throw new IllegalStateException();
        }
        ConnectivityMonitor connectivity = (ConnectivityMonitor) connectivitySource.get();
        bugu executorSource = ((bugn) executorProvider).a;
        if (executorSource == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorSource.get();
        bvkp scheduler = (bvkp) schedulerProvider.get();
        bugu configSource = ((bugn) configProvider).a;
        if (configSource == null) {
            throw new IllegalStateException();
        }
        ConfigProvider config = (ConfigProvider) configSource.get();
        return new LegacyNetworkSignalsProvider(observable, connectivity, scheduler, config);
    }
}

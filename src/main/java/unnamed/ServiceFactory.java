/*
 * Builds a LegacyNetworkSignalsProvider from an Observable2, a ConnectivityMonitor, a Scheduler2
 * and a ConfigProvider. Three of the five providers are DelegatingProviders whose delegates must
 * be set; an unset one throws IllegalStateException before anything is built. Dependencies are
 * resolved in a fixed order, so a failure partway leaves the earlier providers already called.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider2 {
    private final InjectProvider observableProvider;
    private final InjectProvider connectivityProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider configProvider;

    public ServiceFactory(InjectProvider observableProvider, InjectProvider connectivityProvider, InjectProvider executorProvider, InjectProvider schedulerProvider, InjectProvider configProvider) {
        this.observableProvider = observableProvider;
        this.connectivityProvider = connectivityProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Observable2 observable = (Observable2) observableProvider.get();
        InjectProvider connectivitySource = ((DelegatingProvider) connectivityProvider).delegate;
        // The connectivity delegate is checked first; if it is unset, none of the other
        // DelegatingProviders are read.
        if (connectivitySource == null) {
            throw new IllegalStateException();
        }
        ConnectivityMonitor connectivity = (ConnectivityMonitor) connectivitySource.get();
        InjectProvider executorSource = ((DelegatingProvider) executorProvider).delegate;
        if (executorSource == null) {
            // The executor delegate must be set as well, and its provider is called here.
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorSource.get();
        Scheduler2 scheduler = (Scheduler2) schedulerProvider.get();
        InjectProvider configSource = ((DelegatingProvider) configProvider).delegate;
        if (configSource == null) {
            // The config delegate is checked last, after the scheduler has already been fetched.
            throw new IllegalStateException();
        }
        ConfigProvider config = (ConfigProvider) configSource.get();
        return new LegacyNetworkSignalsProvider(observable, connectivity, scheduler, config);
    }
}

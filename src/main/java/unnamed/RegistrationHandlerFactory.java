/*
 * Assembles a RegistrationHandler from a RegistrationHandlerDependencies bundle and a
 * PlaceholderConfig. Most dependencies are pulled from their providers and null-checked through
 * getClass. The uploader and sync helpers are built new from their factories' inner providers, and
 * the Context is read from the module behind the context provider. Every lookup and construction
 * repeats on each get.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class RegistrationHandlerFactory implements Provider2 {
    private final InjectProvider dependenciesFactory;
    private final InjectProvider configProvider;

    public RegistrationHandlerFactory(InjectProvider dependenciesFactory, InjectProvider configProvider) {
        this.dependenciesFactory = dependenciesFactory;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        RegistrationHandlerDependencies dependencies = ((RegistrationHandlerDependenciesFactory) this.dependenciesFactory).get();
        PlaceholderConfig placeholderConfig = (PlaceholderConfig) this.configProvider.get();
        RegistrationStore registrationStore = (RegistrationStore) dependencies.registrationStoreProvider.get();
        registrationStore.getClass();
        AccountRegistry accountRegistry = (AccountRegistry) dependencies.accountRegistryProvider.get();
        accountRegistry.getClass();
        ScheduledExecutorService service = (ScheduledExecutorService) dependencies.executorProvider.get();
        service.getClass();
        RegistrationClock clock = ((RegistrationClockFactory) dependencies.clockFactory).get();
        // The placeholder config is only null-checked; it is not passed to the handler.
        placeholderConfig.getClass();
        Provider contextProvider = dependencies.contextProvider;
        NotificationSettings settings = (NotificationSettings) dependencies.settingsProvider.get();
        settings.getClass();
        TimeSource timeSource = (TimeSource) dependencies.timeSourceProvider.get();
        timeSource.getClass();
        // An unset delegate throws IllegalStateException before the network monitor is requested.
        InjectProvider networkMonitorDelegate = ((DelegatingProvider) dependencies.networkMonitorProvider).delegate;
        if (networkMonitorDelegate == null) {
            throw new IllegalStateException();
        }
        // contextProvider must be the application-context provider (bufy). The Context comes from
        // the module it holds.
        bufw module = ((bufy) contextProvider).a;
        NetworkStateMonitor networkMonitor = (NetworkStateMonitor) networkMonitorDelegate.get();
        networkMonitor.getClass();
        RegistrationUploaderFactory uploaderFactory = (RegistrationUploaderFactory) dependencies.uploaderFactory;
        InjectProvider loggerProvider = uploaderFactory.loggerProvider;
        InjectProvider executorProvider = uploaderFactory.executorProvider;
        InjectProvider clientProvider = uploaderFactory.clientProvider;
        InjectProvider storeProvider = uploaderFactory.storeProvider;
        // The uploader takes its providers in the reverse of the order they are read: store,
        // client, executor, logger.
        RegistrationUploader uploader = new RegistrationUploader(storeProvider, clientProvider, executorProvider, loggerProvider);
        InjectProvider syncDependencyProvider = ((RegistrationSyncFactory) dependencies.syncFactory).syncDependencyProvider;
        RegistrationSync sync = new RegistrationSync(syncDependencyProvider);
        RegistrationConfig config = (RegistrationConfig) dependencies.configProvider.get();
        config.getClass();
        Context context = module.a;
        // Whether handlers built here share state depends on the scoping of the providers, since
        // this method fetches each value anew.
        return new RegistrationHandler(registrationStore, accountRegistry, service, clock, context, settings, timeSource, networkMonitor, uploader, sync, config);
    }
}

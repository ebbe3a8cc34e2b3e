package unnamed;

import android.content.Context;

/**
 * Each get builds a new FileGroupManager, which immediately starts initialization, group listing
 * and both subscriptions.
 */
public final class FileGroupManagerFactory implements Provider2 {
    private final ProviderRef contextProvider;
    private final ProviderRef clientProvider;
    private final ProviderRef secondaryClientProvider;
    private final ProviderRef fileGroupsSourceProvider;
    private final ProviderRef downloadConfigProvider;
    private final ProviderRef dependenciesProvider;
    private final ProviderRef executorProvider;
    private final ProviderRef dataPushSubscriberProvider;
    private final ProviderRef readyListenerProvider;
    private final ProviderRef serviceProvider;

    public FileGroupManagerFactory(ProviderRef provider, ProviderRef provider2, ProviderRef provider3, ProviderRef provider4, ProviderRef provider5, ProviderRef provider6, ProviderRef provider7, ProviderRef provider8, ProviderRef provider9, ProviderRef provider10) {
        this.contextProvider = provider;
        this.clientProvider = provider2;
        this.secondaryClientProvider = provider3;
        this.fileGroupsSourceProvider = provider4;
        this.downloadConfigProvider = provider5;
        this.dependenciesProvider = provider6;
        this.executorProvider = provider7;
        this.dataPushSubscriberProvider = provider8;
        this.readyListenerProvider = provider9;
        this.serviceProvider = provider10;
    }

    @Override
    public final Object get() {
        // The providers are read through their concrete factory types; a provider of another type
        // fails with ClassCastException.
        Context context = ((ContextModuleProvider) this.contextProvider).holder.context;
        ProviderRef fileGroupsProvider = ((ProviderHolder4Factory) this.fileGroupsSourceProvider).provider;
        ProviderHolder4 fileGroupsSource = new ProviderHolder4(fileGroupsProvider);
        DownloadConfigFactory downloadConfigFactory = (DownloadConfigFactory) this.downloadConfigProvider;
        ProviderRef fourthConfig = downloadConfigFactory.fourthConfig;
        ProviderRef thirdConfig = downloadConfigFactory.thirdConfig;
        ProviderRef secondConfig = downloadConfigFactory.secondConfig;
        ProviderRef firstConfig = downloadConfigFactory.firstConfig;
        // A new DownloadConfig and DependencyHolder are built on every call around the same
        // provider references.
        DownloadConfig downloadConfig = new DownloadConfig(firstConfig, secondConfig, thirdConfig, fourthConfig);
        DependencyHolderFactory dependencyFactory = (DependencyHolderFactory) this.dependenciesProvider;
        ProviderRef thirdDependency = dependencyFactory.thirdDependency;
        ProviderRef secondDependency = dependencyFactory.secondDependency;
        ProviderRef firstDependency = dependencyFactory.firstDependency;
        DependencyHolder dependencies = new DependencyHolder(firstDependency, secondDependency, thirdDependency);
        TaskExecutor taskExecutor = (TaskExecutor) this.executorProvider.get();
        // The value from dataPushSubscriberProvider feeds the group-list consumer, and the one
        // from readyListenerProvider feeds the initialized flag.
        ConfigLoader groupListSource = (ConfigLoader) this.dataPushSubscriberProvider.get();
        ConfigLoader initializedSource = (ConfigLoader) this.readyListenerProvider.get();
        ProviderRef clientProvider = this.clientProvider;
        ProviderRef secondaryClientProvider = this.secondaryClientProvider;
        // serviceProvider goes in the last position, where the manager uses it for disable().
        ProviderRef serviceProvider = this.serviceProvider;
        return new FileGroupManager(context, clientProvider, secondaryClientProvider, fileGroupsSource, downloadConfig, dependencies, taskExecutor, groupListSource, initializedSource, serviceProvider);
    }
}

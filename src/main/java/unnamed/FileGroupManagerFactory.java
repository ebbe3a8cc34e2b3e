/*
 * Builds a new FileGroupManager on each get() call. It wraps the inner providers of the injected
 * factories in fresh ProviderHolder4, DownloadConfig and DependencyHolder objects. It resolves the
 * executor and both bvkf sources at once and passes the client and service providers through
 * unresolved. Because each manager starts work in its constructor, every call also starts a new
 * initialization task, group listing and pair of subscriptions.
 */
package unnamed;

import android.content.Context;

public final class FileGroupManagerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider secondaryClientProvider;
    private final InjectProvider fileGroupsSourceProvider;
    private final InjectProvider downloadConfigProvider;
    private final InjectProvider dependenciesProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider dataPushSubscriberProvider;
    private final InjectProvider readyListenerProvider;
    private final InjectProvider serviceProvider;

    public FileGroupManagerFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5, InjectProvider provider6, InjectProvider provider7, InjectProvider provider8, InjectProvider provider9, InjectProvider provider10) {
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
        // The context is read from fields of the injected provider object rather than through
        // get().
        Context context = ((bufy) this.contextProvider).a.a;
        // Several providers are cast to concrete factory types so their inner providers can be
        // rewrapped. Any other implementation fails here with ClassCastException.
        InjectProvider fileGroupsProvider = ((ProviderHolder4Factory) this.fileGroupsSourceProvider).provider;
        ProviderHolder4 fileGroupsSource = new ProviderHolder4(fileGroupsProvider);
        DownloadConfigFactory downloadConfigFactory = (DownloadConfigFactory) this.downloadConfigProvider;
        InjectProvider fourthConfig = downloadConfigFactory.fourthConfig;
        InjectProvider thirdConfig = downloadConfigFactory.thirdConfig;
        InjectProvider secondConfig = downloadConfigFactory.secondConfig;
        InjectProvider firstConfig = downloadConfigFactory.firstConfig;
        // The four config providers are passed in order, first to fourth, even though they were
        // read in reverse.
        DownloadConfig downloadConfig = new DownloadConfig(firstConfig, secondConfig, thirdConfig, fourthConfig);
        DependencyHolderFactory dependencyFactory = (DependencyHolderFactory) this.dependenciesProvider;
        InjectProvider thirdDependency = dependencyFactory.thirdDependency;
        InjectProvider secondDependency = dependencyFactory.secondDependency;
        InjectProvider firstDependency = dependencyFactory.firstDependency;
        DependencyHolder dependencies = new DependencyHolder(firstDependency, secondDependency, thirdDependency);
        TaskExecutor taskExecutor = (TaskExecutor) this.executorProvider.get();
        // By constructor position, the dataPushSubscriberProvider source becomes the group-list
        // subscription that feeds GroupListConsumer. The readyListenerProvider source becomes the
        // initialized-flag subscription that feeds InitializedConsumer.
        bvkf groupListSource = (bvkf) this.dataPushSubscriberProvider.get();
        bvkf initializedSource = (bvkf) this.readyListenerProvider.get();
        InjectProvider clientProvider = this.clientProvider;
        InjectProvider secondaryClientProvider = this.secondaryClientProvider;
        // This provider fills the manager's readyListenerProvider parameter, which disable() uses.
        InjectProvider serviceProvider = this.serviceProvider;
        return new FileGroupManager(context, clientProvider, secondaryClientProvider, fileGroupsSource, downloadConfig, dependencies, taskExecutor, groupListSource, initializedSource, serviceProvider);
    }
}

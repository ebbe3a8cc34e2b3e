/*
 * Maps a FileGroupProto to a DelegatingFileSource that wraps a UriFileLoader. The loader is built
 * from the manager's network config and its storage and log providers, and the source also gets
 * the manager's file groups source provider.
 */
package unnamed;

import com.google.common.base.Function;

public final class ServiceBindingFunction implements Function {
    public final FileGroupManager fileGroupComponent;

    public ServiceBindingFunction(FileGroupManager fileGroupManager) {
        this.fileGroupComponent = fileGroupManager;
    }

    @Override
    public final Object apply(Object obj) {
        FileGroupProto fileGroupProto = (FileGroupProto) obj;
        // getClass acts as a null check, so a null input throws NullPointerException before
        // anything is built.
        fileGroupProto.getClass();
        FileGroupManager fileGroupManager = this.fileGroupComponent;
        DependencyHolder dependencyHolder = fileGroupManager.dependencies;
        InjectProvider sourceProvider = ((DelegatingProvider) dependencyHolder.networkConfigProvider).delegate;
        // If the network config delegate is unset, apply throws IllegalStateException instead of
        // returning a source.
        if (sourceProvider != null) {
            ProviderHolder4 providerHolder4 = fileGroupManager.fileGroupsSource;
            NetworkConfig networkConfig = (NetworkConfig) sourceProvider.get();
            networkConfig.getClass();
            return new DelegatingFileSource(new UriFileLoader(fileGroupProto, networkConfig, dependencyHolder.storageProvider, dependencyHolder.logProvider), 4, providerHolder4.provider);
        }
        throw new IllegalStateException();
    }
}

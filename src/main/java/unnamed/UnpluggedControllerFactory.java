/*
 * ControllerFactory producing a new UnpluggedNavigationController on each create call.
 * Dependencies are fetched from their providers only at create time and each is checked non-null,
 * so every controller gets whatever the providers return at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class UnpluggedControllerFactory implements ControllerFactory {
    private final Provider<RequestTransport> repositoryProvider;
    private final Provider<NavigationManager> fragmentManagerProvider;
    private final Provider<SettingsViewModelFactory> factoryProvider;

    public UnpluggedControllerFactory(Provider<RequestTransport> repositoryProvider,
                                      Provider<NavigationManager> fragmentManagerProvider,
                                      Provider<SettingsViewModelFactory> factoryProvider) {
        // Only the transport provider is null-checked here; the other two are first used in
        // create.
        repositoryProvider.getClass();
        this.repositoryProvider = repositoryProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Controller create(ControllerParams params) {
        RequestTransport transport = (RequestTransport) repositoryProvider.get();
        transport.getClass();
        // The navigation provider must be a DelegatingProvider whose delegate is already set; an
        // unset delegate throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) fragmentManagerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        NavigationManager manager = (NavigationManager) delegate.get();
        manager.getClass();
        SettingsViewModelFactory factory = (SettingsViewModelFactory) factoryProvider.get();
        factory.getClass();
        return new UnpluggedNavigationController(params, transport, manager, factory);
    }
}

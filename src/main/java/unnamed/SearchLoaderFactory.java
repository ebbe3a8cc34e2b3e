/*
 * Creates SearchResultsLoader controllers from four injected providers. Each create call resolves
 * the transport, navigation manager, command dispatcher and settings factory anew, and throws at
 * the first missing one. A null value throws NullPointerException, and a DelegatingProvider
 * without a delegate throws IllegalStateException. The holder and command providers must therefore
 * be DelegatingProvider instances whose delegates are set before the first create.
 */
package unnamed;

import javax.inject.Provider;

public final class SearchLoaderFactory implements ControllerFactory {
    private final Provider repositoryProvider;
    private final Provider holderProvider;
    private final Provider commandProvider;
    private final Provider dataLoaderProvider;

    public SearchLoaderFactory(Provider repositoryProvider, Provider holderProvider, Provider commandProvider, Provider dataLoaderProvider) {
        // Only the repository provider is null-checked at construction, because getClass throws
        // NullPointerException on null. The other providers fail only when create reaches them.
        repositoryProvider.getClass();
        this.repositoryProvider = repositoryProvider;
        this.holderProvider = holderProvider;
        this.commandProvider = commandProvider;
        this.dataLoaderProvider = dataLoaderProvider;
    }

    @Override
    public final Controller create(ControllerParams params) {
        RequestTransport transport = (RequestTransport) this.repositoryProvider.get();
        if (transport != null) {    
        // The holder and command providers are read through their delegate fields instead of being
        // called directly, so each needs a delegate in place before create runs.
        InjectProvider delegate = ((DelegatingProvider) this.holderProvider).delegate;
            if (delegate != null) {
                NavigationManager manager = (NavigationManager) delegate.get();
                if (manager != null) {
                    // Reuses the delegate variable for the command provider once the manager has
                    // been resolved.
                    delegate = ((DelegatingProvider) this.commandProvider).delegate;
                    if (delegate != null) {
                        CommandHandlerDispatcher actions = (CommandHandlerDispatcher) delegate.get();
                        if (actions != null) {
                            SettingsViewModelFactory settingsModel = (SettingsViewModelFactory) this.dataLoaderProvider.get();
                            if (settingsModel != null) {
                                    return new SearchResultsLoader(params, transport, manager, actions, settingsModel);
                            }
                            else {
                                throw new NullPointerException();
                            }
                        }
                        else {
                            throw new NullPointerException();
                        }
                    }
                    else {
                        throw new IllegalStateException();
                    }
                }
                else {
                    throw new NullPointerException();
                }
            }
            else {
                throw new IllegalStateException();
            }
        }
        else {
            throw new NullPointerException();
        }
    }    
}

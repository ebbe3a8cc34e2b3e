/*
 * Creates LibraryViewModel instances from four injected providers, rejecting null providers at
 * construction and null provided values at creation.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class LibraryViewModelFactory extends ViewModelModule {
    private final Provider loaderProvider;
    private final Provider tokenProvider;
    private final Provider contextProvider;
    private final Provider dependenciesProvider;

    public LibraryViewModelFactory(Provider loaderProvider, Provider tokenProvider,
                                    Provider contextProvider, Provider dependenciesProvider) {
        // Each provider is checked before it is stored, so a factory never exists with a null
        // provider.
        if (loaderProvider == null) {
            throw new NullPointerException();
        }
        this.loaderProvider = loaderProvider;
        if (tokenProvider == null) {
            throw new NullPointerException();
        }
        this.tokenProvider = tokenProvider;
        if (contextProvider == null) {
            throw new NullPointerException();
        }
        this.contextProvider = contextProvider;
        if (dependenciesProvider == null) {
            throw new NullPointerException();
        }
        this.dependenciesProvider = dependenciesProvider;
    }

    /**
     * Every call fetches a new loader, token and dependencies from the providers and builds a new
     * DataFragmentFactory from the context.
     */
    @Override
    public final ViewModelBase create() {
        LibraryBrowseLoader loader = (LibraryBrowseLoader) this.loaderProvider.get();
        if (loader == null) {
            throw new NullPointerException();
        }
        // The token must be non-null or creation fails, though the view model does not receive it.
        LoadToken token = (LoadToken) this.tokenProvider.get();
        if (token == null) {
            throw new NullPointerException();
        }
        // The context provider must be a FragmentFactoryProvider2 around a bufy; any other type
        // fails with ClassCastException.
        Context context = ((bufy) ((FragmentFactoryProvider2) this.contextProvider).provider).holder.context;
        DataFragmentFactory dataFragmentFactory = new DataFragmentFactory(context);
        ViewModelDependencies deps = (ViewModelDependencies) this.dependenciesProvider.get();
        if (deps == null) {
            throw new NullPointerException();
        }
        return new LibraryViewModel(loader, dataFragmentFactory, deps);
    }
}

/*
 * Provider that assembles IdentityDependencies from three providers. The store comes straight from
 * its provider, while the repository and executor providers must be DelegatingProvider instances
 * whose delegate has been set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class IdentityDependenciesFactory implements Provider2 {
    private final InjectProvider storeProvider;
    private final InjectProvider repositoryProvider;
    private final InjectProvider executorProvider;

    public IdentityDependenciesFactory(InjectProvider storeProvider, InjectProvider repositoryProvider, InjectProvider executorProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The store is fetched before the delegate checks, so it is obtained even when
        // construction then fails.
        IdentityStore identityStore = (IdentityStore) this.storeProvider.get();
        InjectProvider repositoryDelegate = ((DelegatingProvider) repositoryProvider).delegate;
        if (repositoryDelegate != null) {
            IdentityProvider repository = (IdentityProvider) repositoryDelegate.get();
            InjectProvider executorDelegate = ((DelegatingProvider) executorProvider).delegate;
            if (executorDelegate != null) {
                Executor executor = (Executor) executorDelegate.get();

                return new IdentityDependencies(identityStore, repository, executor);
            }
        }
        // Reached when either delegate is still null, for instance when the repository delegate is
        // set but the executor's is not.
        throw new IllegalStateException();
    }
}

/*
 * Builds a new IdentityRequestQueue on each create call and resolves its dependencies afresh each
 * time from the shared IdentityQueueDependencies. The identity provider is unwrapped from the
 * holder's DelegatingProvider. That delegate must be set, else IllegalStateException, and must
 * return non-null, else NullPointerException. The listener and identity map are passed through,
 * and the queue copies the map.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Factory that creates IdentityRequestQueue.
 */
public final class IdentityQueueFactory {
    private final IdentityQueueDependencies dependencies;

    public IdentityQueueFactory(IdentityQueueDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public final IdentitySyncQueue create(IdentityCallback listener, Map<String, AccountIdentity> identitiesById) {
        IdentityQueueDependencies dependencies = this.dependencies;
        ExecutorLoaderTask client = (ExecutorLoaderTask) dependencies.clientProvider.get();
        IdentityProviderSupplier providerHolder = (IdentityProviderSupplier) dependencies.providerHolder;
        InjectProvider identityProviderProvider = providerHolder.wrapperProvider;
        InjectProvider delegate = ((DelegatingProvider) identityProviderProvider).delegate;

        if (delegate == null) {
            throw new IllegalStateException();
        }
        
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        
        if (identityProvider == null) {
            throw new NullPointerException();
        }
        
        InjectProvider executorProvider = dependencies.executorProvider;
        // The queue runs its request callbacks on this executor.
        Executor executor = (Executor) executorProvider.get();

        return new IdentityRequestQueue(client, identityProvider, executor, listener, identitiesById);
    }
}

/*
 * Supplies a new LockModeStateKeys on each get. Before that it resolves its dependencies in turn:
 * the account-scoped value, the identity provider, the lifecycle (wrapped in a LifecycleBinder)
 * and the scheduler. Each holder is read through a cast to a concrete type, so holders of any
 * other type make get fail with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class LockModeStateKeysProvider implements Provider2 {
    private final ProviderHolder accountFactoryProvider;
    private final ProviderHolder identityProviderSupplier;
    private final ProviderHolder lifecycleProvider;
    private final ProviderHolder schedulerProvider;

    public LockModeStateKeysProvider(ProviderHolder accountFactoryProvider, ProviderHolder identityProviderSupplier, ProviderHolder lifecycleProvider, ProviderHolder schedulerProvider) {
        this.accountFactoryProvider = accountFactoryProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.lifecycleProvider = lifecycleProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        AccountScopedFactory accountFactory = (AccountScopedFactory) this.accountFactoryProvider;
        AccountRef account = (AccountRef) ((OptionalHolder) accountFactory.accountSource).value;
        // getClass() here and below acts as a null check: a null result stops get with
        // NullPointerException.
        AccountScopedResolver.resolve(accountFactory.scope, account).getClass();
        ProviderHolder providerHolder = ((ProviderWrapper) ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider).delegate;
        // The identity provider delegate must be set before get runs; if it is not, get throws
        // IllegalStateException.
        if (providerHolder == null) {
            throw new IllegalStateException();
        }
        ((IdentityProvider) providerHolder.get()).getClass();
        Lifecycle lifecycle = ((LifecycleOwner) ((LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleProvider).provider).holder.get()).getLifecycle();
        lifecycle.getClass();
        new LifecycleBinder(lifecycle);
        Scheduler2 scheduler = (Scheduler2) this.schedulerProvider.get();
        return new LockModeStateKeys();
    }
}

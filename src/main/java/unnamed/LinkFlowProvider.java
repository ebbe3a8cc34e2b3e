/*
 * Creates a LinkFlow on each get from an identity provider, an account provider and an executor.
 * The identity provider and the executor sit behind DelegatingProvider wrappers whose delegate
 * must already be set. A missing delegate throws IllegalStateException, and a null identity
 * provider throws NullPointerException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class LinkFlowProvider implements Provider2 {
    private final InjectProvider identityProviderBinding;
    private final InjectProvider accountProviderBinding;
    private final InjectProvider executorBinding;

    public LinkFlowProvider(InjectProvider identityProviderBinding, InjectProvider accountProviderBinding, InjectProvider executorBinding) {
        this.identityProviderBinding = identityProviderBinding;
        this.accountProviderBinding = accountProviderBinding;
        this.executorBinding = executorBinding;
    }

    @Override
    public final Object get() {
        // The binding is expected to be an IdentityProviderSupplier whose wrapper is a
        // DelegatingProvider; any other type fails with ClassCastException.
        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderBinding).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        identityProvider.getClass();
        AccountProvider accountProvider = (AccountProvider) this.accountProviderBinding.get();
        InjectProvider executorDelegate = ((DelegatingProvider) this.executorBinding).delegate;
        // The executor delegate is checked only after the identity and account providers have
        // already been fetched.
        if (executorDelegate != null) {
            return new LinkFlow(identityProvider, accountProvider, (Executor) executorDelegate.get());
        }
        throw new IllegalStateException();
    }
}

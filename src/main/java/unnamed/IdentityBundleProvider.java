/*
 * Resolves three injected dependencies in a fixed order and packs them into an IdentityBundle:
 * first the identity provider, then an AccountSettingsContext built from a Context and an
 * AccountIdResolver, then the executor. Each dependency sits behind a DelegatingProvider delegate
 * that must already be set. The first unset delegate aborts get() with IllegalStateException
 * before any later provider is queried.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

/**
 * Assembles a new IdentityBundle on every get(). The handles must be the concrete IdentityProviderSupplier,
 * DelegatingProvider and AccountSettingsContextFactory types, or the casts throw.
 */
public final class IdentityBundleProvider implements Provider2 {
    private final InjectProvider contextSourceHandle;
    private final InjectProvider executorHandle;
    private final InjectProvider supplierHandle;

    public IdentityBundleProvider(InjectProvider supplierHandle, InjectProvider contextSourceHandle, InjectProvider executorHandle) {
        this.supplierHandle = supplierHandle;
        this.contextSourceHandle = contextSourceHandle;
        this.executorHandle = executorHandle;
    }

    @Override
    public final IdentityBundle get() {
        // Two casts unwrap the supplier to reach its delegate; a null delegate counts as unset and
        // leads to the last throw.
        InjectProvider handle = ((DelegatingProvider) ((IdentityProviderSupplier) this.supplierHandle).wrapperProvider).delegate;
        if (handle != null) {
            IdentityProvider identityProvider = (IdentityProvider) handle.get();
            // getClass() turns a null identity provider into an immediate NullPointerException.
            identityProvider.getClass();
            AccountSettingsContextFactory contextFactory = (AccountSettingsContextFactory) this.contextSourceHandle;
            Context context = ((bufy) contextFactory.contextSource).a.a;
            InjectProvider accountIdHandle = ((DelegatingProvider) contextFactory.resolverSource).delegate;
            if (accountIdHandle != null) {
                AccountIdResolver accountIdResolver = (AccountIdResolver) accountIdHandle.get();
                // Every get() creates a new AccountSettingsContext, so no two bundles share one.
                AccountSettingsContext settingsContext = new AccountSettingsContext(context, accountIdResolver);
                InjectProvider executorProvider = ((DelegatingProvider) this.executorHandle).delegate;
                if (executorProvider != null) {
                    Executor executor = (Executor) executorProvider.get();
                    return new IdentityBundle(identityProvider, settingsContext, executor);
                }
                // Each throw corresponds to one unset delegate: this one to the executor, the next
                // to the account-id resolver, the last to the identity provider.
                throw new IllegalStateException();
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}

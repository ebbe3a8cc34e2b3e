/*
 * Builds a new PlainSignInAuthenticator on each get(). The identity provider and response sink are
 * unwrapped from DelegatingProvider suppliers, the account provider is resolved, and the activity
 * supplier is passed through unresolved. An unbound delegate throws IllegalStateException, and a
 * null identity provider throws NullPointerException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class PlainSignInAuthenticatorFactory implements Provider2 {
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider accountProviderSupplier;
    private final InjectProvider activityProviderSupplier;
    private final InjectProvider responseSinkSupplier;

    public PlainSignInAuthenticatorFactory(InjectProvider identityProviderSupplier, 
                                           InjectProvider accountProviderSupplier, 
                                           InjectProvider activityProviderSupplier, 
                                           InjectProvider responseSinkSupplier) {
        this.identityProviderSupplier = identityProviderSupplier;
        this.accountProviderSupplier = accountProviderSupplier;
        this.activityProviderSupplier = activityProviderSupplier;
        this.responseSinkSupplier = responseSinkSupplier;
    }

    @Override
    public final Object get() {
        // The identity supplier must be an IdentityProviderSupplier wrapping a DelegatingProvider,
        // or these casts fail.
        IdentityProviderSupplier ipSupplier = (IdentityProviderSupplier)this.identityProviderSupplier;
        DelegatingProvider delegateProvider = (DelegatingProvider)ipSupplier.wrapperProvider;
        if (delegateProvider.delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider)delegateProvider.delegate.get();
        if (identityProvider == null) {
            throw new NullPointerException();
        }
        AccountProvider acctProvider = (AccountProvider)accountProviderSupplier.get();
        // Kept as a supplier so the base class resolves the activity when it needs it.
        InjectProvider actProvider = activityProviderSupplier;
        InjectProvider rawSupplier = responseSinkSupplier;
        // The response sink supplier must itself be a DelegatingProvider; the sink is fetched once
        // and shared with the new authenticator.
        DelegatingProvider inner = (DelegatingProvider)rawSupplier;
        if (inner.delegate == null) {
            throw new IllegalStateException();
        }
        ResponseSink sink = (ResponseSink)inner.delegate.get();
        return new PlainSignInAuthenticator(identityProvider, acctProvider, actProvider, sink);
    }
}

/*
 * Builds an AccountUnlinkCommandResolver from five injected providers, resolving every dependency
 * afresh on each get(). The activity, client and account provider come straight from their
 * providers. The identity provider and response handler are reached through delegating providers
 * whose delegates must already be set, or get() throws IllegalStateException. Because the client
 * provider is cast to AccountLinkingClientProvider, each resolver gets a newly built client.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountUnlinkCommandResolverProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider accountProviderSource;
    private final InjectProvider identityProviderSource;
    private final InjectProvider responseHandlerProvider;

    public AccountUnlinkCommandResolverProvider(InjectProvider contextProvider, InjectProvider clientProvider, InjectProvider accountProviderSource, InjectProvider identityProviderSource, InjectProvider responseHandlerProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.accountProviderSource = accountProviderSource;
        this.identityProviderSource = identityProviderSource;
        this.responseHandlerProvider = responseHandlerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider identityProvider;
        FragmentActivity context = (FragmentActivity) this.contextProvider.get();
        AccountLinkingClient client = ((AccountLinkingClientProvider) this.clientProvider).get();
        AccountProvider accountProvider = (AccountProvider) this.accountProviderSource.get();
        // The identity source must be an IdentityProviderSupplier whose wrapperProvider is a
        // DelegatingProvider; any other wiring fails with ClassCastException.
        Object wrapperProvider = ((IdentityProviderSupplier) identityProviderSource).wrapperProvider;
        InjectProvider identityProvider2 = ((DelegatingProvider) wrapperProvider).delegate;
        if (identityProvider2 != null) {
            identityProvider = identityProvider2;
        } else {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider3 = (IdentityProvider) identityProvider.get();
        // getClass() serves as a null check: a null identity provider throws NullPointerException
        // here instead of later, inside the resolver.
        identityProvider3.getClass();
        // The response handler is reached the same way; an unset delegate throws before the
        // resolver is built.
        InjectProvider delegate = ((DelegatingProvider) this.responseHandlerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ResponseHandler responseHandler = (ResponseHandler) delegate.get();

        return new AccountUnlinkCommandResolver(context, client, accountProvider, identityProvider3, responseHandler);
    }
}

/*
 * Provider that builds a new AccountProviderImpl on each get() from the resolved AccountStore and
 * an AuthClient. The second injected provider is not called but cast to AuthClientFactory, whose
 * optional client is used when present.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

public final class AccountProviderFactory2 implements Provider2 {
    private final InjectProvider accountStoreProvider;
    private final InjectProvider gaiaIdResolverProvider;

    public AccountProviderFactory2(InjectProvider identityClientProvider, InjectProvider authClientProvider) {
        accountStoreProvider = identityClientProvider;
        gaiaIdResolverProvider = authClientProvider;
    }

    @Override
    public final Object get() {
        AccountStore accountStore = (AccountStore) accountStoreProvider.get();
        AuthClientFactory authClientFactory = (AuthClientFactory) gaiaIdResolverProvider;
        Optional authClient = (Optional) ((OptionalHolder) authClientFactory.optionalHolder).value;
        Context context = ((bufy) authClientFactory.contextSource).a.a;
        AuthContext authContext = new AuthContext(context);

        Object gaiaIdResolver;
        // An absent optional client falls back to a GoogleAuthClient built from the context held
        // by a fresh AuthContext.
        if (true != authClient.isPresent()) {
            Context applicationContext = authContext.context;
            gaiaIdResolver = new GoogleAuthClient(applicationContext);
        } else {
            gaiaIdResolver = authClient.get();
        }

        return new AccountProviderImpl(accountStore, (AuthClient) gaiaIdResolver);
    }
}

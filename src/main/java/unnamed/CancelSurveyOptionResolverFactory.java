/*
 * Builds a new CancelSurveyOptionResolver on each get() call, resolving its transport, context,
 * executor, account provider and identity provider from the injected providers at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;

public final class CancelSurveyOptionResolverFactory implements Provider2 {
    private final InjectProvider innertubeClientProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider accountProviderProvider;
    private final InjectProvider identityProviderProvider;

    public CancelSurveyOptionResolverFactory(InjectProvider requestTransportProvider, InjectProvider contextProvider2, InjectProvider executorProvider, InjectProvider accountProviderProvider, InjectProvider identityProviderProvider) {
        this.innertubeClientProvider = requestTransportProvider;
        this.contextProvider = contextProvider2;
        this.executorProvider = executorProvider;
        this.accountProviderProvider = accountProviderProvider;
        this.identityProviderProvider = identityProviderProvider;
    }

    @Override
    public final Object get() {
        RequestTransport requestTransport = (RequestTransport) this.innertubeClientProvider.get();
        // The context is read from a chain of fields on the provider itself rather than through
        // get().
        Context context = ((bufy) contextProvider).a.a;
        InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
        // A delegating provider whose delegate is not set yet fails with IllegalStateException
        // instead of yielding null.
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }
        ScheduledExecutorService executorService = (ScheduledExecutorService) executorDelegate.get();
        AccountProvider accountProvider = (AccountProvider) accountProviderProvider.get();
        // The identity provider is reached through two layers, the supplier's wrapperProvider and
        // then its delegate; an unset delegate also throws IllegalStateException.
        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) identityProviderProvider).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        // A null identity provider throws NullPointerException here, before the resolver is built.
        identityProvider.getClass();
        return new CancelSurveyOptionResolver(requestTransport, context, executorService, accountProvider, identityProvider);
    }
}

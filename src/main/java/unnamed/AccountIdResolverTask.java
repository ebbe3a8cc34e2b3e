/*
 * Turns the currently signed-in identity into that account's AccountSession, asynchronously.
 * getAccountIds pulls an AccountIdResolver and an IdentityProvider from their providers at call
 * time and asks the resolver for a future of the current identity's AccountId. It then chains
 * AccountComponentMapper on the injected executor to look up the AccountSession through the stored
 * context. The trace span active on the calling thread, or a fresh root span when none or the
 * no-op span is active, is captured with the mapper so the transform carries it.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AccountIdResolverTask implements AccountIdsSource {
    public final Context context;
    private final Provider accountIdResolverProvider;
    private final Provider identityProviderProvider;
    private final Executor executor;

    public AccountIdResolverTask(Context context, Provider accountIdResolverProvider, Provider identityProviderProvider, Executor executor) {
        // Each injected dependency except context is null-checked here through getClass, so a
        // missing provider or executor fails at construction rather than on first use.
        accountIdResolverProvider.getClass();
        identityProviderProvider.getClass();
        executor.getClass();
        this.context = context;
        this.accountIdResolverProvider = accountIdResolverProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture getAccountIds() {
        // The provider must be a DelegatingProvider whose delegate is set; an unset delegate
        // throws IllegalStateException before any future is created.
        InjectProvider resolverProvider = ((DelegatingProvider) accountIdResolverProvider).delegate;
        if (resolverProvider == null) {
            throw new IllegalStateException();
        }
        AccountIdResolver resolver = (AccountIdResolver) resolverProvider.get();
        InjectProvider identityProvider = ((DelegatingProvider) ((IdentityProviderSupplier) identityProviderProvider).wrapperProvider).delegate;
        if (identityProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider provider = (IdentityProvider) identityProvider.get();
        provider.getClass();
        ListenableFuture future = resolver.get(provider.getIdentity());
        AccountComponentLookup lookup = new AccountComponentLookup(this);
        AccountComponentMapper mapper = new AccountComponentMapper(lookup);
        Executor listenerExecutor = executor;
        long taskId = TaskWrapper.baseTime;
        ThreadLocal sup = TraceRegistry.current;
        TraceState traceState = (TraceState) sup.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        ContextPropagatingCallback callback = new ContextPropagatingCallback(span, mapper);
        ListenableFuture chained = Futures.transform(future, callback, listenerExecutor);
        return chained;
    }
}

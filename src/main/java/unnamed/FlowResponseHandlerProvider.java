/*
 * Builds a new FlowResponseHandler on each get() call from seven injected providers, casting
 * several of them to their concrete factory types to assemble the constructor arguments. The
 * account context, identity provider, message sink and store factory are reached through delegates
 * or holders, and an unset delegate throws IllegalStateException before anything is built. The
 * registry, executor and config come straight from their providers.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class FlowResponseHandlerProvider implements InjectProvider {
    private final InjectProvider registryProvider;
    private final InjectProvider accountSourceProvider;
    private final InjectProvider identityProviderProvider;
    private final InjectProvider messageSinkProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider stubFactoryProvider;
    private final InjectProvider flagHolderProvider;

    public FlowResponseHandlerProvider(InjectProvider registryProvider,
                                       InjectProvider accountSourceProvider,
                                       InjectProvider identityProviderProvider,
                                       InjectProvider messageSinkProvider,
                                       InjectProvider executorProvider,
                                       InjectProvider stubFactoryProvider,
                                       InjectProvider flagHolderProvider) {
        this.registryProvider = registryProvider;
        this.accountSourceProvider = accountSourceProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.messageSinkProvider = messageSinkProvider;
        this.executorProvider = executorProvider;
        this.stubFactoryProvider = stubFactoryProvider;
        this.flagHolderProvider = flagHolderProvider;
    }

    @Override
    public final Object get() {
        ListenerRegistry registry = (ListenerRegistry) this.registryProvider.get();
        // The account source is not fetched with get(); its factory's context and resolver are
        // combined into a fresh AccountResolverContext.
        AccountResolverContextFactory contextFactory = (AccountResolverContextFactory) this.accountSourceProvider;
        Context context = ((bufy) contextFactory.contextProvider).a.a;
        InjectProvider resolverDelegate = ((DelegatingProvider) contextFactory.resolverProvider).delegate;
        // An unset delegate throws IllegalStateException rather than building a handler with a
        // missing resolver.
        if (resolverDelegate == null) {
            throw new IllegalStateException();
        }
        AccountIdResolver resolver = (AccountIdResolver) resolverDelegate.get();
        AccountResolverContext accountSource = new AccountResolverContext(context, resolver);
        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderFactory) this.identityProviderProvider).source).delegate;
        // Same rule for the identity provider's delegate.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider provider = (IdentityProvider) identityDelegate.get();
        // Calling getClass() on a null provider throws NullPointerException here instead of
        // failing later.
        provider.getClass();
        InjectProvider sinkDelegate = ((DelegatingProvider) messageSinkProvider).delegate;
        // Same delegate rule for the message sink.
        if (sinkDelegate == null) {
            throw new IllegalStateException();
        }
        MessageSink messageSink = (MessageSink) sinkDelegate.get();
        Executor executor = (Executor) executorProvider.get();
        StoreFactoryProvider storeFactoryProvider = (StoreFactoryProvider) this.stubFactoryProvider;
        StoreConfig storeConfig = (StoreConfig) ((InstanceHolder) storeFactoryProvider.configSource).instance;
        // A new store factory is created from the context source and stored config on each get()
        // call.
        IdentityProvider2 stubFactory = StoreFactories.create(storeFactoryProvider.contextSource, storeConfig);
        stubFactory.getClass();
        UiSystemsClientGlobalConfig flagHolder = ((UiSystemsClientGlobalConfigProvider) flagHolderProvider).get();
        // Arguments are passed in the constructor's order.
        return new FlowResponseHandler(registry, accountSource, provider, messageSink, executor, stubFactory, flagHolder);
    }
}

/*
 * Provider that builds a new NetFetchFactory2 on each get() from seven injected providers. Several
 * of them are unwrapped rather than called. The context is read from a ModuleFactory's module, and
 * the logger and network component come through a DelegatingProvider's delegate. The network
 * observable comes from that component's monitorSupplier.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.media.interfaces.Executor;

// Net fetch factory provider
public final class NetFetchFactoryProvider implements Provider2 {
    private final InjectProvider playerStateProvider;
    private final InjectProvider environmentProvider;
    private final InjectProvider envoyAddressProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider innertubeProvider;
    private final InjectProvider scopeProvider;

    public NetFetchFactoryProvider(InjectProvider playerStateProvider, InjectProvider environmentProvider, InjectProvider envoyAddressProvider, InjectProvider contextProvider, InjectProvider loggerProvider, InjectProvider innertubeProvider, InjectProvider scopeProvider) {
        this.playerStateProvider = playerStateProvider;
        this.environmentProvider = environmentProvider;
        this.envoyAddressProvider = envoyAddressProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.innertubeProvider = innertubeProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        Executor playerState = (Executor) this.playerStateProvider.get();
        MediaFetchConfig environment = (MediaFetchConfig) this.environmentProvider.get();
        String envoyAddress = (String) this.envoyAddressProvider.get();
        // The context provider must be a ModuleFactory, or the cast fails.
        Context context = ((ModuleFactory) this.contextProvider).module.context;
        InjectProvider loggerProvider = ((DelegatingProvider) this.loggerProvider).delegate;
        // An unset delegate throws IllegalStateException, so get() must run only after the
        // delegate is bound.
        if (loggerProvider == null) {
            throw new IllegalStateException();
        }
        ErrorLogger logger = (ErrorLogger) loggerProvider.get();
        // Unwraps a ComponentFactory whose factory is a DelegatingProvider; either cast fails if
        // the wiring differs.
        InjectProvider comp = ((DelegatingProvider) ((ComponentFactory) this.innertubeProvider).factory).delegate;
        if (comp == null) {
            throw new IllegalStateException();
        }
        Observable2 dnsResolver = (Observable2) ((NetworkComponent) comp.get()).monitorSupplier.get();
        // Null-checked here because NetFetchFactory2 does not check it.
        dnsResolver.getClass();
        JobScope scope = (JobScope) this.scopeProvider.get();
        return new NetFetchFactory2(playerState, environment, envoyAddress, context, logger, dnsResolver, scope);
    }
}

/*
 * Factory that assembles a new MdxSessionManager from thirteen injected providers each time get is
 * called. It reads the Android Context, a TimeSource wrapped in a ClockAdapter, two coroutine
 * scopes, a CxClient, a coroutine context and a LifecycleHolder directly. Four other providers are
 * wrapped with ScopedProvider.lazy so their values are obtained later. Each provider is cast to a
 * concrete class, so a binding of another type throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import dagger.Lazy;

public final class MdxSessionManagerProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider pagesProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider accountProvider;
    private final InjectProvider networkProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider eventsProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider scopeProvider;

    public MdxSessionManagerProvider(InjectProvider contextProvider, InjectProvider preferencesProvider, InjectProvider pagesProvider, InjectProvider identityProvider, InjectProvider accountProvider, InjectProvider networkProvider, InjectProvider cacheProvider, InjectProvider settingsProvider, InjectProvider clockProvider, InjectProvider loggerProvider, InjectProvider eventsProvider, InjectProvider dispatcherProvider, InjectProvider scopeProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.pagesProvider = pagesProvider;
        this.identityProvider = identityProvider;
        this.accountProvider = accountProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.eventsProvider = eventsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        ((CxClientProvider) ((MarkerProvider) preferencesProvider).dependency).get();
        // pagesProvider must be a ClockSource, and its inner provider supplies the TimeSource.
        TimeSource clock = (TimeSource) ((ClockSource) pagesProvider).provider.get();
        ClockAdapter adapter = new ClockAdapter(clock);
        // identityProvider and accountProvider supply the two coroutine scopes, passed to the
        // constructor in that order.
        CoroutineScope identityScope = (CoroutineScope) identityProvider.get();
        CoroutineScope accountScope = (CoroutineScope) accountProvider.get();
        InjectProvider sessionProvider = ((SessionProviderHolder) settingsProvider).sessionProvider;
        // networkProvider supplies the CxClient that reaches the manager. The client obtained
        // through preferencesProvider's dependency just above is discarded.
        CxClient flagParser = ((CxClientProvider) networkProvider).get();
        Lazy lazy = ScopedProvider.lazy(cacheProvider);
        InjectProvider delegate = ((DelegatingProvider) sessionProvider).delegate;
        // The session provider's delegate must be set. If it is null, get throws
        // IllegalStateException after the earlier providers have been called but before any of the
        // remaining ones are touched.
        if (delegate != null) {
            SessionService sessionService = (SessionService) delegate.get();
            Lazy lazy2 = ScopedProvider.lazy(clockProvider);
            CoroutineContext coroutineContext = (CoroutineContext) loggerProvider.get();
            LifecycleHolder lifecycleHolder = (LifecycleHolder) eventsProvider.get();
            Lazy lazy3 = ScopedProvider.lazy(dispatcherProvider);
            Lazy lazy4 = ScopedProvider.lazy(scopeProvider);
            MdxSessionManager mdxSessionManager = new MdxSessionManager(context, adapter, identityScope, accountScope, flagParser, lazy, lazy2, coroutineContext, lifecycleHolder, lazy3, lazy4);
            return mdxSessionManager;
        }
        throw new IllegalStateException();
    }
}

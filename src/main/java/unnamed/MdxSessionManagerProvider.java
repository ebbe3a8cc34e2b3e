package unnamed;

import android.content.Context;

/**
 * Builds a new MdxSessionManager on every get call. The providers are cast to concrete types, so a
 * provider of another type fails with ClassCastException.
 */
public final class MdxSessionManagerProvider implements Provider2 {
    private final Provider contextProvider;
    private final Provider preferencesProvider;
    private final Provider pagesProvider;
    private final Provider identityProvider;
    private final Provider accountProvider;
    private final Provider networkProvider;
    private final Provider cacheProvider;
    private final Provider settingsProvider;
    private final Provider clockProvider;
    private final Provider loggerProvider;
    private final Provider eventsProvider;
    private final Provider dispatcherProvider;
    private final Provider scopeProvider;

    public MdxSessionManagerProvider(Provider contextProvider, Provider preferencesProvider, Provider pagesProvider, Provider identityProvider, Provider accountProvider, Provider networkProvider, Provider cacheProvider, Provider settingsProvider, Provider clockProvider, Provider loggerProvider, Provider eventsProvider, Provider dispatcherProvider, Provider scopeProvider) {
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
        Context context = ((ContextModule) contextProvider).module.context;
        ((CxClientProvider) ((MarkerProvider) preferencesProvider).dependency).get();
        Clock3 clock = (Clock3) ((ClockSource) pagesProvider).provider.get();
        ClockAdapter adapter = new ClockAdapter(clock);
        CoroutineScope identityScope = (CoroutineScope) identityProvider.get();
        CoroutineScope accountScope = (CoroutineScope) accountProvider.get();
        Provider sessionProvider = ((SessionProviderHolder) settingsProvider).sessionProvider;
        FlagParser flagParser = ((CxClientProvider) networkProvider).get();
        // The Lazy wrappers defer creating these dependencies until they are first read.
        Lazy lazy = Providers.lazy(cacheProvider);
        Provider delegate = ((DelegateHolder) sessionProvider).delegate;
        // Without a delegate no manager is built and get throws IllegalStateException. The
        // delegate's value is fetched before the manager is constructed.
        if (delegate != null) {
            SessionService sessionService = (SessionService) delegate.get();
            Lazy lazy2 = Providers.lazy(clockProvider);
            CoroutineContext coroutineContext = (CoroutineContext) loggerProvider.get();
            LifecycleHolder lifecycleHolder = (LifecycleHolder) eventsProvider.get();
            Lazy lazy3 = Providers.lazy(dispatcherProvider);
            Lazy lazy4 = Providers.lazy(scopeProvider);
            MdxSessionManager mdxSessionManager = new MdxSessionManager(context, adapter, identityScope, accountScope, flagParser, lazy, lazy2, coroutineContext, lifecycleHolder, lazy3, lazy4);
            return mdxSessionManager;
        }
        throw new IllegalStateException();
    }
}

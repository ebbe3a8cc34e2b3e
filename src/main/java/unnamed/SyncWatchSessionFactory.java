package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Builds a new SyncWatchManager on every get(). Most dependencies are wrapped lazily so they
 * resolve only when the manager first uses them. A few are resolved eagerly here, so their
 * failures surface during construction.
 */
public final class SyncWatchSessionFactory implements Provider2 {
    private final Provider3 storeProvider;
    private final Provider3 serviceHolder;
    private final Provider3 clockProvider;
    private final Provider3 deviceProvider;
    private final Provider3 authProvider;
    private final Provider3 prefsProvider;
    private final Provider3 dbProvider;
    private final Provider3 networkProvider;
    private final Provider3 threadProvider;
    private final Provider3 logProvider;
    private final Provider3 configProvider;
    private final Provider3 preferencesHolder;
    private final Provider3 sessionIdProvider;
    private final Provider3 recordSetProvider;
    private final Provider3 scopeHolder;
    private final Provider3 cacheProvider;
    private final Provider3 settingsProvider;
    private final Provider3 queueProvider;
    private final Provider3 taskProvider;
    private final Provider3 metricsProvider;
    private final Provider3 dispatcherProvider;
    private final Provider3 flagsProvider;
    private final Provider3 tokenProvider;

    public SyncWatchSessionFactory(Provider3 storeProvider, Provider3 serviceHolder,
                                   Provider3 clockProvider, Provider3 deviceProvider,
                                   Provider3 authProvider, Provider3 prefsProvider,
                                   Provider3 dbProvider, Provider3 networkProvider,
                                   Provider3 threadProvider, Provider3 logProvider,
                                   Provider3 configProvider, Provider3 preferencesHolder,
                                   Provider3 sessionIdProvider, Provider3 recordSetProvider,
                                   Provider3 scopeHolder, Provider3 cacheProvider,
                                   Provider3 settingsProvider, Provider3 queueProvider,
                                   Provider3 taskProvider, Provider3 metricsProvider,
                                   Provider3 dispatcherProvider, Provider3 flagsProvider,
                                   Provider3 tokenProvider) {
        this.storeProvider = storeProvider;
        this.serviceHolder = serviceHolder;
        this.clockProvider = clockProvider;
        this.deviceProvider = deviceProvider;
        this.authProvider = authProvider;
        this.prefsProvider = prefsProvider;
        this.dbProvider = dbProvider;
        this.networkProvider = networkProvider;
        this.threadProvider = threadProvider;
        this.logProvider = logProvider;
        this.configProvider = configProvider;
        this.preferencesHolder = preferencesHolder;
        this.sessionIdProvider = sessionIdProvider;
        this.recordSetProvider = recordSetProvider;
        this.scopeHolder = scopeHolder;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.queueProvider = queueProvider;
        this.taskProvider = taskProvider;
        this.metricsProvider = metricsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.flagsProvider = flagsProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        // serviceHolder is read through its clock field rather than through get(). A binding of
        // any other type fails this cast with ClassCastException.
        ClockHolder holder = (ClockHolder) this.serviceHolder;
        Provider3 clockProviderRef = holder.clock;

        // Resolve all dependencies
        LazyValue store = LazyProviders.lazy(this.storeProvider);
        // Resolved eagerly because ClockWrapper takes a Clock3 instance, not a lazy value.
        Clock3 clock = (Clock3) clockProviderRef.get();
        ClockWrapper clockWrapper = new ClockWrapper(clock);
        LazyValue clockSource = LazyProviders.lazy(this.clockProvider);
        LazyValue deviceInfo = LazyProviders.lazy(this.deviceProvider);
        LazyValue auth = LazyProviders.lazy(this.authProvider);
        LazyValue prefs = LazyProviders.lazy(this.prefsProvider);
        LazyValue listener = LazyProviders.lazy(this.dbProvider);
        LazyValue queue = LazyProviders.lazy(this.networkProvider);
        LazyValue queue2 = LazyProviders.lazy(this.threadProvider);
        LazyValue queue3 = LazyProviders.lazy(this.logProvider);
        ContextDecorator config = (ContextDecorator) this.configProvider.get();
        DiscoveryUtilsProvider discoveryHolder = (DiscoveryUtilsProvider) this.preferencesHolder;
        Provider3 monitorProvider = ((DelegateHolder) discoveryHolder.wifiMonitorProvider).delegate;
        // A DelegateHolder whose delegate is still null has not been bound yet. Fail here with
        // IllegalStateException rather than with a NullPointerException on get().
        if (monitorProvider == null) throw new IllegalStateException();
        NetworkMonitor monitor = (NetworkMonitor) monitorProvider.get();
        SharedPreferences prefs2 = (SharedPreferences) discoveryHolder.preferencesProvider.get();
        DiscoveryUtils discoveryUtils = new DiscoveryUtils(monitor, prefs2);

        Provider3 sessionSource = this.sessionIdProvider;
        // The record set comes from the holder's value field, never from get(), and is passed on
        // unchanged.
        Object optionalValue = ((OptionalHolder2) this.recordSetProvider).value;
        LazyValue sessionId = LazyProviders.lazy(sessionSource);

        // A value that is not a Set throws ClassCastException here. Element types are not checked.
        Set<Object> records = (Set<Object>) optionalValue;
        CastDependenciesProvider scopeH = (CastDependenciesProvider) this.scopeHolder;
        AppContextHolder contextHolder = (AppContextHolder) scopeH.contextProvider;
        // The Context is taken from the holder's fields, so no provider call runs for it.
        Context context = contextHolder.appContext.context;
        qeh googleApi = (qeh) scopeH.helperProvider.get();
        CastDependencies castDeps = new CastDependencies(context, googleApi);

        ClickTracker clickTracker = (ClickTracker) this.cacheProvider.get();
        ConfigProvider2 settingsProvider2 = (ConfigProvider2) this.settingsProvider.get();
        QueueHolder queueHolder = (QueueHolder) this.queueProvider.get();
        MdxDeviceStore deviceStore = (MdxDeviceStore) this.taskProvider.get();
        ChannelSource syncFactory = (ChannelSource) this.metricsProvider.get();
        FlagParser dispatchers = ((CxClientProvider) this.dispatcherProvider).get();
        ConfigCache policy = (ConfigCache) this.flagsProvider.get();
        LazyValue periodicExecutor = LazyProviders.lazy(this.tokenProvider);

        // Argument order must match the SyncWatchManager constructor. Many parameters share the
        // LazyValue type, so a swapped pair still compiles.
        return new SyncWatchManager(store, clockWrapper, clockSource, deviceInfo, auth,
                prefs, listener, queue, queue2, queue3,
                config, discoveryUtils, sessionId, records,
                castDeps, clickTracker, settingsProvider2, queueHolder,
                deviceStore, syncFactory, dispatchers, policy,
                periodicExecutor);
    }
}

/*
 * Builds a new SyncWatchManager on every get() from twenty-three injected dependencies. Many are
 * passed on as dagger.Lazy handles from ScopedProvider.lazy rather than as resolved instances. The
 * rest are resolved now, and some are combined here into helper objects: a ClockWrapper, a
 * DiscoveryUtils built from a network monitor and preferences, and a CastDependencies built from
 * an app Context and GoogleApiAvailability. SyncWatchManager takes its arguments by position, so
 * the order in the return call must match its parameter list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import dagger.Lazy;
import com.google.android.gms.common.GoogleApiAvailability;

public final class SyncWatchSessionFactory implements Provider2 {
    private final InjectProvider storeProvider;
    private final InjectProvider serviceHolder;
    private final InjectProvider clockProvider;
    private final InjectProvider deviceProvider;
    private final InjectProvider authProvider;
    private final InjectProvider prefsProvider;
    private final InjectProvider dbProvider;
    private final InjectProvider networkProvider;
    private final InjectProvider threadProvider;
    private final InjectProvider logProvider;
    private final InjectProvider configProvider;
    private final InjectProvider preferencesHolder;
    private final InjectProvider sessionIdProvider;
    private final InjectProvider recordSetProvider;
    private final InjectProvider scopeHolder;
    private final InjectProvider cacheProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider queueProvider;
    private final InjectProvider taskProvider;
    private final InjectProvider metricsProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider tokenProvider;

    public SyncWatchSessionFactory(InjectProvider storeProvider, InjectProvider serviceHolder,
                                   InjectProvider clockProvider, InjectProvider deviceProvider,
                                   InjectProvider authProvider, InjectProvider prefsProvider,
                                   InjectProvider dbProvider, InjectProvider networkProvider,
                                   InjectProvider threadProvider, InjectProvider logProvider,
                                   InjectProvider configProvider, InjectProvider preferencesHolder,
                                   InjectProvider sessionIdProvider, InjectProvider recordSetProvider,
                                   InjectProvider scopeHolder, InjectProvider cacheProvider,
                                   InjectProvider settingsProvider, InjectProvider queueProvider,
                                   InjectProvider taskProvider, InjectProvider metricsProvider,
                                   InjectProvider dispatcherProvider, InjectProvider flagsProvider,
                                   InjectProvider tokenProvider) {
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
        // serviceHolder is cast to ClockHolder so its inner clock provider can be used directly.
        ClockHolder holder = (ClockHolder) this.serviceHolder;
        InjectProvider clockProviderRef = holder.clock;

        // Resolve all dependencies
        Lazy store = ScopedProvider.lazy(this.storeProvider);
        // Resolved eagerly because ClockWrapper takes a TimeSource instance, not a lazy value.
        TimeSource clock = (TimeSource) clockProviderRef.get();
        ClockWrapper clockWrapper = new ClockWrapper(clock);
        // clockProvider is a separate input from the ClockHolder's clock; only this one reaches
        // the manager, and it goes as a Lazy handle.
        Lazy clockSource = ScopedProvider.lazy(this.clockProvider);
        Lazy deviceInfo = ScopedProvider.lazy(this.deviceProvider);
        Lazy auth = ScopedProvider.lazy(this.authProvider);
        Lazy prefs = ScopedProvider.lazy(this.prefsProvider);
        Lazy listener = ScopedProvider.lazy(this.dbProvider);
        Lazy queue = ScopedProvider.lazy(this.networkProvider);
        Lazy queue2 = ScopedProvider.lazy(this.threadProvider);
        Lazy queue3 = ScopedProvider.lazy(this.logProvider);
        // Resolved immediately and cast to ContextDecorator, so a provider of another type throws
        // ClassCastException here.
        ContextDecorator config = (ContextDecorator) this.configProvider.get();
        // preferencesHolder is never resolved as a whole; its wifi monitor and preferences
        // providers are read separately to build DiscoveryUtils.
        DiscoveryUtilsProvider discoveryHolder = (DiscoveryUtilsProvider) this.preferencesHolder;
        InjectProvider monitorProvider = ((DelegatingProvider) discoveryHolder.wifiMonitorProvider).delegate;
        // A DelegatingProvider whose delegate is still null has not been bound yet. Fail here with
        // IllegalStateException rather than with a NullPointerException on get().
        if (monitorProvider == null) throw new IllegalStateException();
        NetworkMonitor monitor = (NetworkMonitor) monitorProvider.get();
        SharedPreferences prefs2 = (SharedPreferences) discoveryHolder.preferencesProvider.get();
        // A new DiscoveryUtils is built on each get() from the monitor and preferences resolved
        // just above.
        DiscoveryUtils discoveryUtils = new DiscoveryUtils(monitor, prefs2);

        InjectProvider sessionSource = this.sessionIdProvider;
        // recordSetProvider must be an OptionalHolder2; its stored value is taken as it is,
        // without any get() call.
        Object optionalValue = ((OptionalHolder2) this.recordSetProvider).value;
        Lazy sessionId = ScopedProvider.lazy(sessionSource);

        // The cast checks only that the value is a Set; a value of another type fails with
        // ClassCastException, and element types are not checked.
        Set<Object> records = (Set<Object>) optionalValue;
        CastDependenciesProvider scopeH = (CastDependenciesProvider) this.scopeHolder;
        // The app Context is reached through two nested fields of the bufy holder rather than
        // through a provider call.
        bufy contextHolder = (bufy) scopeH.contextProvider;
        Context context = contextHolder.a.a;
        // Each get() builds a new CastDependencies from the Context and the resolved
        // GoogleApiAvailability.
        GoogleApiAvailability googleApi = (GoogleApiAvailability) scopeH.helperProvider.get();
        CastDependencies castDeps = new CastDependencies(context, googleApi);

        // These inputs are resolved now, in this order, so any exception they throw surfaces from
        // this get() before the manager exists.
        ClickTracker clickTracker = (ClickTracker) this.cacheProvider.get();
        EmptyFlagList settingsProvider2 = (EmptyFlagList) this.settingsProvider.get();
        QueueHolder queueHolder = (QueueHolder) this.queueProvider.get();
        MdxDeviceStore deviceStore = (MdxDeviceStore) this.taskProvider.get();
        ChannelSource syncFactory = (ChannelSource) this.metricsProvider.get();
        // The typed get() of CxClientProvider returns a CxClient directly, with no cast.
        CxClient dispatchers = ((CxClientProvider) this.dispatcherProvider).get();
        ConfigCache policy = (ConfigCache) this.flagsProvider.get();
        // tokenProvider is deferred like the other Lazy inputs and is handed to the manager last.
        Lazy periodicExecutor = ScopedProvider.lazy(this.tokenProvider);

        // There are twenty-three arguments in fixed order. Swapping two of the same type, such as
        // the Lazy queue handles, still compiles but passes each dependency into the wrong
        // parameter.
        return new SyncWatchManager(store, clockWrapper, clockSource, deviceInfo, auth,
                prefs, listener, queue, queue2, queue3,
                config, discoveryUtils, sessionId, records,
                castDeps, clickTracker, settingsProvider2, queueHolder,
                deviceStore, syncFactory, dispatchers, policy,
                periodicExecutor);
    }
}

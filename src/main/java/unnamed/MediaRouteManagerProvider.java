/*
 * Builds a new MediaRouteManager on each get call from twenty injected providers. Most of them are
 * wrapped as Dagger Lazy handles, so those objects are obtained only when the manager first asks
 * for them. The event bus, receiver controller, flag list, flags client and scheduler are fetched
 * right away. The context holder and flags providers are cast to concrete types and read without
 * their get method.
 */
package unnamed;

import android.content.Context;

import dagger.Lazy;

public final class MediaRouteManagerProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider mainThreadProvider;
    private final InjectProvider routeCacheProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider deviceProvider;
    private final InjectProvider castProvider;
    private final InjectProvider networkProvider;
    private final InjectProvider timerProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider bundleProvider;
    private final InjectProvider routeStateProvider;
    private final InjectProvider sessionStateProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider contextHolderProvider;
    private final InjectProvider featureProvider;

    /**
     * Every parameter has the same type, so arguments match only by position; swapping two still
     * compiles but hands the manager the wrong dependency.
     */
    public MediaRouteManagerProvider(final InjectProvider executorProvider, final InjectProvider eventLoggerProvider, final InjectProvider clockProvider, final InjectProvider handlerProvider, final InjectProvider mainThreadProvider, final InjectProvider routeCacheProvider, final InjectProvider settingsProvider, final InjectProvider deviceProvider, final InjectProvider castProvider, final InjectProvider networkProvider, final InjectProvider timerProvider, final InjectProvider sessionProvider, final InjectProvider loggerProvider, final InjectProvider contextProvider, final InjectProvider bundleProvider, final InjectProvider routeStateProvider, final InjectProvider sessionStateProvider, final InjectProvider flagsProvider, final InjectProvider contextHolderProvider, final InjectProvider featureProvider) {
        this.executorProvider = executorProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.clockProvider = clockProvider;
        this.handlerProvider = handlerProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.routeCacheProvider = routeCacheProvider;
        this.settingsProvider = settingsProvider;
        this.deviceProvider = deviceProvider;
        this.castProvider = castProvider;
        this.networkProvider = networkProvider;
        this.timerProvider = timerProvider;
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.bundleProvider = bundleProvider;
        this.routeStateProvider = routeStateProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.flagsProvider = flagsProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.featureProvider = featureProvider;
    }

    @Override
    public final Object get() {
        // Under Dagger's Lazy contract each handle creates its value on first get and returns that
        // same instance afterwards, so building the manager does not force these dependencies into
        // existence.
        final Lazy executor = ScopedProvider.lazy(this.executorProvider);
        EventBus eventBus = (EventBus) this.eventLoggerProvider.get();
        final Lazy clock = ScopedProvider.lazy(this.clockProvider);
        final Lazy handler = ScopedProvider.lazy(this.handlerProvider);
        final Lazy mainThread = ScopedProvider.lazy(this.mainThreadProvider);
        final Lazy routeCache = ScopedProvider.lazy(this.routeCacheProvider);
        final Lazy settings = ScopedProvider.lazy(this.settingsProvider);
        final Lazy device = ScopedProvider.lazy(this.deviceProvider);
        final Lazy cast = ScopedProvider.lazy(this.castProvider);
        final Lazy network = ScopedProvider.lazy(this.networkProvider);
        final Lazy timer = ScopedProvider.lazy(this.timerProvider);
        final Lazy session = ScopedProvider.lazy(this.sessionProvider);
        final Lazy logger = ScopedProvider.lazy(this.loggerProvider);
        final Lazy context = ScopedProvider.lazy(this.contextProvider);
        final Lazy bundle = ScopedProvider.lazy(this.bundleProvider);
        // These providers are resolved now and cast; a provider yielding another type throws
        // ClassCastException at this point.
        final MediaTransferReceiverController mediaTransferReceiverController = (MediaTransferReceiverController) this.routeStateProvider.get();
        final EmptyFlagList emptyFlagList = (EmptyFlagList) this.sessionStateProvider.get();
        // The context is reached through fields of the holder rather than get, which requires
        // contextHolderProvider to be that concrete class.
        final Context appContext = ((bufy) this.contextHolderProvider).a.a;
        // Likewise flagsProvider must be a CxClientProvider, whose typed get is called directly.
        final CxClient flagValueParser = ((CxClientProvider) this.flagsProvider).get();
        final Scheduler2 scheduler2 = (Scheduler2) this.featureProvider.get();
        // Eagerly fetched values are passed as they are and the rest as Lazy handles.
        return new MediaRouteManager(executor, eventBus, clock, handler, mainThread, routeCache, settings, device, cast, network, timer, session, logger, context, bundle, mediaTransferReceiverController, emptyFlagList, flagValueParser, scheduler2);
    }
}

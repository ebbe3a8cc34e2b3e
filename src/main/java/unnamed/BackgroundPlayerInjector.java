/*
 * Fills a BackgroundPlayerService with its dependencies, taken from the service graph, and exposes
 * the graph's trace factory and a trace helper. inject resolves the playback session and player
 * state through scoped component holders and writes each value into the service in turn, failing
 * early when a delegate is unset or a required value is null. injectService simply calls inject.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;

import java.util.Set;

public final class BackgroundPlayerInjector extends ServiceBase implements TraceFactoryEntryPoint {
    public final ServiceGraph serviceGraph;
    public final Service service;
    public final InjectProvider dependencyProvider;

    public BackgroundPlayerInjector(ServiceGraph serviceGraph, Service service) {
        this.serviceGraph = serviceGraph;
        this.service = service;
        this.dependencyProvider = new LazyProvider2(serviceGraph.serviceDependencyProvider);
    }

    @Override
    public final ServiceTraceHelper serviceTraceHelper() {
        // The helper is rebuilt on every call: the trace sink stays a provider while the runtime
        // config is resolved immediately.
        InjectProvider traceSink = serviceGraph.traceSinkProvider;
        RuntimeConfig runtimeConfig = ((RecordProvider) serviceGraph.runtimeConfigProvider).get();
        return new ServiceTraceHelper(traceSink, runtimeConfig);
    }

    public final void inject(BackgroundPlayerService service) {

        // The session comes from the player component held by a scoped holder; the component is
        // cast to ComponentBase2, and its delegating playbackSessionProvider must already have a
        // delegate.
        DelegatingProvider delegate = (DelegatingProvider)
                ((ComponentBase2) ((ScopedComponentHolder) ((PlayerComponentSource) serviceGraph.playerComponentSource).componentProvider.get()).component).playbackSessionProvider;
        InjectProvider sessionSupplier = delegate.delegate;
        if (sessionSupplier == null) throw new IllegalStateException();
        PlaybackSession playbackSession = (PlaybackSession) sessionSupplier.get();
        // A null session throws NullPointerException here, before any field of the service is
        // written.
        playbackSession.getClass();
        service.a = playbackSession;

        RetryLoader2 listener = (RetryLoader2) serviceGraph.backgroundListenerProvider.get();
        service.b = listener;

        // Player state follows the same holder route through a separate component source, and is
        // null-checked before being stored.
        PlayerStateHolder state = (PlayerStateHolder) ((ComponentBase2) ((ScopedComponentHolder) ((PlayerStateComponentSource) serviceGraph.playerStateComponentSource).componentProvider.get()).component).playerStateProvider.get();
        state.getClass();
        service.c = state;

        ServiceEventStream destroyEvents = (ServiceEventStream) serviceGraph.appGraph.destroyEventsProvider.get();
        service.d = destroyEvents;

        ServiceEventStream taskRemovedEvents = (ServiceEventStream) serviceGraph.appGraph.taskRemovedEventsProvider.get();
        service.e = taskRemovedEvents;

        // The timeline holder is reached through the app graph's back reference to the service
        // graph, not through serviceGraph itself.
        PlaybackTimelineHolder helper = (PlaybackTimelineHolder) ((ComponentBase2) ((ScopedComponentHolder) serviceGraph.appGraph.serviceGraph.timelineComponentProvider.get()).component).timelineProvider.get();
        helper.getClass();
        service.f = helper;

        RetryLoader3 retryLoader = (RetryLoader3) serviceGraph.retryLoaderProvider.get();
    }

    @Override
    public final TraceFactory traceFactory() {
        return (TraceFactory) serviceGraph.traceFactoryProvider.get();
    }

    @Override
    public final Set entries() {
        return SetDefaults.DEFAULT;
    }

    /** The same injection as inject, under the name BackgroundPlayerServiceBase and BackgroundPlayerService call. */
    public final void injectService(BackgroundPlayerService service) {
        inject(service);
    }
}

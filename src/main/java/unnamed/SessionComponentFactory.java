package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Builds a new CacheComponent on every get(). Some inputs are resolved here and others are passed
 * through as bugu providers.
 */
public final class SessionComponentFactory implements bugp {
    private final bugu contextBox;
    private final bugu args;
    private final bugu dispatcherHolder;
    private final bugu mapHolder1;
    private final bugu mapHolder2;
    private final bugu transferControl;
    private final bugu extra;
    private final bugu scheduler;
    private final bugu lazyProvider;
    private final bugu tracer;
    private final bugu clockExecutor;
    private final bugu flags;

    public SessionComponentFactory(bugu contextBox, bugu args, bugu dispatcherHolder,
                                    bugu mapHolder1, bugu mapHolder2, bugu transferControl,
                                    bugu extra, bugu scheduler, bugu lazyProvider,
                                    bugu tracer, bugu clockExecutor, bugu flags) {
        this.contextBox = contextBox;
        this.args = args;
        this.dispatcherHolder = dispatcherHolder;
        this.mapHolder1 = mapHolder1;
        this.mapHolder2 = mapHolder2;
        this.transferControl = transferControl;
        this.extra = extra;
        this.scheduler = scheduler;
        this.lazyProvider = lazyProvider;
        this.tracer = tracer;
        this.clockExecutor = clockExecutor;
        this.flags = flags;
    }

    /**
     * Each field must be the concrete type it is cast to below. A wrong type fails with
     * ClassCastException only when get() runs, not at construction.
     */
    @Override
    public final Object get() {
        // Resolve the context
        bufy box1 = (bufy) this.contextBox;
        Context context = box1.a.context;

        // Resolve ComponentArgs
        ComponentArgs ca = (ComponentArgs) this.args;
        // Resolve its context
        bufy box2 = (bufy) ca.contextBox;
        // This second context comes from ComponentArgs, not contextBox. It goes into
        // ContextMapHolder, while the contextBox context goes straight to CacheComponent.
        Context innerContext = box2.a.context;
        // Resolve its map
        bugq mh = (bugq) ca.mapHolder;
        Map map = (Map) mh.b;

        // Construct ContextMapHolder
        ContextMapHolder cmh = new ContextMapHolder(innerContext, map);

        // Resolve dispatcher
        bugq dHolder = (bugq) this.dispatcherHolder;
        Dispatcher dispatcher = (Dispatcher) dHolder.b;

        // Get scheduler
        bugu schedulerProvider = this.scheduler;
        // scheduler.get() is called on every get(), so the component receives whatever the
        // provider returns at that moment.
        Scheduler sched = (Scheduler) schedulerProvider.get();

        // Construct FutureMonitorDispatcher from the clock and the executor
        ClockExecutorHolder ce = (ClockExecutorHolder) this.clockExecutor;
        bugu clockProvider = ce.clockProvider;
        bugu lazyProvider = this.lazyProvider;
        // lazyProvider goes through bugo.a before it is passed on, unlike the four providers
        // below.
        budf lazy = bugo.a(lazyProvider);

        // The clock is fetched before the executor, and a fresh FutureMonitorDispatcher is built
        // on every call.
        Clock3 clockInstance = (Clock3) clockProvider.get();
        bugu executorProvider = ce.executorProvider;
        Executor execInstance = (Executor) executorProvider.get();
        FutureMonitorDispatcher fmd = new FutureMonitorDispatcher(clockInstance, execInstance);

        // Map holders
        bugl mh2 = (bugl) this.mapHolder1;
        Map extraMap1 = mh2.a;
        bugl mh3 = (bugl) this.mapHolder2;
        Map extraMap2 = mh3.a;

        // Providers
        bugu transfer = this.transferControl;
        // These providers are passed uncalled, so their values are resolved only when
        // CacheComponent asks for them.
        bugu ext = this.extra;
        bugu tr = this.tracer;
        bugu fl = this.flags;

        // Create the target object with 12 args
        return new CacheComponent(context, cmh, dispatcher, extraMap1, extraMap2,
                transfer, ext, sched, lazy, tr, fmd, fl);
    }
}

/*
 * Assembles a new CacheComponent from twelve arguments on each get call. Some inputs are resolved
 * to values first: the context, a ContextMapHolder built from the args' own context and map, the
 * dispatcher, the scheduler, a FutureMonitorDispatcher made from a clock and an executor, and the
 * maps held by two provider maps. lazyProvider is wrapped as a dagger Lazy. The transferControl,
 * extra, tracer and flags providers are passed through unresolved. Several fields are cast to
 * concrete classes, so the providers supplied must be of those classes or get throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import dagger.Lazy;

public final class SessionComponentFactory implements Provider2 {
    private final InjectProvider contextBox;
    private final InjectProvider args;
    private final InjectProvider dispatcherHolder;
    private final InjectProvider mapHolder1;
    private final InjectProvider mapHolder2;
    private final InjectProvider transferControl;
    private final InjectProvider extra;
    private final InjectProvider scheduler;
    private final InjectProvider lazyProvider;
    private final InjectProvider tracer;
    private final InjectProvider clockExecutor;
    private final InjectProvider flags;

    public SessionComponentFactory(InjectProvider contextBox, InjectProvider args, InjectProvider dispatcherHolder,
                                    InjectProvider mapHolder1, InjectProvider mapHolder2, InjectProvider transferControl,
                                    InjectProvider extra, InjectProvider scheduler, InjectProvider lazyProvider,
                                    InjectProvider tracer, InjectProvider clockExecutor, InjectProvider flags) {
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

    @Override
    public final Object get() {
        // Resolve the context
        bufy box1 = (bufy) this.contextBox;
        // This context goes to CacheComponent directly, while the one from ComponentArgs below
        // reaches it only inside the ContextMapHolder.
        Context context = box1.a.a;

        // Resolve ComponentArgs
        ComponentArgs ca = (ComponentArgs) this.args;
        // Resolve its context
        bufy box2 = (bufy) ca.contextFactory;
        Context innerContext = box2.a.a;
        // Resolve its map
        OptionalHolder2 mh = (OptionalHolder2) ca.mapFactory;
        Map map = (Map) mh.value;

        // Construct ContextMapHolder
        ContextMapHolder cmh = new ContextMapHolder(innerContext, map);

        // Resolve dispatcher
        OptionalHolder2 dHolder = (OptionalHolder2) this.dispatcherHolder;
        Dispatcher dispatcher = (Dispatcher) dHolder.value;

        // Get scheduler
        InjectProvider schedulerProvider = this.scheduler;
        // scheduler.get runs on every call, so whether the same Scheduler is reused depends on how
        // that provider is scoped.
        Scheduler sched = (Scheduler) schedulerProvider.get();

        // Construct FutureMonitorDispatcher from the clock and the executor
        FutureMonitorDispatcherProvider ce = (FutureMonitorDispatcherProvider) this.clockExecutor;
        InjectProvider clockProvider = ce.clockProvider;
        InjectProvider lazyProvider = this.lazyProvider;
        // A dagger Lazy computes its value only when get is first called on it, so whatever
        // lazyProvider supplies is not created while this factory runs.
        Lazy lazy = ScopedProvider.lazy(lazyProvider);

        TimeSource clockInstance = (TimeSource) clockProvider.get();
        InjectProvider executorProvider = ce.executorProvider;
        ListeningScheduledExecutorService execInstance = (ListeningScheduledExecutorService) executorProvider.get();
        // A fresh FutureMonitorDispatcher is built on each get call from the clock and executor
        // the two providers return at that moment.
        FutureMonitorDispatcher fmd = new FutureMonitorDispatcher(clockInstance, execInstance);

        // Map holders
        AbstractProviderMap mh2 = (AbstractProviderMap) this.mapHolder1;
        // Only the map fields are read from the two AbstractProviderMap holders; the holders
        // themselves are not passed on.
        Map extraMap1 = mh2.map;
        AbstractProviderMap mh3 = (AbstractProviderMap) this.mapHolder2;
        Map extraMap2 = mh3.map;

        // Providers
        InjectProvider transfer = this.transferControl;
        InjectProvider ext = this.extra;
        InjectProvider tr = this.tracer;
        InjectProvider fl = this.flags;

        // Create the target object with 12 args
        return new CacheComponent(context, cmh, dispatcher, extraMap1, extraMap2,
                transfer, ext, sched, lazy, tr, fmd, fl);
    }
}

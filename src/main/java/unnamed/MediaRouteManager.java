/*
 * Keeps the nineteen dependencies of a media route manager as public final fields for the code
 * that builds and holds it. Fourteen of them arrive as dagger Lazy handles, so the object behind
 * each is produced on its first get() rather than when this one is built. eventBus,
 * receiverController, flagList, flagValueParser and scheduler arrive as ready objects.
 */
package unnamed;

import dagger.Lazy;

/**
 * Written from its callers: MediaRouteManagerProvider builds it with these nineteen values, in
 * this order, and ConnectionHolder/ConnectionHolderFactory only hold it. The constructor stores
 * each value under the provider's name for it.
 */
public class MediaRouteManager {
    public final Lazy executor;
    public final EventBus eventBus;
    public final Lazy clock;
    public final Lazy handler;
    public final Lazy mainThread;
    public final Lazy routeCache;
    public final Lazy settings;
    public final Lazy device;
    public final Lazy cast;
    public final Lazy network;
    public final Lazy timer;
    public final Lazy sessionProvider;
    public final Lazy logger;
    public final Lazy context;
    public final Lazy bundle;
    public final MediaTransferReceiverController receiverController;
    public final EmptyFlagList flagList;
    public final CxClient flagValueParser;
    public final Scheduler2 scheduler;

    /**
     * Fourteen parameters share the Lazy type, so two of them swapped at a call site still compile
     * and land in each other's fields. The order here must match the order the caller passes them
     * in.
     */
    public MediaRouteManager(Lazy executor, EventBus eventBus, Lazy clock, Lazy handler, Lazy mainThread,
            Lazy routeCache, Lazy settings, Lazy device, Lazy cast, Lazy network, Lazy timer,
            Lazy sessionProvider, Lazy logger, Lazy context, Lazy bundle,
            MediaTransferReceiverController receiverController, EmptyFlagList flagList,
            CxClient flagValueParser, Scheduler2 scheduler) {
        this.executor = executor;
        this.eventBus = eventBus;
        this.clock = clock;
        this.handler = handler;
        this.mainThread = mainThread;
        this.routeCache = routeCache;
        this.settings = settings;
        this.device = device;
        this.cast = cast;
        this.network = network;
        this.timer = timer;
        this.sessionProvider = sessionProvider;
        this.logger = logger;
        this.context = context;
        this.bundle = bundle;
        this.receiverController = receiverController;
        this.flagList = flagList;
        this.flagValueParser = flagValueParser;
        this.scheduler = scheduler;
    }
}

/*
 * Holds every dependency needed to build SyncWatch connections and creates a new one on each call
 * to createConnection, choosing the implementation from an integer type code. Each supported type
 * pulls a fresh MediaRouter from the provider at creation time and receives a different subset of
 * the stored dependencies. Unsupported codes yield null.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

import androidx.mediarouter.media.MediaRouter;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SyncWatchConnectionFactory {
    /**
     * Held as a provider and queried inside createConnection, so each connection gets the router
     * that is current at that moment.
     */
    private final Provider mediaRouterProvider;
    private final MediaRouteSelector mediaRouterRef;
    private final MediaRouteManager mediaRouteManager;
    private final NetworkMonitor networkMonitor;
    private final AppClient appClient;
    private final EventBus eventBus;
    private final Executor executor;
    private final MessageHandler handler;
    private final MdxService mdxService;
    private final EmptyFlagList settings;
    private final CastRouteFilter castRouteFilter;
    private final Observable2 observable;
    private final Scheduler2 scheduler;
    private final PollingClient pollingClient;
    private final CxClient flagParser;

    public SyncWatchConnectionFactory(Provider mediaRouterProvider,
                                      MediaRouteSelector mediaRouterRef,
                                      MediaRouteManager mediaRouteManager,
                                      NetworkMonitor networkMonitor,
                                      AppClient appClient,
                                      EventBus eventBus,
                                      Executor executor,
                                      MessageHandler handler,
                                      MdxService mdxService,
                                      EmptyFlagList settings,
                                      CastRouteFilter castRouteFilter,
                                      Observable2 observable,
                                      Scheduler2 scheduler,
                                      PollingClient pollingClient,
                                      CxClient flagParser) {
        this.mediaRouterProvider = mediaRouterProvider;
        this.mediaRouterRef = mediaRouterRef;
        this.mediaRouteManager = mediaRouteManager;
        this.networkMonitor = networkMonitor;
        this.appClient = appClient;
        this.eventBus = eventBus;
        this.executor = executor;
        this.handler = handler;
        this.mdxService = mdxService;
        this.settings = settings;
        this.castRouteFilter = castRouteFilter;
        this.observable = observable;
        this.scheduler = scheduler;
        this.pollingClient = pollingClient;
        this.flagParser = flagParser;
    }

    public final SyncWatchConnection createConnection(int type) {
        SyncWatchConnection connection;
        // The switch subtracts one, so the accepted type codes are 2, 3, 4 and 6. For example,
        // type 4 becomes case 3 and yields a RecoveryConnection. Codes 1, 5 and any others return
        // null, which callers must check for.
        switch (type - 1) {
            case 1:
                MediaRouter router = (MediaRouter) this.mediaRouterProvider.get();
                // Cast connections are the only type that receives castRouteFilter.
                connection = new CastSessionConnection(
                        router, this.mediaRouterRef, this.mediaRouteManager,
                        this.networkMonitor, this.eventBus, this.castRouteFilter,
                        this.observable, this.scheduler, this.settings,
                        this.pollingClient, this.flagParser);
                break;
            case 2:
                MediaRouter router2 = (MediaRouter) this.mediaRouterProvider.get();
                // amcd is the only type given appClient, executor, handler and mdxService.
                connection = new amcd(
                        router2, this.mediaRouterRef, this.mediaRouteManager,
                        this.networkMonitor, this.appClient, this.eventBus,
                        this.executor, this.handler, this.mdxService,
                        this.settings, this.observable, this.scheduler,
                        this.pollingClient, this.flagParser);
                break;
            case 3:
                MediaRouter router3 = (MediaRouter) this.mediaRouterProvider.get();
                // Recovery and route connections take the same arguments in the same order and
                // differ only in class.
                connection = new RecoveryConnection(
                        router3, this.mediaRouterRef, this.mediaRouteManager,
                        this.networkMonitor, this.eventBus, this.observable,
                        this.scheduler, this.settings, this.pollingClient,
                        this.flagParser);
                break;
            // There is no case 4, so type 5 falls to the default branch and returns null.
            case 5:
                MediaRouter router4 = (MediaRouter) this.mediaRouterProvider.get();
                connection = new RouteConnection(
                        router4, this.mediaRouterRef, this.mediaRouteManager,
                        this.networkMonitor, this.eventBus, this.observable,
                        this.scheduler, this.settings, this.pollingClient,
                        this.flagParser);
                break;
            default:
                connection = null;
        }
        return connection;
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Builds the scheduler with a Handler on the main looper, so the snapshot task runs on the thread
 * MediaRouter requires.
 */
public final class RouteSnapshotSchedulerFactory
    implements Provider2
{

    private final ProviderRef clientProvider;
    private final ProviderRef clientLoggerProvider;
    private final ProviderRef networkMonitorProvider;
    private final ProviderRef eventBusProvider;

    public RouteSnapshotSchedulerFactory(ProviderRef clientProvider, ProviderRef clientLoggerProvider, ProviderRef networkMonitorProvider, ProviderRef eventBusProvider)
    {
        this.clientProvider = clientProvider;
        this.clientLoggerProvider = clientLoggerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get()
    {
        RouteRegistry routeregistry = ((RouteRegistryProvider)clientProvider).get();
        // The client logger and the network monitor must come from DelegateFactory instances with
        // a delegate set. Otherwise IllegalStateException is thrown.
        ProviderRef loggerDelegate = ((DelegateFactory)clientLoggerProvider).delegate;
        if(loggerDelegate != null)
        {
            ClientLogger clientlogger = (ClientLogger)loggerDelegate.get();
            ProviderRef monitorDelegate = ((DelegateFactory)networkMonitorProvider).delegate;
            if(monitorDelegate != null)
            {
                NetworkMonitor networkmonitor = (NetworkMonitor)monitorDelegate.get();
                EventBus eventbus = (EventBus)eventBusProvider.get();
                return new RouteSnapshotScheduler(routeregistry, clientlogger, new Handler(Looper.getMainLooper()), networkmonitor, eventbus, new RouteClock());
            }
        }
        throw new IllegalStateException();
    }
}

/*
 * Provider that builds a new RouteSnapshotScheduler on each get. The scheduler gets a Handler on
 * the main Looper and a new RouteClock. Logger and network monitor come from DelegatingProvider
 * delegates, and a null delegate ends in IllegalStateException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class RouteSnapshotSchedulerFactory
    implements Provider2
{

    private final InjectProvider clientProvider;
    private final InjectProvider clientLoggerProvider;
    private final InjectProvider networkMonitorProvider;
    private final InjectProvider eventBusProvider;

    public RouteSnapshotSchedulerFactory(InjectProvider clientProvider, InjectProvider clientLoggerProvider, InjectProvider networkMonitorProvider, InjectProvider eventBusProvider)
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
        InjectProvider loggerDelegate = ((DelegatingProvider)clientLoggerProvider).delegate;
        if(loggerDelegate != null)
        {
            ClientLogger clientlogger = (ClientLogger)loggerDelegate.get();
            InjectProvider monitorDelegate = ((DelegatingProvider)networkMonitorProvider).delegate;
            if(monitorDelegate != null)
            {
                NetworkMonitor networkmonitor = (NetworkMonitor)monitorDelegate.get();
                EventBus eventbus = (EventBus)eventBusProvider.get();
                // The main-looper Handler matters because RouteSnapshotTask.run throws
                // IllegalStateException off the main thread.
                return new RouteSnapshotScheduler(routeregistry, clientlogger, new Handler(Looper.getMainLooper()), networkmonitor, eventbus, new RouteClock());
            }
        }
        throw new IllegalStateException();
    }
}

/*
 * Runs RouteSnapshotTask one minute after scheduling, on the given Handler. Each scheduleSnapshot
 * call resets elapsedMillis, cancels any pending run, and reposts only when the network monitor
 * reports both suspended and cellular. The instance builds its own NetworkChangeListener and task,
 * both pointing back at it, and holds the registry and client logger the task reads.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class RouteSnapshotScheduler
{

    static final long SNAPSHOT_DELAY_MS;
    public final ClientLogger clientLogger;
    public final RouteRegistry routeRegistry;
    public final Handler handler;
    public final EventBus eventBus;
    public final RouteClock clock;
    private final NetworkMonitor networkMonitor;
    final RouteSnapshotTask snapshotTask;
    final NetworkChangeListener networkListener;
    /**
     * Reset to 0 by scheduleSnapshot; each task run adds SNAPSHOT_DELAY_MS and logs the sum as the
     * snapshot timestamp, so the first run after scheduling logs 60000.
     */
    long elapsedMillis;

    /**
     * clientLogger, networkMonitor and eventBus are null-checked and throw NullPointerException;
     * routeRegistry, handler and clock are stored unchecked.
     */
    public RouteSnapshotScheduler(RouteRegistry routeRegistry, ClientLogger clientLogger, Handler handler, NetworkMonitor networkMonitor, EventBus eventBus, RouteClock clock)
    {
        elapsedMillis = 0L;
        this.routeRegistry = routeRegistry;
        if (clientLogger == null)
        {
            throw new NullPointerException();
        }
        this.clientLogger = clientLogger;
        this.handler = handler;
        if (networkMonitor == null)
        {
            throw new NullPointerException();
        }
        this.networkMonitor = networkMonitor;
        if (eventBus == null)
        {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        this.clock = clock;
        networkListener = new NetworkChangeListener(this);
        snapshotTask = new RouteSnapshotTask(this);
    }

    public final void scheduleSnapshot()
    {
        elapsedMillis = 0L;
        Handler mainHandler = handler;
        RouteSnapshotTask task = snapshotTask;
        // Removing before posting keeps at most one pending run of this task per call.
        mainHandler.removeCallbacks(task);
        NetworkMonitor monitor = networkMonitor;
        if (monitor.isSuspended() && monitor.isCellular())
        {
            mainHandler.postDelayed(task, SNAPSHOT_DELAY_MS);
        }
    }

    static 
    {
        java.util.concurrent.TimeUnit timeunit = TimeUnit.MINUTES;
        // One minute converted to milliseconds, 60000.
        SNAPSHOT_DELAY_MS = java.util.concurrent.TimeUnit.MILLISECONDS.convert(1L, java.util.concurrent.TimeUnit.MINUTES);
    }
}

/*
 * Clears the connection manager's bound service and logs the disconnect, first through the manager
 * and then through the backend's service component. The component name and connection holder are
 * fixed at construction, and the work happens in run, which must be called on a worker thread. Any
 * failed thread or initialization check throws an exception.
 */
package unnamed;

import android.content.ComponentName;

final class ServiceDisconnectRunnable implements Runnable {

    final ComponentName componentName;

    final ConnectionHolder2 connection;

    public ServiceDisconnectRunnable(ConnectionHolder2 connectionHolder2, ComponentName name) {
        componentName = name;
        connection = connectionHolder2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This check comes before any shared state is read, so a call from another thread throws
        // and changes nothing.
        if (!(Thread.currentThread() instanceof WorkerThread)) {
            throw new IllegalStateException("Call expected from worker thread");
        } else {
            AnalyticsConnectionManager analyticsConnectionManager = connection.manager;
            // When the service is already null, run does nothing, so a repeated run only logs
            // once.
            if (analyticsConnectionManager.service != null) {
                ComponentName component = componentName;
                // The service is cleared before the backend checks, so it stays null even if one
                // of those checks throws.
                analyticsConnectionManager.service = null;
                analyticsConnectionManager.log(2, "Disconnected from device AnalyticsService", component, null, null);
                AnalyticsBackend backend = analyticsConnectionManager.analytics.backend;
                if (backend == null) {
                    throw new NullPointerException("Analytics service not created/initialized");
                }
                boolean initialized = backend.initialized;
                if (!initialized) {
                    throw new IllegalArgumentException("Analytics service not initialized");
                }
                if (!initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                if (!(Thread.currentThread() instanceof WorkerThread)) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                ServiceComponent serviceComponent = backend.serviceComponent;
                if (!(Thread.currentThread() instanceof WorkerThread)) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                if (!serviceComponent.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                serviceComponent.log(2, "Service disconnected", null, null, null);
            }
        }
    }
}

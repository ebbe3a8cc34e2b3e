/*
 * Runs on a worker thread when a service connection arrives after the connection manager's
 * timeout. If the manager still has no handle, it adopts this one, records when the connection
 * began, schedules the idle timer from the configured timeout, and notifies the analytics
 * service's logger that it is connected.
 */
package unnamed;

import android.os.SystemClock;

final class ConnectedTask implements Runnable {
   final ServiceHandle connection;
   final ConnectionHolder2 holder;

   public ConnectedTask(ConnectionHolder2 holder, ServiceHandle connection) {
      this.connection = connection;
      this.holder = holder;
   }

   public final void run() {
      if(!(Thread.currentThread() instanceof WorkerThread)) {
         throw new IllegalStateException("Call expected from worker thread");
      } else {
         AnalyticsConnectionManager manager = (this.holder.connectionManager);
         if(!manager.initialized) {
            throw new IllegalStateException("Not initialized");
         } else {
            // A handle that is already set means a connection is in use, so this late one is
            // ignored.
            if(manager.serviceHandle == null) {
               manager.log(3, "Connected to service after a timeout", (Object)null, (Object)null, (Object)null);
               ServiceHandle connection = this.connection;
               if(!(Thread.currentThread() instanceof WorkerThread)) {
                  throw new IllegalStateException("Call expected from worker thread");
               }

               manager.serviceHandle = connection;
               // Elapsed realtime keeps the start time unaffected by changes to the wall clock.
               manager.connectionClock.startTime = SystemClock.elapsedRealtime();
               IdleTimer timer = manager.idleTimer;
               ConfigValue value = AnalyticsConfig.idleTimeout;
               // Acquiring and releasing the config lock makes writes done under that lock visible
               // to the read that follows.
               synchronized (value.lock) {}
               timer.schedule((Long) value.value);
               // The service must exist and be initialized before its logger is notified.
               // Otherwise this throws instead of quietly skipping the notification.
               AnalyticsService svc = manager.context.analyticsService;
               if(svc == null) {
                  throw new NullPointerException("Analytics service not created/initialized");
               }

               if(!svc.initialized) {
                  throw new IllegalArgumentException("Analytics service not initialized");
               }

               if(!(Thread.currentThread() instanceof WorkerThread)) {
                  throw new IllegalStateException("Call expected from worker thread");
               }

               AnalyticsLogger logger = svc.core;
               if(!(Thread.currentThread() instanceof WorkerThread)) {
                  throw new IllegalStateException("Call expected from worker thread");
               }

               logger.onServiceConnected();
            }

         }
      }
   }
}

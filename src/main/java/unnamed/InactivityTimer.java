/*
 * Idle timer whose timeout disconnects the connection manager from the device service while a
 * handle is held, logging the disconnect first.
 */
package unnamed;

final class InactivityTimer extends IdleTimer {
   final AnalyticsConnectionManager manager;

   public InactivityTimer(AnalyticsConnectionManager manager, AnalyticsContext context) {
      super(context);
      this.manager = manager;
   }

   @Override
   public final void onTimeout() {
      if(!(Thread.currentThread() instanceof WorkerThread)) {
         throw new IllegalStateException("Call expected from worker thread");
      }
      if(!(Thread.currentThread() instanceof WorkerThread)) {
         throw new IllegalStateException("Call expected from worker thread");
      }
      AnalyticsConnectionManager manager = this.manager;
      if(!manager.initialized) {
         throw new IllegalStateException("Not initialized");
      }
      // With no handle there is nothing to disconnect, so the timeout does nothing. An
      // uninitialized manager throws before this check.
      if(manager.serviceHandle != null) {
         manager.log(2, "Inactivity, disconnecting from device AnalyticsService", null, null, null);
         manager.disconnect();
      }
   }
}

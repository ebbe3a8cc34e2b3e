/*
 * Wraps an AnalyticsLogger as an initializable service. Starting it starts the logger's store,
 * dispatcher and monitor, and hits are then saved through it, only from a worker thread.
 */
package unnamed;

public final class AnalyticsService extends InitializableService {
   public final AnalyticsLogger core;

   public AnalyticsService(AnalyticsContext context) {
      super(context);
      this.core = new AnalyticsLogger(context);
   }

   @Override
   public final void onStart() {
      AnalyticsLogger logger = this.core;
      logger.store.start();
      logger.dispatcher.start();
      logger.monitor.start();
      logger.started = true;
   }

   public final long sendHit(HitRequest hit) {
      if(!this.initialized) {
         throw new IllegalStateException("Not initialized");
      } if(!(Thread.currentThread() instanceof WorkerThread)) {
         throw new IllegalStateException("Call expected from worker thread");
      } else {
         AnalyticsLogger logger = this.core;
         long id = logger.saveHit(hit);
         // An id of 0 means the hit was not saved, so the logger's unsaved-hit handling takes it.
         // The 0 is still returned to the caller.
         if(id == 0L) {
            logger.handleUnsaved(hit);
         }

         return id;
      }
   }
}

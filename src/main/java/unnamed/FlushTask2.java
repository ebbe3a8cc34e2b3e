/*
 * Runnable that asks the owning service's logger to flush, passing null.
 */
package unnamed;

final class FlushTask2 implements Runnable {
   final AnalyticsService owner;

   public FlushTask2(AnalyticsService svc) {
      this.owner = svc;
   }

   public final void run() {
      this.owner.core.flush(null);
   }
}

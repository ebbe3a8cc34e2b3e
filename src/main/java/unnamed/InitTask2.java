/*
 * Runnable that runs the owning service's logger startup.
 */
package unnamed;

final class InitTask2 implements Runnable {
   final AnalyticsService owner;

   public InitTask2(AnalyticsService svc) {
      this.owner = svc;
   }

   public final void run() {
      this.owner.core.startup();
   }
}

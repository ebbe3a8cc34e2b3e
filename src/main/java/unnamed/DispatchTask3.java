/*
 * Runnable that passes one hit to the owning service's logger for dispatch.
 */
package unnamed;

public final class DispatchTask3 implements Runnable {
   final Hit hit;
   final AnalyticsService owner;

   public DispatchTask3(AnalyticsService svc, Hit hit) {
      this.hit = hit;
      this.owner = svc;
   }

   public final void run() {
      this.owner.core.dispatch(this.hit);
   }
}

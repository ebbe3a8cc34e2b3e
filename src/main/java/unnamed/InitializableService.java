/*
 * Base service that marks itself initialized only after the subclass's onStart returns. If onStart
 * throws, the flag stays false.
 */
package unnamed;

public abstract class InitializableService extends Logger3 {
   public boolean initialized;

   protected InitializableService(AnalyticsContext container) {
      super(container);
   }

   public final void start() {
      this.onStart();
      this.initialized = true;
   }

   public abstract void onStart();

   public InitializableService(AnalyticsContext container, int variant) {
      super(container);
   }
}

package unnamed;

/**
 * Each get call builds a new forwarder around the controller provider.
 */
public final class OfflineCacheEventForwarderFactory implements bugp {
   private final bugu controllerProvider;

   public OfflineCacheEventForwarderFactory(bugu controllerProvider) {
      this.controllerProvider = controllerProvider;
   }

   @Override
   public final Object get() {
      budf controller = bugo.a(this.controllerProvider);
      return new OfflineCacheEventForwarder(controller);
   }
}

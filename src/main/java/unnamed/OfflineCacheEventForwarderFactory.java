/*
 * Each get call wraps the controller provider in a Lazy via ScopedProvider.lazy and returns a new
 * OfflineCacheEventForwarder that reads through it.
 */
package unnamed;

import dagger.Lazy;

public final class OfflineCacheEventForwarderFactory implements Provider2 {
   private final InjectProvider controllerProvider;

   public OfflineCacheEventForwarderFactory(InjectProvider controllerProvider) {
      this.controllerProvider = controllerProvider;
   }

   @Override
   public final Object get() {
      Lazy controller = ScopedProvider.lazy(this.controllerProvider);
      return new OfflineCacheEventForwarder(controller);
   }
}

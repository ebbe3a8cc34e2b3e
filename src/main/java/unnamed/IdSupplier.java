/*
 * Supplies view ids by taking the provider's next id and adding 65536; for example, 3 becomes
 * 65539.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IdSupplier implements Function0 {
   @Override
   public final Object invoke() {
      IdRegistryKey key = ViewIdProvider.KEY;
      ViewIdProvider provider = ViewIdProvider.INSTANCE;
      int nextId = provider.nextId();
      return nextId + 65536;
   }
}

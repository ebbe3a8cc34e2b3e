/*
 * Exposes a shared AtomicBoolean as a BooleanSupplier.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

public final class AtomicFlagSupplier implements BooleanSupplier {
   public final AtomicBoolean flag;

   public AtomicFlagSupplier(AtomicBoolean flag) {
      this.flag = flag;
   }

   @Override
   public final boolean getAsBoolean() {
      final int initialValue = ActivityLifecycleListener.INITIAL_VALUE;
      // Reads the flag on every call, so a value set by another thread shows on the next call.
      return this.flag.get();
   }
}

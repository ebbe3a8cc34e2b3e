/*
 * Returns Boolean false on every get(). It first dereferences the injected source, which must be a
 * bufy or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ConstantFalseSupplier implements Provider2 {
   private final InjectProvider source;
   public ConstantFalseSupplier(InjectProvider source) {
      this.source = source;
   }
   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      int _pos = ThemeSupport.VERSION;
      return Boolean.valueOf(false);
   }
}

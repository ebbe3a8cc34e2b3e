/*
 * Predicate that passes only present Optionals; non-Optional input throws ClassCastException.
 */
package unnamed;

import j$.util.Optional;

public final class PresentOptionalFilter implements bvmb {
   @Override
   public final boolean test(Object obj) {
      return ((Optional)obj).isPresent();
   }
}

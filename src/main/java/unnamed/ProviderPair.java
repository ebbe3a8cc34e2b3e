/*
 * Holds two javax.inject providers together as a pair of final references.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair {

   public final Provider first;
   public final Provider second;

   public ProviderPair(Provider first, Provider second) {
      this.first = first;
      this.second = second;
   }
}

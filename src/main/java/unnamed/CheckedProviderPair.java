/*
 * Holds two providers, rejecting null for either at construction through the getClass() calls.
 */
package unnamed;

import javax.inject.Provider;

public final class CheckedProviderPair {
   public final Provider first;
   public final Provider second;

   public CheckedProviderPair(Provider first, Provider second) {
      first.getClass();
      this.first = first;
      second.getClass();
      this.second = second;
   }
}

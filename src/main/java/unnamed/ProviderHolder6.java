/*
 * Holds a single javax.inject Provider in a final field.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder6 {
   public final Provider provider;

   public ProviderHolder6(Provider provider) {
      this.provider = provider;
   }
}

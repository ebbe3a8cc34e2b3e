/*
 * Creates a new ProviderHolder6 on each get, with the stored provider wrapped in a
 * ProviderWrapper2; a null provider makes requireNonNull throw.
 */
package unnamed;

import java.util.Objects;

public final class ProviderHolderFactory2 implements Provider2 {
   public final InjectProvider provider;

   public ProviderHolderFactory2(InjectProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      return new ProviderHolder6(new ProviderWrapper2(Objects.requireNonNull(this.provider)));
   }
}

/*
 * Each get() wraps the ProviderHolder from the injected provider in a new AdsProviderWrapper,
 * which keeps no reference to it.
 */
package unnamed;

public final class ProviderHolderProvider implements Provider2 {
   public final InjectProvider holderProvider;

   public ProviderHolderProvider(InjectProvider holderProvider) {
      this.holderProvider = holderProvider;
   }

   public final Object get() {
      return new AdsProviderWrapper((ProviderHolder)this.holderProvider.get());
   }
}

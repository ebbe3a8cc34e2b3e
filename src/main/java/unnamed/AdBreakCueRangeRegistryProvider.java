/*
 * Builds a new AdBreakCueRangeRegistry on each get, from the AdConfig that the injected provider
 * supplies.
 */
package unnamed;

public final class AdBreakCueRangeRegistryProvider implements Provider2 {
   private final InjectProvider a;

   public AdBreakCueRangeRegistryProvider(InjectProvider a) {
      this.a = a;
   }

   @Override
   public final Object get() {
      AdConfig adConfig = (AdConfig) a.get();
      return new AdBreakCueRangeRegistry(adConfig);
   }
}

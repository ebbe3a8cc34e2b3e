package unnamed;

/**
 * Each get() builds a new registry from the AdConfig fetched at that moment.
 */
public final class AdBreakCueRangeRegistryProvider implements BindingFactory {
   private final BindingProvider a;

   public AdBreakCueRangeRegistryProvider(BindingProvider a) {
      this.a = a;
   }

   @Override
   public final Object get() {
      AdConfig adConfig = (AdConfig) a.get();
      return new AdBreakCueRangeRegistry(adConfig);
   }
}

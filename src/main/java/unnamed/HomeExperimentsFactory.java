package unnamed;

import java.util.Map;

/**
 * Each get() builds a new HomeExperiments. overridesProvider must be a bugl, and its map is read
 * directly.
 */
public final class HomeExperimentsFactory implements bugp {
   private final bugu baseProvider;
   private final bugu overridesProvider;

   public HomeExperimentsFactory(bugu baseProvider, bugu overridesProvider) {
      this.baseProvider = baseProvider;
      this.overridesProvider = overridesProvider;
   }

   @Override
   public final Object get() {
      BaseExperiments base = (BaseExperiments) this.baseProvider.get();
      Map overrides = ((bugl) overridesProvider).a;
      return new HomeExperiments(base, overrides);
   }
}

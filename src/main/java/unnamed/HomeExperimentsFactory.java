package unnamed;

import java.util.Map;

/**
 * Each get() builds a new HomeExperiments. overridesProvider must be an AbstractProviderMap, and its map is read
 * directly.
 */
public final class HomeExperimentsFactory implements Provider2 {
   private final InjectProvider baseProvider;
   private final InjectProvider overridesProvider;

   public HomeExperimentsFactory(InjectProvider baseProvider, InjectProvider overridesProvider) {
      this.baseProvider = baseProvider;
      this.overridesProvider = overridesProvider;
   }

   @Override
   public final Object get() {
      BaseExperiments base = (BaseExperiments) this.baseProvider.get();
      Map overrides = ((AbstractProviderMap) overridesProvider).map;
      return new HomeExperiments(base, overrides);
   }
}

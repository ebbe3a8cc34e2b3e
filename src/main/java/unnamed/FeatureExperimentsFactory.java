package unnamed;

import java.util.Map;

/**
 * Each get() builds a new FeatureExperiments. overridesProvider must be an AbstractProviderMap, and its map is
 * read directly.
 */
public final class FeatureExperimentsFactory implements Provider2 {
   private final InjectProvider baseProvider;
   private final InjectProvider overridesProvider;

   public FeatureExperimentsFactory(InjectProvider baseProvider, InjectProvider overridesProvider) {
      this.baseProvider = baseProvider;
      this.overridesProvider = overridesProvider;
   }

   @Override
   public final Object get() {
      BaseExperiments base = (BaseExperiments) this.baseProvider.get();
      Map overrides = ((AbstractProviderMap) overridesProvider).map;
      return new FeatureExperiments(base, overrides);
   }
}

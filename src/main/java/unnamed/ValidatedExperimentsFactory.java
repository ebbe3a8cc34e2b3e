/*
 * Supplies ValidatedExperiments built from the base provider's BaseExperiments and the overrides
 * map.
 */
package unnamed;

/**
 * Each get() builds a new ValidatedExperiments. overridesProvider must be an AbstractProviderMap.
 */
public final class ValidatedExperimentsFactory implements Provider2 {
    private final InjectProvider baseProvider;
    private final InjectProvider overridesProvider;

    public ValidatedExperimentsFactory(InjectProvider baseProvider, InjectProvider overridesProvider) {
        this.baseProvider = baseProvider;
        this.overridesProvider = overridesProvider;
    }

    @Override
    public final Object get() {
        // The map is read straight from the field rather than through get(), and baseProvider's
        // object must be a BaseExperiments or the cast throws ClassCastException.
        return new ValidatedExperiments((BaseExperiments) this.baseProvider.get(), ((AbstractProviderMap) this.overridesProvider).map);
    }
}

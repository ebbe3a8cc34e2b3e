/*
 * Supplies ExtraExperiments built from the base provider's BaseExperiments overlaid with the
 * overrides map.
 */
package unnamed;

/**
 * Each get() builds a new ExtraExperiments. overridesProvider must be an AbstractProviderMap.
 */
public final class ExtraExperimentsFactory implements Provider2 {
    private final InjectProvider baseProvider;
    private final InjectProvider overridesProvider;

    public ExtraExperimentsFactory(InjectProvider baseProvider, InjectProvider overridesProvider) {
        this.baseProvider = baseProvider;
        this.overridesProvider = overridesProvider;
    }

    @Override
    public final Object get() {
        // The map is read straight from the field rather than through get(), and baseProvider's
        // object must be a BaseExperiments or the cast throws ClassCastException.
        return new ExtraExperiments((BaseExperiments) this.baseProvider.get(), ((AbstractProviderMap) this.overridesProvider).map);
    }
}

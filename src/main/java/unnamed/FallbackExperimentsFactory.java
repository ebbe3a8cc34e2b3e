package unnamed;

/**
 * Each get() builds a new FallbackExperiments. overridesProvider must be a bugl.
 */
public final class FallbackExperimentsFactory implements bugp {
    private final bugu baseProvider;
    private final bugu overridesProvider;

    public FallbackExperimentsFactory(bugu baseProvider, bugu overridesProvider) {
        this.baseProvider = baseProvider;
        this.overridesProvider = overridesProvider;
    }

    @Override
    public final Object get() {
        return new FallbackExperiments((BaseExperiments) this.baseProvider.get(), ((bugl) this.overridesProvider).a);
    }
}

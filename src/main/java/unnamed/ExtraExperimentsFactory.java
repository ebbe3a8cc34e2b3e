package unnamed;

/**
 * Each get() builds a new ExtraExperiments. overridesProvider must be a bugl.
 */
public final class ExtraExperimentsFactory implements bugp {
    private final bugu baseProvider;
    private final bugu overridesProvider;

    public ExtraExperimentsFactory(bugu baseProvider, bugu overridesProvider) {
        this.baseProvider = baseProvider;
        this.overridesProvider = overridesProvider;
    }

    @Override
    public final Object get() {
        return new ExtraExperiments((BaseExperiments) this.baseProvider.get(), ((bugl) this.overridesProvider).a);
    }
}

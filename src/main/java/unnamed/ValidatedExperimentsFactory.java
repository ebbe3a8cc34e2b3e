package unnamed;

/**
 * Each get() builds a new ValidatedExperiments. overridesProvider must be a bugl.
 */
public final class ValidatedExperimentsFactory implements bugp {
    private final bugu baseProvider;
    private final bugu overridesProvider;

    public ValidatedExperimentsFactory(bugu baseProvider, bugu overridesProvider) {
        this.baseProvider = baseProvider;
        this.overridesProvider = overridesProvider;
    }

    @Override
    public final Object get() {
        return new ValidatedExperiments((BaseExperiments) this.baseProvider.get(), ((bugl) this.overridesProvider).a);
    }
}

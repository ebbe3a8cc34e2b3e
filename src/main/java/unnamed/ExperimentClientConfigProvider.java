package unnamed;

/**
 * Builds a new ExperimentClientConfig on every get, pulling fresh values from both providers.
 */
public final class ExperimentClientConfigProvider implements bugp {
    private final bugu flagsProvider;
    private final bugu fallbackFlagsProvider;

    public ExperimentClientConfigProvider(bugu flagsProvider, bugu fallbackFlagsProvider) {
        this.flagsProvider = flagsProvider;
        this.fallbackFlagsProvider = fallbackFlagsProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider is not of the expected concrete type.
        PrimaryFlagValues flags = ((PrimaryFlagValuesProvider) flagsProvider).get();
        FallbackFlagValues fallbackFlags = ((FallbackFlagValuesProvider) fallbackFlagsProvider).get();
        return new ExperimentClientConfig(flags, fallbackFlags);
    }
}

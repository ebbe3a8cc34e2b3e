package unnamed;

/**
 * Builds a new ExperimentClientConfig on every get, pulling fresh values from both providers.
 */
public final class ExperimentClientConfigProvider implements Provider2 {
    private final InjectProvider flagsProvider;
    private final InjectProvider fallbackFlagsProvider;

    public ExperimentClientConfigProvider(InjectProvider flagsProvider, InjectProvider fallbackFlagsProvider) {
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

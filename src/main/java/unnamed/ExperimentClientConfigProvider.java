/*
 * Builds a new ExperimentClientConfig on every get call from two freshly provided FlagValues; both
 * providers are cast to FlagValuesProvider, so any other provider type throws ClassCastException.
 */
package unnamed;

public final class ExperimentClientConfigProvider implements Provider2 {
    private final InjectProvider flagsProvider;
    private final InjectProvider fallbackFlagsProvider;

    public ExperimentClientConfigProvider(InjectProvider flagsProvider, InjectProvider fallbackFlagsProvider) {
        this.flagsProvider = flagsProvider;
        this.fallbackFlagsProvider = fallbackFlagsProvider;
    }

    @Override
    public final Object get() {
        FlagValues flags = ((FlagValuesProvider) flagsProvider).get();
        FlagValues fallbackFlags = ((FlagValuesProvider) fallbackFlagsProvider).get();
        return new ExperimentClientConfig(flags, fallbackFlags);
    }
}

/*
 * Returns boolean experiment flag 45390139, taken from the FlagValuesProvider's current snapshot,
 * as a Boolean. Each call looks it up again, and any missing piece yields false.
 */
package unnamed;

public final class OptionBooleanReader implements Provider2 {
    private final InjectProvider provider;

    public OptionBooleanReader(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a FlagValuesProvider, or this cast throws ClassCastException.
        FlagValues flags = ((FlagValuesProvider) this.provider).get();
        int marker = ProviderModule.marker;
        boolean result = false;
        if (flags.startOffset + 73 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        // Without a snapshot no lookup happens and false is returned. A null experimentConfig is
        // replaced by ExperimentConfig.DEFAULT_INSTANCE before the map lookup.
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
            ExperimentFlag flag = config.flags.get(45390139L);
            // Only valueCase 1 is accepted. For example, a long flag of 1L under this id still
            // gives false.
            if (flag != null && flag.valueCase == 1) {
                result = ((Boolean) flag.value).booleanValue();
            }
        }
        return Boolean.valueOf(result);
    }
}

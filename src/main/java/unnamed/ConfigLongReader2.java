/*
 * Returns experiment flag 45359367 from the FlagValuesProvider's snapshot as a Long. The value is
 * 0 when there is no snapshot or no such flag, and the snapshot is read fresh on each get().
 */
package unnamed;

public final class ConfigLongReader2 implements Provider2 {
    private final InjectProvider provider;

    public ConfigLongReader2(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a FlagValuesProvider, or this cast throws.
        FlagValues flags = ((FlagValuesProvider) this.provider).get();
        int marker = ProviderModule.marker;
        long result = 0L;
        if (flags.midOffset + 1 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
            ExperimentFlag flag = config.flags.get(45359367L);
            // Only valueCase 2 is read as a Long. For example, a flag holding boolean true still
            // yields 0L, not 1.
            if (flag != null && flag.valueCase == 2) {
                result = ((Long) flag.value).longValue();
            }
        }
        return Long.valueOf(result);
    }
}

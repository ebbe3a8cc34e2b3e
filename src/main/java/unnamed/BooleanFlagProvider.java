/*
 * Reads one boolean experiment flag, under a fixed key, from the current flag values and returns
 * it boxed, defaulting to false.
 */
package unnamed;

public final class BooleanFlagProvider implements Provider2 {
    public final InjectProvider provider;

    public BooleanFlagProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        FlagValues appState = ((FlagValuesProvider) this.provider).get();
        ConfigSource snapshot;
        ExperimentConfig experiments;
        ExperimentFlag flag;
        long flagKey;
        if (appState.startOffset + 41 >= 0) {
            boolean initialized = Flags.state.initialized;
        }

        boolean initialized = Flags.state.initialized;
        snapshot = appState.snapshot;
        boolean enabled = false;
        // With no config snapshot, the flag is reported as false.
        if (snapshot != null) {
            experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                // A missing experiment config falls back to the default instance, so the key
                // lookup below still runs.
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experiments.getClass();
            flagKey = 45382978L;
            flag = experiments.flags.get(flagKey);
            if (flag == null) {
                flag = null;
            }

            // Only a flag whose value case is 1 holds a Boolean here; an absent key or any other
            // case leaves enabled false.
            if (flag != null && flag.valueCase == 1) {
                enabled = (Boolean) flag.value;
            }
        }

        return enabled;
    }
}

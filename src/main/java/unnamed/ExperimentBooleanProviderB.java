/*
 * Supplies boolean experiment flag 45370738 as a boxed Boolean. It reads the current snapshot from
 * the injected FlagValuesProvider and defaults to false unless the flag exists in the boolean
 * case, valueCase 1.
 */
package unnamed;

public final class ExperimentBooleanProviderB implements Provider2 {
    private final InjectProvider source;

    public ExperimentBooleanProviderB(InjectProvider flagValuesProvider) {
        this.source = flagValuesProvider;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = ((FlagValuesProvider) this.source).get();
        int v = ThemeSupport.VERSION;

        if (flagValues.startOffset + 30 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded2 = Flags.state.loaded;

        boolean val = false;
        ConfigSource snapshot = flagValues.snapshot;

        if (snapshot != null) {
            ClientConfig conf = snapshot.getConfig();
            ExperimentConfig expConfig = conf.experimentConfig;
            // A missing experiment block is replaced by the default instance, so the lookup below
            // runs against that instance's flag map.
            expConfig = (expConfig == null) ? ExperimentConfig.DEFAULT_INSTANCE : expConfig;

            long flagKey = 45370738L;
            ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(flagKey);
            if (ef != null && ef.valueCase == 1) {
                val = (Boolean) ef.value;
            }
        }

        return Boolean.valueOf(val);
    }
}

/*
 * Exposes boolean experiment flag 45409842 as a boxed Boolean. The value comes from the snapshot
 * in the injected FlagValues. Absence of a snapshot or of the flag, or a valueCase other than 1,
 * yields false.
 */
package unnamed;

public final class ExperimentBooleanProviderD implements Provider2 {
    private final InjectProvider source;

    public ExperimentBooleanProviderD(InjectProvider flagsProvider) {
        source = flagsProvider;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = ((FlagValuesProvider) source).get();

        int v = ThemeSupport.VERSION;

        if (flagValues.startOffset + 90 >= 0) {
            boolean loaded = Flags.state.loaded;
        }

        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flagValues.snapshot;
        boolean val = false;
        if (snapshot != null) {
            ClientConfig config = snapshot.getConfig();
            ExperimentConfig experiments = config.experimentConfig;

            ExperimentConfig exp;
            // Falling back to ExperimentConfig.DEFAULT_INSTANCE keeps the flag lookup from
            // dereferencing a null experiment block.
            if (experiments == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            } else {
                exp = experiments;
            }

            long key = 45409842L;
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(key);
            if (ef != null && ef.valueCase == 1) {
                val = (Boolean) ef.value;
            }
        }

        return Boolean.valueOf(val);
    }
}

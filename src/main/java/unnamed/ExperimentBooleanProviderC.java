/*
 * Exposes boolean experiment flag 45398954 as a boxed Boolean. The FlagValues from the injected
 * provider are read on each get call. No snapshot, no flag entry, or a valueCase other than 1 all
 * give false.
 */
package unnamed;

public final class ExperimentBooleanProviderC implements Provider2 {
    private final InjectProvider source;

    public ExperimentBooleanProviderC(InjectProvider flagsProvider) {
        this.source = flagsProvider;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = ((FlagValuesProvider) this.source).get();

        int v = ThemeSupport.VERSION;

        if (flagValues.startOffset + 77 >= 0) {
            boolean loaded = Flags.state.loaded;
        }

        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flagValues.snapshot;
        boolean val = false;
        if (snapshot != null) {
            ClientConfig config = snapshot.getConfig();
            ExperimentConfig experiments = config.experimentConfig;

            ExperimentConfig exp;
            if (experiments == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            } else {
                exp = experiments;
            }

            long key = 45398954L;
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(key);
            // Only valueCase 1 is cast to Boolean. A value stored as a long or a string is ignored
            // rather than misread.
            if (ef != null && ef.valueCase == 1) {
                val = (Boolean) ef.value;
            }
        }

        return Boolean.valueOf(val);
    }
}

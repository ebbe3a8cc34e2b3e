/*
 * Combines a gating Boolean with experiment flag 45416565. The result is true only when the gate
 * is true and the flag is present in the boolean case with value true. The FlagValues are fetched
 * on every call, but their snapshot is read only when the gate is open.
 */
package unnamed;

public final class NestedFlagProvider implements Provider2 {
    private final InjectProvider booleanSource;
    private final InjectProvider flagValuesProvider;

    public NestedFlagProvider(InjectProvider booleanSource, InjectProvider flagValuesProvider) {
        this.booleanSource = booleanSource;
        this.flagValuesProvider = flagValuesProvider;
    }

    @Override
    public final Object get() {
        // Unboxing means a null from booleanSource throws NullPointerException.
        boolean flag = (Boolean) booleanSource.get();
        FlagValues flagValues = ((FlagValuesProvider) flagValuesProvider).get();
        boolean val = false;
        if (flag) {
            if (flagValues.startOffset + 109 >= 0) {
                boolean loaded = Flags.state.loaded;
            }

            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = flagValues.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                ExperimentConfig experiments = (experimentConfig == null) ? ExperimentConfig.DEFAULT_INSTANCE : experimentConfig;
                ExperimentFlag ef = (ExperimentFlag) experiments.flags.get(45416565L);
                // A present flag in another case, or a stored false, both leave val false.
                if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                    val = true;
                }
            }
        }
        return Boolean.valueOf(val);
    }
}

/*
 * Reads long experiment flag 45416567 and returns it narrowed to an int, which is autoboxed to
 * Integer. It defaults to 0 when there is no snapshot or flag, or when the value is not in case 2.
 */
package unnamed;

public final class LongFlagIntProvider implements Provider2 {
    private final InjectProvider source;

    public LongFlagIntProvider(InjectProvider flagValuesProvider) {
        this.source = flagValuesProvider;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = ((FlagValuesProvider) this.source).get();
        if ((flagValues.midOffset + 13) >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flagValues.snapshot;
        long longValue = 0L;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            ExperimentConfig experiments = (experimentConfig == null) ? ExperimentConfig.DEFAULT_INSTANCE : experimentConfig;
            ExperimentFlag ef = (ExperimentFlag) experiments.flags.get(45416567L);
            if (ef != null && ef.valueCase == 2) {
                longValue = (Long) ef.value;
            }
        }
        // The narrowing cast keeps only the low 32 bits: 4294967297L (2^32 + 1) becomes 1, and
        // 2147483648L becomes -2147483648.
        return (int) longValue;
    }
}

/*
 * Supplies experiment flag 45684461 as a boxed boolean, read fresh on every get() call. FlagValues
 * comes from the injected supplier; the flag is looked up in its snapshot's experiment config,
 * with DEFAULT_INSTANCE standing in when the config has none.
 */
package unnamed;

public final class BooleanFlagProvider45684461 implements Provider2 {
    private final InjectProvider flagValuesSupplier;

    public BooleanFlagProvider45684461(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int loaded;
        // false is the answer for a null snapshot, a missing flag, or a flag of a non-boolean
        // case.
        boolean enabled = false;
        if (flagValuesArray.startOffset + 272 >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource configHandle = flagValuesArray.snapshot;
        if (configHandle != null) {
            ExperimentConfig experimentConfig = configHandle.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45684461L);
            if (object == null) {
                object = null;
            }

            ExperimentFlag experimentFlag = (ExperimentFlag) object;
            // Only valueCase 1 is read as a Boolean; a flag of any other case leaves the result
            // false.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                enabled = (Boolean) experimentFlag.value;
            }
        }

        return enabled;
    }
}

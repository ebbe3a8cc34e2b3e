/*
 * Looks up experiment flag 45770086 and hands back its boolean value boxed, or false. The value is
 * recomputed on each get() from the FlagValues snapshot the supplier returns, so no result is
 * cached in this object.
 */
package unnamed;

public final class BooleanFlagProvider45770086 implements Provider2 {
    private final InjectProvider flagValuesSupplier;

    public BooleanFlagProvider45770086(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int loaded;
        boolean enabled = false;
        if (flagValuesArray.startOffset + 397 >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource configHandle = flagValuesArray.snapshot;
        // A null snapshot skips the lookup entirely and yields false.
        if (configHandle != null) {
            ExperimentConfig experimentConfig = configHandle.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45770086L);
            if (object == null) {
                object = null;
            }

            ExperimentFlag experimentFlag = (ExperimentFlag) object;
            // Requires valueCase 1; a missing entry or any other case leaves the false default in
            // place.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                enabled = (Boolean) experimentFlag.value;
            }
        }

        return enabled;
    }
}

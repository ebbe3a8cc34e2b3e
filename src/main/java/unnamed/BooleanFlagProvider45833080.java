/*
 * Reads experiment flag 45833080 from the FlagValues snapshot and returns its boolean, boxed.
 * get() draws FlagValues from the supplier each time, resolves the snapshot's experiment config,
 * or DEFAULT_INSTANCE when it is absent, and looks the flag id up there.
 */
package unnamed;

public final class BooleanFlagProvider45833080 implements Provider2 {
    private final InjectProvider flagValuesSupplier;

    public BooleanFlagProvider45833080(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        // A supplier of another type throws ClassCastException here.
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int startIndex = flagValuesArray.startOffset;
        int loaded;
        boolean enabled = false;
        // The guard compares startOffset itself, with no added constant, against zero.
        if (startIndex >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource snapshot = flagValuesArray.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object obj = experimentConfig.flags.get(45833080L);
            if (obj == null) {
                obj = null;
            }

            ExperimentFlag flag = (ExperimentFlag) obj;
            // Only a flag in valueCase 1 changes the result; no entry, another case, or a null
            // snapshot returns false.
            if (flag != null && flag.valueCase == 1) {
                enabled = (Boolean) flag.value;
            }
        }

        return enabled;
    }
}

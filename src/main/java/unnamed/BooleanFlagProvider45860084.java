/*
 * Supplies the boolean of experiment flag 45860084, read from the current config snapshot on every
 * get(). The supplier's FlagValues gives the snapshot; its experiment config, or DEFAULT_INSTANCE
 * if it has none, holds the flag entries keyed by id.
 */
package unnamed;

public final class BooleanFlagProvider45860084 implements Provider2 {
    private final InjectProvider flagValuesSupplier;

    public BooleanFlagProvider45860084(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int loaded;
        // This is the result for every case the lookup cannot satisfy: a null snapshot, an absent
        // entry, or a non-boolean case.
        boolean enabled = false;
        if (flagValuesArray.startOffset + 537 >= 0) {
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
            Object object = experimentConfig.flags.get(45860084L);
            if (object == null) {
                object = null;
            }

            ExperimentFlag experimentFlag = (ExperimentFlag) object;
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                // valueCase 1 means the value is a Boolean, which is unboxed here into the result.
                enabled = (Boolean) experimentFlag.value;
            }
        }

        return enabled;
    }
}

/*
 * Reads experiment flag 45657162 as a boolean and returns it boxed as the provider's value. Each
 * get() pulls FlagValues from the injected supplier, takes its snapshot, and looks the flag up in
 * that snapshot's experiment config, using DEFAULT_INSTANCE when the config has no experiment
 * section.
 */
package unnamed;

public final class BooleanFlagProvider45657162 implements Provider2 {
    private final InjectProvider flagValuesSupplier;

    public BooleanFlagProvider45657162(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int loaded;
        // Stays false when the snapshot is null, the flag has no entry, or its valueCase is not 1.
        boolean enabled = false;
        if (flagValuesArray.startOffset + 221 >= 0) {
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
            Object object = experimentConfig.flags.get(45657162L);
            if (object == null) {
                object = null;
            }

            ExperimentFlag experimentFlag = (ExperimentFlag) object;
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                // valueCase 1 is the boolean case; a value of another type here would throw
                // ClassCastException.
                enabled = (Boolean) experimentFlag.value;
            }
        }

        return enabled;
    }
}

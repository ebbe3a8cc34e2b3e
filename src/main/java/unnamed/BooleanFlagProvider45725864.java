/*
 * Returns the boolean value of experiment flag 45725864, or false when it cannot be read. get()
 * casts the injected supplier to FlagValuesProvider, takes the snapshot of the FlagValues it
 * returns, and searches that snapshot's experiment config for the flag id.
 */
package unnamed;

public final class BooleanFlagProvider45725864 implements Provider2 {
    private final InjectProvider flagValuesSupplier;

    public BooleanFlagProvider45725864(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int loaded;
        boolean enabled = false;
        if (flagValuesArray.startOffset + 331 >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource snapshot = flagValuesArray.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                // A config with no experiment section is treated like the shared default, so the
                // lookup below still runs.
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45725864L);
            if (object == null) {
                object = null;
            }

            ExperimentFlag experimentFlag = (ExperimentFlag) object;
            // Anything but valueCase 1, including no entry at all, keeps the initial false.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                enabled = (Boolean) experimentFlag.value;
            }
        }

        return enabled;
    }
}

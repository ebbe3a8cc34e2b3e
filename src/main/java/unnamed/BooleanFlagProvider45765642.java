/*
 * Provides experiment flag 45765642 as a boolean, defaulting to false. get() obtains FlagValues
 * from the supplier on each call, then reads the flag from the experiment config of its snapshot,
 * substituting DEFAULT_INSTANCE when that config is absent.
 */
package unnamed;

public final class BooleanFlagProvider45765642 implements Provider2 {
    /**
     * Expected to be a FlagValuesProvider; any other InjectProvider fails the cast in get() with
     * ClassCastException.
     */
    private final InjectProvider flagValuesSupplier;

    public BooleanFlagProvider45765642(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int loaded;
        boolean enabled = false;
        if (flagValuesArray.startOffset + 386 >= 0) {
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
            Object object = experimentConfig.flags.get(45765642L);
            if (object == null) {
                object = null;
            }

            ExperimentFlag experimentFlag = (ExperimentFlag) object;
            // The boolean case is valueCase 1; a true value there is the only way get() returns
            // true.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                enabled = (Boolean) experimentFlag.value;
            }
        }

        return enabled;
    }
}

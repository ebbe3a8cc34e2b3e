/*
 * Supplies the OR of experiment flag 45667438 and an injected default. Each get() reads FlagValues
 * from one supplier and a Boolean from the other, reading the default first, then looks the flag
 * up in the snapshot's experiment config.
 */
package unnamed;

public final class BooleanFlagProvider45667438 implements Provider2 {
    private final InjectProvider flagValuesSupplier;

    /**
     * Must produce a Boolean; unboxing a null result throws NullPointerException.
     */
    private final InjectProvider defaultValueSupplier;

    public BooleanFlagProvider45667438(InjectProvider flagValuesSupplier, InjectProvider defaultValueSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
        this.defaultValueSupplier = defaultValueSupplier;
    }

    // True when flag 45667438 is set; otherwise the supplied default.
    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        boolean defaultValue = (Boolean) this.defaultValueSupplier.get();
        int moduleMarker = ConfigModule.initMarker;
        int loaded;
        if (flagValuesArray.startOffset + 240 >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource configHandle = flagValuesArray.snapshot;
        // Starts true so the early return below can reuse it; it is reset to false only when the
        // default is false.
        boolean enabled = true;
        if (configHandle != null) {
            ExperimentConfig experimentConfig = configHandle.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45667438L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // An explicit false in the flag does not force false: with the flag false and the
            // default true, the method still returns true.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value)) {
                return enabled;
            }
        }

        if (!defaultValue) {
            enabled = false;
        }

        return enabled;
    }
}

/*
 * Exposes experiment flag 45741521 as a boxed boolean for injection. Every get() reads the current
 * FlagValues and, when it carries a snapshot, looks the flag up in that snapshot's experiment
 * config; otherwise it returns false.
 */
package unnamed;

public final class BooleanFlagProvider45741521 implements Provider2 {
    private final InjectProvider flagValuesSupplier;

    public BooleanFlagProvider45741521(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        // startOffset only feeds the guard on the Flags.state read below; the flag lookup does not
        // use it.
        int startIndex = flagValuesArray.startOffset;
        int loaded;
        boolean enabled = false;
        if (startIndex + 357 >= 0) {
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
            Object object = experimentConfig.flags.get(45741521L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // A present flag whose valueCase is not 1 is ignored rather than converted, so the
            // result stays false.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                enabled = (Boolean) experimentFlag.value;
            }
        }

        return enabled;
    }
}

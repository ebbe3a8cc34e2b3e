/*
 * Chooses an InitializationMode from experiment flag 45381136: MANUAL_INITIALIZATION when the flag
 * holds boolean true, DISABLE otherwise. get() reads FlagValues from the supplier and looks the
 * flag up in its snapshot's experiment config.
 */
package unnamed;

public final class InitModeProvider45381136 implements Provider2 {
    private final InjectProvider flagValuesSupplier;

    public InitModeProvider45381136(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int startIndex = flagValuesArray.startOffset;
        // The && short-circuits, so Flags.state is read here only when startOffset + 53 is
        // non-negative; the next line reads it unconditionally.
        int loaded = startIndex + 53 >= 0 && Flags.state.loaded ? 1 : 0;
        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource configHandle = flagValuesArray.snapshot;
        if (configHandle != null) {
            ExperimentConfig experimentConfig = configHandle.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45381136L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // A false flag, a missing entry, another value case or a null snapshot all fall
            // through to DISABLE.
            if ((experimentFlag != null && experimentFlag.valueCase == 1) && ((Boolean) experimentFlag.value)) {
                return InitializationMode.MANUAL_INITIALIZATION;
            }
        }

        return InitializationMode.DISABLE;
    }
}

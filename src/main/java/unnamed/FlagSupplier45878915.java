/*
 * Reports whether entry 45878915 of the snapshot's experiment flags map is set to true. get()
 * reads FlagValues from the injected FlagValuesProvider and returns false when there is no
 * snapshot, no entry, or an entry outside value case 1.
 */
package unnamed;

import java.lang.reflect.Method;

public final class FlagSupplier45878915 implements Provider2 {
    private final InjectProvider supplier;

    public FlagSupplier45878915(InjectProvider supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = ((FlagValuesProvider) this.supplier).get();
        int version = ThemeSupport.VERSION;
        if (flagValues.startOffset + 573 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        boolean flagValue = false;
        ConfigSource configSnapshot = flagValues.snapshot;
        if (configSnapshot != null) {
            ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
            // A config with no experiment section is read through
            // ExperimentConfig.DEFAULT_INSTANCE instead.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45878915L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                // Value case 1 is cast straight to Boolean, so a value of another type there would
                // throw ClassCastException.
                flagValue = ((Boolean) experimentFlag.value).booleanValue();
            }
        }
        Method method = SystemPropertyReader.getMethod;
        return Boolean.valueOf(flagValue);
    }
}

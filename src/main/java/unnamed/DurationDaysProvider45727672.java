/*
 * Turns experiment flag 45727672 into a Duration measured in whole days. get() reads FlagValues
 * from the supplier, finds the flag in its snapshot's experiment config, and passes the long it
 * holds to Duration.ofDays; with no usable value the result is a zero-length Duration.
 */
package unnamed;

import j$.time.Duration;

public final class DurationDaysProvider45727672 implements Provider2 {
    public final InjectProvider flagValuesSupplier;

    public DurationDaysProvider45727672(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int midIndex = flagValuesArray.midOffset;
        int loaded;
        if (midIndex + 41 >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource snapshot = flagValuesArray.snapshot;
        long days;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45727672L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // valueCase 2 holds a long; no entry or another case counts as 0 days.
            days = (experimentFlag == null || experimentFlag.valueCase != 2) ? 0L : (Long) experimentFlag.value;
        }
        else {
            days = 0L;
        }

        // For example, 7 gives 604800 seconds; a count too large for Duration's seconds field
        // throws ArithmeticException.
        Duration duration = Duration.ofDays(days);
        duration.getClass();
        return duration;
    }
}

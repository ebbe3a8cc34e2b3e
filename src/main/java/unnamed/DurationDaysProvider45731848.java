/*
 * Reads experiment flag 45731848 as a number of days and wraps it in a Duration. get() pulls
 * FlagValues from the supplier, takes its snapshot's experiment config, or DEFAULT_INSTANCE if the
 * config lacks one, and converts the flag's long value with Duration.ofDays.
 */
package unnamed;

import j$.time.Duration;

public final class DurationDaysProvider45731848 implements Provider2 {
    public final InjectProvider flagValuesSupplier;

    public DurationDaysProvider45731848(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int midIndex = flagValuesArray.midOffset;
        int loaded;
        if (midIndex + 43 >= 0) {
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
            Object object = experimentConfig.flags.get(45731848L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // Only valueCase 2 is read as a Long; otherwise the duration is zero days.
            days = (experimentFlag == null || experimentFlag.valueCase != 2) ? 0L : (Long) experimentFlag.value;
        }
        else {
            days = 0L;
        }

        Duration duration = Duration.ofDays(days);
        // getClass() throws NullPointerException on a null Duration, so the provider never hands
        // out null.
        duration.getClass();
        return duration;
    }
}

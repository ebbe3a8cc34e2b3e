/*
 * Provides a Duration whose length in days comes from experiment flag 45729648. On each get() the
 * supplier's FlagValues snapshot is searched for the flag; a long in valueCase 2 becomes the day
 * count, and anything else, including a null snapshot, becomes 0 days.
 */
package unnamed;

import j$.time.Duration;

public final class DurationDaysProvider45729648 implements Provider2 {
    public final InjectProvider flagValuesSupplier;

    public DurationDaysProvider45729648(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        // The guard here uses midOffset plus a constant instead of startOffset.
        int midIndex = flagValuesArray.midOffset;
        int loaded;
        if (midIndex + 42 >= 0) {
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
            Object object = experimentConfig.flags.get(45729648L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            days = (experimentFlag == null || experimentFlag.valueCase != 2) ? 0L : (Long) experimentFlag.value;
        }
        else {
            days = 0L;
        }

        // A negative count gives a negative Duration; 2 days becomes 172800 seconds.
        Duration duration = Duration.ofDays(days);
        duration.getClass();
        return duration;
    }
}

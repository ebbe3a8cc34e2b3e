/*
 * Returns experiment flag 45731849 as a boxed long, read anew on each get() from the FlagValues
 * snapshot the supplier provides. The flag's experiment config comes from that snapshot, or from
 * DEFAULT_INSTANCE when the snapshot's config has none.
 */
package unnamed;

public final class LongFlagProvider45731849 implements Provider2 {
    public final InjectProvider flagValuesSupplier;

    public LongFlagProvider45731849(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        int midIndex = flagValuesArray.midOffset;
        int loaded;
        if (midIndex + 44 >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource snapshot = flagValuesArray.snapshot;
        long value;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45731849L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // Only valueCase 2 is treated as a long; an absent flag, another case or a null
            // snapshot returns 0.
            value = (experimentFlag == null || experimentFlag.valueCase != 2) ? 0L : (Long) experimentFlag.value;
        }
        else {
            value = 0L;
        }

        // The primitive is autoboxed to Long because get() returns Object.
        return value;
    }
}

/*
 * Supplies experiment flag 45407618 as a float. get() reads FlagValues from the supplier, looks
 * the flag up in its snapshot's experiment config, and narrows the double it holds to float; it
 * returns 0.0f when the snapshot, the entry or a double value is missing.
 */
package unnamed;

public final class FloatFlagProvider45407618 implements Provider2 {
    public final InjectProvider flagValuesSupplier;

    public FloatFlagProvider45407618(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        // The guard on the Flags.state read uses endOffset alone, with no constant added.
        int endIndex = flagValuesArray.endOffset;
        int loaded;
        if (endIndex >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource snapshot = flagValuesArray.snapshot;
        double value;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45407618L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // valueCase 4 holds a double.
            value = (experimentFlag == null || experimentFlag.valueCase != 4) ? 0.0 : (Double) experimentFlag.value;
        }
        else {
            value = 0.0;
        }

        // Narrowing rounds to the nearest float, and doubles beyond the float range become
        // infinity; for example, 1e39 gives Float.POSITIVE_INFINITY.
        return (float) value;
    }
}

/*
 * Fills one FlagsSnapshot with eleven experiment values read from a single FlagValues snapshot:
 * ten booleans and one long. get() fetches FlagValues once and captures its snapshot and
 * Flags.state. It then runs the same lookup block per flag in a fixed order, and each block
 * defaults to false or 0 when the snapshot is null, the flag is missing, or the flag holds another
 * value case. The eleven results go positionally to the FlagsSnapshot constructor, so their order
 * must match its parameters.
 */
package unnamed;

// Collects several experiment flags from the current config snapshot into one FlagsSnapshot.
public final class FlagsSnapshotProvider implements Provider2 {
    /**
     * Must be a FlagValuesProvider; get() casts it and invokes it once per call.
     */
    private final InjectProvider flagValuesSupplier;

    public FlagsSnapshotProvider(InjectProvider flagValuesSupplier) {
        this.flagValuesSupplier = flagValuesSupplier;
    }

    @Override
    public Object get() {
        // Fetched once so all eleven lookups share the same ConfigSource reference, though
        // getConfig() is called again in each block.
        FlagValues flagValuesArray = ((FlagValuesProvider) this.flagValuesSupplier).get();
        // This is the base for the boolean blocks' guards, each adding its own constant (149, 152,
        // 166 and so on); the long block uses midOffset instead.
        int startIndex = flagValuesArray.startOffset;
        int moduleMarker = ConfigModule.initMarker;
        int loaded;
        // Declared without a value; every branch of its block assigns it, as Java's
        // definite-assignment rule requires before the constructor call.
        boolean flag45478099;
        // Initialized up front because the last block, for flag 45807601, has no else branch and
        // only overwrites it on a boolean hit.
        boolean flag45807601 = false;
        // The guard only decides whether state.loaded is read here; the unconditional read that
        // follows runs either way.
        if (startIndex + 149 >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        // Captured once so every later read uses this FlagLoadState object, even if Flags.state is
        // replaced during the call.
        FlagLoadState state = Flags.state;
        loaded = state.loaded ? 1 : 0;
        ConfigSource snapshot = flagValuesArray.snapshot;
        if (snapshot != null) {
            // A config without an experiment section falls back to DEFAULT_INSTANCE; this step
            // repeats in every block.
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45478099L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // valueCase 1 is the boolean case; the same test gates each boolean flag below.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45478099 = (Boolean) experimentFlag.value;
            }
            else {
                flag45478099 = false;
            }
        }
        else {
            flag45478099 = false;
        }

        // This is the second boolean block; from here on, the guards read the captured state
        // rather than Flags.state.
        if (startIndex + 152 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        loaded = state.loaded ? 1 : 0;
        boolean flag45491721;
        // Reuses the snapshot captured above; a null snapshot sends every block to its default.
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45491721L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45491721 = (Boolean) experimentFlag.value;
            }
            else {
                flag45491721 = false;
            }
        }
        else {
            // With a null snapshot every boolean here is false and the long is 0, so FlagsSnapshot
            // gets all defaults.
            flag45491721 = false;
        }

        if (startIndex + 166 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        loaded = state.loaded ? 1 : 0;
        boolean flag45614797;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45614797L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45614797 = (Boolean) experimentFlag.value;
            }
            else {
                flag45614797 = false;
            }
        }
        else {
            flag45614797 = false;
        }

        if (startIndex + 189 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        loaded = state.loaded ? 1 : 0;
        boolean flag45629355;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45629355L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45629355 = (Boolean) experimentFlag.value;
            }
            else {
                flag45629355 = false;
            }
        }
        else {
            flag45629355 = false;
        }

        if (startIndex + 197 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        loaded = state.loaded ? 1 : 0;
        boolean flag45640279;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45640279L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45640279 = (Boolean) experimentFlag.value;
            }
            else {
                flag45640279 = false;
            }
        }
        else {
            flag45640279 = false;
        }

        // This long-valued block is the only one guarded by midOffset instead of startOffset.
        int continueValue = flagValuesArray.midOffset;
        if (continueValue + 28 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        loaded = state.loaded ? 1 : 0;
        long flag45639983;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45639983L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // valueCase 2 holds a long; a null snapshot, a missing entry or another case gives 0.
            // A stored value of another type throws ClassCastException on the Long cast.
            flag45639983 = (experimentFlag == null || experimentFlag.valueCase != 2) ? 0L : (Long) experimentFlag.value;
        }
        else {
            flag45639983 = 0L;
        }

        // Boolean lookups resume with the startOffset-based guards after the long value.
        if (startIndex + 307 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        loaded = state.loaded ? 1 : 0;
        boolean flag45714755;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45714755L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45714755 = (Boolean) experimentFlag.value;
            }
            else {
                flag45714755 = false;
            }
        }
        else {
            flag45714755 = false;
        }

        if (startIndex + 308 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        // Each boolean block is independent: an absent flag here does not affect the others.
        loaded = state.loaded ? 1 : 0;
        boolean flag45714757;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45714757L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45714757 = (Boolean) experimentFlag.value;
            }
            else {
                flag45714757 = false;
            }
        }
        else {
            flag45714757 = false;
        }

        if (startIndex + 428 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        loaded = state.loaded ? 1 : 0;
        boolean flag45790478;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45790478L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45790478 = (Boolean) experimentFlag.value;
            }
            else {
                flag45790478 = false;
            }
        }
        else {
            flag45790478 = false;
        }

        if (startIndex + 440 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        loaded = state.loaded ? 1 : 0;
        boolean flag45798990;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45798990L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45798990 = (Boolean) experimentFlag.value;
            }
            else {
                flag45798990 = false;
            }
        }
        else {
            flag45798990 = false;
        }

        if (startIndex + 449 >= 0) {
            loaded = state.loaded ? 1 : 0;
        }

        loaded = state.loaded ? 1 : 0;
        // This is the last lookup; it has no else branches and relies on the false set at
        // declaration.
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45807601L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                // A Boolean in valueCase 1 replaces the false default; the cast throws
                // ClassCastException if the stored value is another type.
                flag45807601 = (Boolean) experimentFlag.value;
            }
        }

        // Arguments follow lookup order, not id order: 45639983 comes sixth, after 45640279. Its
        // long is narrowed with (int), which keeps the low 32 bits, so 4294967297 becomes 1 and
        // 2147483648 becomes -2147483648.
        return new FlagsSnapshot(
                flag45478099,
                flag45491721,
                flag45614797,
                flag45629355,
                flag45640279,
                (int) flag45639983,
                flag45714755,
                flag45714757,
                flag45790478,
                flag45798990,
                flag45807601);
    }
}

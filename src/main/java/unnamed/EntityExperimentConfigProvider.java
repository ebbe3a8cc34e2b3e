/*
 * Builds the entity experiment config from the FlagValues supplied by the flags source, which must
 * be a FlagValuesProvider. Two boolean experiment flags, 45881196 and 45881197, are looked up in
 * the snapshot's experiment config. They set clearInMemoryStoreOnLastActivityDestroyed and
 * clearInMemoryStoreQuietly respectively. Each falls back to false when the snapshot, the flag or
 * a boolean value is missing, and a new config is built on every get call.
 */
package unnamed;

public final class EntityExperimentConfigProvider implements Provider2 {
    public final InjectProvider flagsSource;

    public EntityExperimentConfigProvider(final InjectProvider flagsSource) {
        this.flagsSource = flagsSource;
    }

    @Override
    public final Object get() {
        final FlagValuesProvider flags = (FlagValuesProvider) this.flagsSource;
        final FlagValues flagValues = flags.get();
        final EntityExperimentConfigBuilder builder = new EntityExperimentConfigBuilder();
        boolean tempBool = false;

        // Both fields start false and initBits starts at 0x3, so bits 1 and 2 are set before the
        // ORs below, and initBits ends at 3.
        builder.clearInMemoryStoreOnLastActivityDestroyed = false;
        builder.clearInMemoryStoreQuietly = false;
        builder.initBits = 0x3;

        int startOffset = flagValues.startOffset;
        if (startOffset + 151 >= 0) {
            final FlagLoadState state = Flags.state;
            final boolean loaded = state.loaded;
        }
        final FlagLoadState flagState = Flags.state;
        final boolean loaded = flagState.loaded;
        final ConfigSource snapshot = flagValues.snapshot;

        boolean flag45881196;
        // With no snapshot, the first flag is false.
        if (snapshot != null) {
            final ClientConfig configSourceData = snapshot.getConfig();
            ExperimentConfig configSourceDataCopy = configSourceData.experimentConfig;
            // A missing experimentConfig is replaced by the default instance so the map lookup can
            // still run.
            if (configSourceDataCopy == null) {
                configSourceDataCopy = ExperimentConfig.DEFAULT_INSTANCE;
            }

            configSourceDataCopy.getClass();

            // boolean flag with ID 45881196
            ExperimentFlag experimentFlag = (ExperimentFlag) configSourceDataCopy.flags.get(45881196L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // Only value case 1 is read as a boolean; a flag stored in case 2, the case
            // EntityParserProvider reads as a Long, counts as false here.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flag45881196 = (Boolean) experimentFlag.value;
            } else {
                flag45881196 = false;
            }
        } else {
            flag45881196 = false;
        }

        // Bit 1 of initBits goes with this field, and bit 2 goes with clearInMemoryStoreQuietly
        // below.
        builder.clearInMemoryStoreOnLastActivityDestroyed = flag45881196;
        builder.initBits |= 1;

        startOffset += 152;
        if (startOffset >= 0) {
            final boolean loaded2 = flagState.loaded;
        }
        final boolean loaded2 = flagState.loaded;

        // Same lookup for flag 45881197; tempBool stays false unless the snapshot has that flag
        // with value case 1.
        if (snapshot != null) {
            final ClientConfig data = snapshot.getConfig();
            ExperimentConfig configSourceDataCopy = data.experimentConfig;
            if (configSourceDataCopy == null) {
                configSourceDataCopy = ExperimentConfig.DEFAULT_INSTANCE;
            }

            configSourceDataCopy.getClass();

            // boolean flag with ID 45881197
            final ExperimentFlag experimentFlag = (ExperimentFlag) configSourceDataCopy.flags.get(45881197L);
            ExperimentFlag matchedFlag = null;
            if (experimentFlag != null) {
                matchedFlag = experimentFlag;
            }

            if (matchedFlag != null && matchedFlag.valueCase == 1) {
                tempBool = (Boolean) matchedFlag.value;
            }
        }

        builder.clearInMemoryStoreQuietly = tempBool;
        builder.initBits |= 2;

        return builder.build();
    }
}

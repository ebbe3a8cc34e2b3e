/*
 * Builds two default messages when the class loads. The first is a RecordOptions with both enabled
 * flags set, published as defaultConfig. The second is an UploadConfig with two upload endpoints
 * and six identical retry-delay lists. isConfigEnabled reads a source's record and chooses between
 * that record's own options and defaultConfig.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ConfigDefaults {

    private static final ImmutableList retryDelays;

    static {
        // newBuilderForType on the default instance gives a fresh builder; the casts pick the
        // concrete builder and message types.
        RecordOptionsBuilder builder = (RecordOptionsBuilder) RecordOptions.DEFAULT_INSTANCE.newBuilderForType();
        builder.setEnabled(true);
        builder.setSecondaryEnabled(true);
        // A static final may be assigned here, before its declaration, because static blocks run
        // in textual order and this is an assignment rather than a read; defaultConfig is set
        // before the second block runs.
        defaultConfig = (RecordOptions) builder.build();
    }

    public static final RecordOptions defaultConfig;
    static {
        // The list holds 39 delays in rising steps: four of 1000, four of 15000, four of 60000,
        // eleven of 300000 and sixteen of 900000.
        retryDelays = ImmutableList.of(1000L, 1000L, 1000L, 1000L, 15000L, 15000L, 15000L, 15000L, 60000L, 60000L, 60000L, 60000L,
                300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L,
                900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L,
                900000L, 900000L, 900000L, 900000L, 900000L);

        UploadConfigBuilder builder = (UploadConfigBuilder) UploadConfig.defaultInstance.newBuilderForType();
        builder.setEnabled(true);
        builder.setUploadUrl("https://upload.youtube.com/upload/youtubei");
        builder.setMediaEntityUploadUrl("https://upload.youtube.com/upload/creationmediaentity");
        // Each addAll call appends the whole 39-entry list, so all six retry slots get the same
        // schedule.
        builder.addAllFirstRetryDelays(retryDelays);
        builder.addAllSecondRetryDelays(retryDelays);
        builder.addAllThirdRetryDelays(retryDelays);
        builder.addAllFourthRetryDelays(retryDelays);
        builder.addAllFifthRetryDelays(retryDelays);
        builder.addAllSixthRetryDelays(retryDelays);
        UploadConfig uploadConfig = (UploadConfig) builder.build();
    }

    /**
     * Uses the record's options only when bit 2 of b is set, and unset options read as
     * RecordOptions.DEFAULT_INSTANCE. Otherwise it falls back to defaultConfig, whose enabled is
     * true. Example: b = 1 leaves bit 2 clear, so the result is true.
     */
    public static boolean isConfigEnabled(ConfigSource configSpec) {
        ClientConfigRecord record = configSpec.getConfig().record;
        if (record == null) {
            // A source without a record is read as the default record, whose bits decide the
            // branch below.
            record = ClientConfigRecord.defaultInstance;
        }
        RecordOptions toggles;
        if ((record.b & 2) != 0) {
            toggles = record.t;
            if (toggles == null) {
                toggles = RecordOptions.DEFAULT_INSTANCE;
            }
        } else {
            toggles = defaultConfig;
        }
        return toggles.enabled;
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite;

public final class ConfigDefaults {

    private static final ImmutableList retryDelays;

    static {
        // defaultConfig is assigned here, above its declaration. Java allows this because the
        // field is only written, and static blocks run in textual order.
        ToggleConfigBuilder builder = (ToggleConfigBuilder) ToggleConfig.defaultInstance.createBuilder();
        // copyOnWrite can replace builder.instance, so instance is re-read after every call before
        // it is written.
        builder.copyOnWrite();
        ToggleConfig instance = (ToggleConfig) builder.instance;
        // Each bitField0 bit marks the field set just after it as present.
        instance.bitField0 |= 1;
        instance.enabled = true;
        builder.copyOnWrite();
        instance = (ToggleConfig) builder.instance;
        instance.bitField0 |= 2;
        instance.secondaryEnabled = true;
        defaultConfig = (ToggleConfig) builder.build();
    }

    public static final ToggleConfig defaultConfig;
    static {
        // 39 entries: four each of 1000, 15000 and 60000, then eleven of 300000 and sixteen of
        // 900000. All six retry lists below receive this same sequence.
        retryDelays = ImmutableList.of(1000L, 1000L, 1000L, 1000L, 15000L, 15000L, 15000L, 15000L, 60000L, 60000L, 60000L, 60000L,
                300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L, 300000L,
                900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L, 900000L,
                900000L, 900000L, 900000L, 900000L, 900000L);

        UploadConfigBuilder builder = (UploadConfigBuilder) UploadConfig.defaultInstance.createBuilder();
        builder.copyOnWrite();
        UploadConfig instance = (UploadConfig) builder.instance;
        instance.bitField0 |= 0x40;
        instance.enabled = true;
        builder.copyOnWrite();
        instance = (UploadConfig) builder.instance;
        instance.bitField0 |= 2;
        instance.uploadUrl = "https://upload.youtube.com/upload/youtubei";
        builder.copyOnWrite();
        instance = (UploadConfig) builder.instance;
        instance.bitField0 |= 4;
        instance.mediaEntityUploadUrl = "https://upload.youtube.com/upload/creationmediaentity";
        builder.copyOnWrite();
        instance = (UploadConfig) builder.instance;
        bdic accessor = instance.firstRetryDelays;
        if (!accessor.c()) {
            instance.firstRetryDelays = GeneratedMessageLite.mutableCopy(accessor);
        }
        AbstractMessageLite.addAll(retryDelays, instance.firstRetryDelays);
        builder.copyOnWrite();
        instance = (UploadConfig) builder.instance;
        accessor = instance.secondRetryDelays;
        if (!accessor.c()) {
            instance.secondRetryDelays = GeneratedMessageLite.mutableCopy(accessor);
        }
        AbstractMessageLite.addAll(retryDelays, instance.secondRetryDelays);
        builder.copyOnWrite();
        instance = (UploadConfig) builder.instance;
        accessor = instance.thirdRetryDelays;
        if (!accessor.c()) {
            instance.thirdRetryDelays = GeneratedMessageLite.mutableCopy(accessor);
        }
        AbstractMessageLite.addAll(retryDelays, instance.thirdRetryDelays);
        builder.copyOnWrite();
        instance = (UploadConfig) builder.instance;
        accessor = instance.fourthRetryDelays;
        if (!accessor.c()) {
            instance.fourthRetryDelays = GeneratedMessageLite.mutableCopy(accessor);
        }
        AbstractMessageLite.addAll(retryDelays, instance.fourthRetryDelays);
        builder.copyOnWrite();
        instance = (UploadConfig) builder.instance;
        accessor = instance.fifthRetryDelays;
        if (!accessor.c()) {
            instance.fifthRetryDelays = GeneratedMessageLite.mutableCopy(accessor);
        }
        AbstractMessageLite.addAll(retryDelays, instance.fifthRetryDelays);
        builder.copyOnWrite();
        instance = (UploadConfig) builder.instance;
        accessor = instance.sixthRetryDelays;
        if (!accessor.c()) {
            instance.sixthRetryDelays = GeneratedMessageLite.mutableCopy(accessor);
        }
        AbstractMessageLite.addAll(retryDelays, instance.sixthRetryDelays);
        UploadConfig uploadConfig = (UploadConfig) builder.build();
    }

    /**
     * Uses record.state only when bit 2 of kind is set, and an unset state reads as
     * ToggleConfig.defaultInstance. Otherwise it falls back to defaultConfig, whose enabled is
     * true. Example: kind = 1 leaves bit 2 clear, so the result is true.
     */
    public static boolean isConfigEnabled(ConfigSource configSpec) {
        ClientConfigRecord record = configSpec.getConfig().checksum;
        if (record == null) {
            record = ClientConfigRecord.defaultInstance;
        }
        ToggleConfig toggles;
        if ((record.kind & 2) != 0) {
            toggles = record.state;
            if (toggles == null) {
                toggles = ToggleConfig.defaultInstance;
            }
        } else {
            toggles = defaultConfig;
        }
        return toggles.enabled;
    }
}

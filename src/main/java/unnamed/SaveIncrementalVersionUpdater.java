package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * Resets codec data after an OS change: clears profile flags and decoder capabilities, then
 * records the new version.
 */
public final class SaveIncrementalVersionUpdater implements ProtoUpdater {
    public final String incrementalVersion;

    public SaveIncrementalVersionUpdater(final String newIncrementalVersion) {
        this.incrementalVersion = newIncrementalVersion;
    }

    @Override
    public final Object apply(final Object displaySettings) {
        final DisplaySettings displaySettings1 = (DisplaySettings) displaySettings;
        final Object storeKey = ConfigStore.valueHolder;

        final String newIncrementalVersion = this.incrementalVersion;
        final DisplaySettingsBuilder builder =
                (DisplaySettingsBuilder) displaySettings1.toBuilder();

        // Each of the three edits calls copyOnWrite before reading builder.instance.
        builder.copyOnWrite();
        final DisplaySettings instance = (DisplaySettings) builder.instance;
        final MapFieldLite profileFlagsMap = instance.profileFlags;
        if (!profileFlagsMap.isMutable()) {
            instance.profileFlags = profileFlagsMap.mutableCopy();
        }
        instance.profileFlags.clear();

        builder.copyOnWrite();
        DisplaySettings instance2 = (DisplaySettings) builder.instance;
        final MapFieldLite decoderCapabilitiesMap = instance2.decoderCapabilities;
        if (!decoderCapabilitiesMap.isMutable()) {
            instance2.decoderCapabilities = decoderCapabilitiesMap.mutableCopy();
        }
        instance2.decoderCapabilities.clear();

        builder.copyOnWrite();
        instance2 = (DisplaySettings) builder.instance;
        // OsMismatchHandler compares against this field. The presence bit marks it as set.
        instance2.presenceBits |= 0b100000000;
        instance2.incrementalVersion = newIncrementalVersion;

        return (DisplaySettings) builder.build();
    }
}

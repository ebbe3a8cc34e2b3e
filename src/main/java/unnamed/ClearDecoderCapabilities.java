package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * Returns the settings rebuilt with decoderCapabilities emptied. Profile flags and the other
 * fields are left alone.
 */
public final class ClearDecoderCapabilities implements ProtoUpdater {
    @Override
    public final Object apply(final Object displaySettings) {
        final DisplaySettings displaySettings1 = (DisplaySettings) displaySettings;
        final Object storeKey = ConfigStore.valueHolder;

        final DisplaySettingsBuilder builder = (DisplaySettingsBuilder) displaySettings1.toBuilder();

        builder.copyOnWrite();
        final DisplaySettings instance = (DisplaySettings) builder.instance;
        final MapFieldLite decoderCapabilitiesMap = instance.decoderCapabilities;
        if (!decoderCapabilitiesMap.isMutable()) {
            instance.decoderCapabilities = decoderCapabilitiesMap.mutableCopy();
        }
        instance.decoderCapabilities.clear();

        return (DisplaySettings) builder.build();
    }
}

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
        final CodecProfileSettings displaySettings1 = (CodecProfileSettings) displaySettings;
        final Object storeKey = StartupConstants.VALUE;

        final String newIncrementalVersion = this.incrementalVersion;
        final CodecProfileSettingsBuilder builder =
                (CodecProfileSettingsBuilder) displaySettings1.toBuilder();

        builder.clearProfileFlags();

        builder.clearDecoderCapabilities();

        builder.setIncrementalVersion(newIncrementalVersion);

        return (CodecProfileSettings) builder.build();
    }
}

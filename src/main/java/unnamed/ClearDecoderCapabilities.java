package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * Returns the settings rebuilt with decoderCapabilities emptied. Profile flags and the other
 * fields are left alone.
 */
public final class ClearDecoderCapabilities implements ProtoUpdater {
    @Override
    public final Object apply(final Object displaySettings) {
        final CodecProfileSettings displaySettings1 = (CodecProfileSettings) displaySettings;
        final Object storeKey = StartupConstants.VALUE;

        final CodecProfileSettingsBuilder builder = (CodecProfileSettingsBuilder) displaySettings1.toBuilder();

        builder.clearDecoderCapabilities();

        return (CodecProfileSettings) builder.build();
    }
}

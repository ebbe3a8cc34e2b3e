/*
 * Maps a DisplaySettings to a copy rebuilt through its builder with the decoder capabilities
 * cleared; any input that is not a DisplaySettings fails the cast.
 */
package unnamed;

public final class ClearDecoderCapabilities implements ProtoUpdater {
    @Override
    public final Object apply(final Object displaySettings) {
        final DisplaySettings displaySettings1 = (DisplaySettings) displaySettings;
        final Object storeKey = StartupConstants.VALUE;

        final DisplaySettingsBuilder builder = (DisplaySettingsBuilder) displaySettings1.toBuilder();

        builder.clearDecoderCapabilities();

        return (DisplaySettings) builder.build();
    }
}

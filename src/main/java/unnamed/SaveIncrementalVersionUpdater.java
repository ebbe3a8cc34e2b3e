/*
 * Updater applied on an OS mismatch: it rebuilds DisplaySettings with every profile flag and
 * decoder capability cleared and the incremental version set to the held string.
 */
package unnamed;

public final class SaveIncrementalVersionUpdater implements ProtoUpdater {
    public final String incrementalVersion;

    public SaveIncrementalVersionUpdater(final String newIncrementalVersion) {
        this.incrementalVersion = newIncrementalVersion;
    }

    @Override
    public final Object apply(final Object displaySettings) {
        final DisplaySettings displaySettings1 = (DisplaySettings) displaySettings;
        final Object storeKey = StartupConstants.VALUE;

        final String newIncrementalVersion = this.incrementalVersion;
        final DisplaySettingsBuilder builder =
                (DisplaySettingsBuilder) displaySettings1.toBuilder();

        // All three changes land in the same build call, so the stored settings never pair the new
        // version with old profile or capability data.
        builder.clearProfileFlags();

        builder.clearDecoderCapabilities();

        builder.setIncrementalVersion(newIncrementalVersion);

        return (DisplaySettings) builder.build();
    }
}

package unnamed;

/**
 * Returns the settings rebuilt with forceRefresh set to enabled; the other fields are kept.
 */
public final class ForceRefreshUpdater implements ProtoUpdater {
    public final boolean enabled;

    public ForceRefreshUpdater(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(final Object displaySettings) {
        final CodecProfileSettings displaySettings1 = (CodecProfileSettings) displaySettings;
        final Object storeKey = StartupConstants.VALUE;

        final CodecProfileSettingsBuilder builder = (CodecProfileSettingsBuilder) displaySettings1.toBuilder();

        builder.setForceRefresh(enabled);

        return (CodecProfileSettings) builder.build();
    }
}

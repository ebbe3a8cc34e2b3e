/*
 * Updater holding one flag; apply rebuilds the given DisplaySettings with forceRefresh set to that
 * flag, so applying it again gives the same setting.
 */
package unnamed;

public final class ForceRefreshUpdater implements ProtoUpdater {
    public final boolean enabled;

    public ForceRefreshUpdater(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(final Object displaySettings) {
        final DisplaySettings displaySettings1 = (DisplaySettings) displaySettings;
        final Object storeKey = StartupConstants.VALUE;

        final DisplaySettingsBuilder builder = (DisplaySettingsBuilder) displaySettings1.toBuilder();

        builder.setForceRefresh(enabled);

        return (DisplaySettings) builder.build();
    }
}

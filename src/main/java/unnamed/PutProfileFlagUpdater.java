/*
 * Updater that rebuilds DisplaySettings with the profile-flag entry under the held key set to the
 * held ProfileFlag's enabled value.
 */
package unnamed;

public final class PutProfileFlagUpdater implements ProtoUpdater {
    public final ProfileFlag value;
    public final String key;

    public PutProfileFlagUpdater(final String s, final ProfileFlag profileFlag) {
        this.key = s;
        this.value = profileFlag;
    }

    @Override
    public final Object apply(final Object displaySettings) {
        final DisplaySettings displaySettings1 = (DisplaySettings) displaySettings;
        final Object storeKey = StartupConstants.VALUE;

        // Only the enabled bit of the ProfileFlag is stored, never the whole object.
        final boolean ffEnabled = this.value.enabled;
        final DisplaySettingsBuilder builder = (DisplaySettingsBuilder) displaySettings1.toBuilder();

        builder.putProfileFlags(this.key, ffEnabled);

        return (DisplaySettings) builder.build();
    }
}

/*
 * Maps a DisplaySettings message to a rebuilt copy whose supportedProfiles map holds the stored
 * profile under the stored key.
 */
package unnamed;

public final class SupportedProfileUpdate implements Mapper {
    public final String profileKey;
    public final SupportedProfile profile;

    public SupportedProfileUpdate(String profileKey, SupportedProfile profile) {
        this.profileKey = profileKey;
        this.profile = profile;
    }

    @Override
    public final Object apply(Object obj) {
        DisplaySettings message = (DisplaySettings) obj;
        ValueHolder valueHolder = MedialibConfig.valueHolder;
        DisplaySettingsBuilder builder = (DisplaySettingsBuilder) message.toBuilder();
        SupportedProfile profile = this.profile;
        // getClass acts as a null check: a null profile throws NullPointerException before
        // copyOnWrite or any map write.
        profile.getClass();
        builder.copyOnWrite();
        DisplaySettings displaySettings = (DisplaySettings) builder.instance;
        ProtoMapField profiles = displaySettings.supportedProfiles;
        // Copy the map before writing if it is still immutable.
        if (!profiles.isMutable) {
            // An empty immutable map is replaced by a fresh one instead of being copied.
            displaySettings.supportedProfiles = profiles.isEmpty() ? new ProtoMapField() : new ProtoMapField(profiles);
        }
        displaySettings.supportedProfiles.put(this.profileKey, profile);
        return (DisplaySettings) builder.build();
    }
}

/*
 * Edits the profiles map of the ProfileList being built. Each mutator first calls copyOnWrite so
 * the builder owns its instance. It then replaces the map with a mutable copy if the current one
 * is immutable, such as the empty map the default instance starts with, and finally changes it.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * Builder of ProfileList; all starting state comes from ProfileList.DEFAULT_INSTANCE.
 */
public final class ProfileListBuilder extends FieldlessMessage.FieldlessBuilder {
    public ProfileListBuilder() {
        super(ProfileList.DEFAULT_INSTANCE);
    }

    public ProfileListBuilder putProfiles(String key, String value) {
        copyOnWrite();
        ProfileList profileList = (ProfileList) instance;
        MapFieldLite profiles = profileList.profiles;
        // The starting map from MapFieldLite.emptyMapField() is immutable, so put or clear on it
        // would throw without this copy.
        if (!profiles.isMutable()) {
            profileList.profiles = profiles.mutableCopy();
        }
        // A second put under the same key replaces the earlier profile name.
        profileList.profiles.put(key, value);
        return this;
    }

    public ProfileListBuilder clearProfiles() {
        copyOnWrite();
        ProfileList profileList = (ProfileList) instance;
        MapFieldLite profiles = profileList.profiles;
        if (!profiles.isMutable()) {
            profileList.profiles = profiles.mutableCopy();
        }
        profileList.profiles.clear();
        return this;
    }
}

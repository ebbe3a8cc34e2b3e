/*
 * Holds a set of setting IDs together with a SettingsEnvironment; the constructor rejects null for
 * either with NullPointerException.
 */
package unnamed;

import java.util.Set;

public final class SettingIdsHolder {
    public final Set settingIds;
    public final SettingsEnvironment accountHolder;

    public SettingIdsHolder(Set ids, SettingsEnvironment holder) {
        ids.getClass();
        holder.getClass();
        settingIds = ids;
        accountHolder = holder;
    }
}

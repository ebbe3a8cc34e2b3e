/*
 * Receives the loaded settings cache together with its mapped display items.
 */
package unnamed;

import java.util.List;

public interface ItemsCallback {
    void onItemsLoaded(SettingsFormatCache settingsFormatCache, List list);
}

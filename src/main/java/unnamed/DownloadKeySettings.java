/*
 * Immutable pair of a DownloadKeyManager and the SharedPreferences it goes with. Its fields are
 * public and final and are set once by the constructor.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DownloadKeySettings {
    public final DownloadKeyManager store;
    public final SharedPreferences preferences;

    public DownloadKeySettings(DownloadKeyManager cache, SharedPreferences sharedPreferences) {
        this.store = cache;
        this.preferences = sharedPreferences;
    }
}

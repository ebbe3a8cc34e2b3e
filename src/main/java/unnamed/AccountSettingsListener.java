/*
 * Single-method callback handed a WatchNextRequest through onSettingsChanged.
 */
package unnamed;

public interface AccountSettingsListener {
    void onSettingsChanged(WatchNextRequest request);
}

/*
 * Interface for reading and writing offline settings by string key, registering observers,
 * querying storage locations and video quality states, clearing, and starting and stopping.
 */
package unnamed;

public interface OfflineSettingsController {
   SettingsSnapshot getSettings();

   String getString(String key);

   void addObserver(OfflineSettingsObserver observer);

   String getLocation(StorageLocation location);

   void putBoolean(String key, boolean value);

   void putLong(String key, long value);

   boolean replaceString(String key, String value);

   boolean isEnabled();

   void removeObserver(OfflineSettingsObserver observer);

   int getState(VideoQuality2 quality);

   void clear();

   void start();

   void stop();
}

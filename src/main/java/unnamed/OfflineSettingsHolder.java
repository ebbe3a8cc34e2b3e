/*
 * Wraps one SettingsStore in a public final field.
 */
package unnamed;

public final class OfflineSettingsHolder {
   public final SettingsStore settings;

   public OfflineSettingsHolder(SettingsStore settings) {
      this.settings = settings;
   }
}

/*
 * Event carrying the setting model that ServiceSettingsController posts when a different setting
 * is applied. Two events are equal when their settings are equal.
 */
package unnamed;

/** Event published when the service setting changes. */
public final class ServiceSettingChangedEvent implements SettingEvent {

  public final SettingModel setting;

  public ServiceSettingChangedEvent(SettingModel setting) {
    this.setting = setting;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj
        || (obj instanceof ServiceSettingChangedEvent
            && setting.equals(((ServiceSettingChangedEvent) obj).setting));
  }

  @Override
  public int hashCode() {
    // Delegates to the setting, so a null setting throws here.
    return setting.hashCode();
  }

  @Override
  public String toString() {
    return "ServiceSettingChangedEvent(setting=" + setting + ")";
  }
}

/*
 * Immutable value pairing a video component with the set of dynamic settings that changed, with
 * equality and hash taken from both fields.
 */
package unnamed;

import java.util.Set;

/** Event for dynamic setting changes. */
public final class DynamicSettingChangedEvent {

  public final SingleVideo component;
  public final Set changedSettings;

  public DynamicSettingChangedEvent(SingleVideo component, Set changedSettings) {
    this.component = component;
    this.changedSettings = changedSettings;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj
        || (obj instanceof DynamicSettingChangedEvent
            && component.equals(((DynamicSettingChangedEvent) obj).component)
            && changedSettings.equals(((DynamicSettingChangedEvent) obj).changedSettings));
  }

  @Override
  public int hashCode() {
    // Uses the set's own hashCode, so any Set implementation works here.
    return 31 * component.hashCode() + changedSettings.hashCode();
  }

  @Override
  public String toString() {
    return "DynamicSettingChangedEvent(component=" + component + ", changedSettings=" + changedSettings + ")";
  }
}

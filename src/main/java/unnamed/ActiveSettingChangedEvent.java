/*
 * Immutable value pairing a video component with the set of settings that changed on it, with
 * value equality over both fields.
 */
package unnamed;

import java.util.Set;

/** Event published when active settings of a component change. */
public final class ActiveSettingChangedEvent {

  public final SingleVideo component;
  public final Set changedSettings;

  public ActiveSettingChangedEvent(SingleVideo component, Set changedSettings) {
    this.component = component;
    this.changedSettings = changedSettings;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj
        || (obj instanceof ActiveSettingChangedEvent
            && component.equals(((ActiveSettingChangedEvent) obj).component)
            && changedSettings.equals(((ActiveSettingChangedEvent) obj).changedSettings));
  }

  /**
   * changedSettings must be a SettingSetView, or this cast throws ClassCastException. The hash
   * uses its elements, while equals calls the set's own equals.
   */
  @Override
  public int hashCode() {
    return 31 * component.hashCode() + ((SettingSetView) changedSettings).elements.hashCode();
  }

  @Override
  public String toString() {
    return "ActiveSettingChangedEvent(component=" + component + ", changedSettings=" + changedSettings + ")";
  }
}

/*
 * Declares accessors for a component's impression state, settings and event holder.
 */
package unnamed;

public interface ImpressionComponent {
  ImpressionStateBase getState();

  ImpressionSettingsBase getSettings();

  EventHolder getHolder();
}

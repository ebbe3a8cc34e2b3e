package unnamed;

import java.util.List;

/**
 * Ad trigger for a layout that AdLayoutTrigger schedules when its cpn starts playing (state 3) in
 * one of its required display modes; it remembers that it was triggered and scheduled.
 */
public abstract class ScheduledLayout implements AdRenderable {
  public boolean triggered;
  public boolean scheduled;

  /** The cpn of the playback this layout belongs to. */
  public abstract String getCpn();

  /** The display modes the layout may show in; an empty list means any. */
  public abstract List getRequiredMode();

  /** Whether the layout is held back while the trigger is suppressed. */
  public abstract boolean isSuppressible();

  /** Called instead of scheduling when the ad state is not active. */
  public abstract void onInactive();

  public void markTriggered() {
    this.triggered = true;
  }

  public void markScheduled() {
    this.scheduled = true;
  }
}

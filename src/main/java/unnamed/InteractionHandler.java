package unnamed;

/**
 * Handles user interaction: resets the pending counter and reschedules idle timeout.
 */
public final class InteractionHandler implements EventAction {
  
  public final ActiveState state;

  public InteractionHandler(ActiveState state) {
    this.state = state;
  }

  @Override
  public final void run(Object parcel) {
    ActiveState activeState = this.state;
    // Zeroing pendingCount lets IdleEnterTask request starts again; rescheduling restarts the full
    // idle delay from this interaction.
    MiniAppFocusController controller = activeState.controller;
    // Reset pending counter
    controller.pendingCount.set(0);
    // Reschedule idle timeout
    activeState.scheduleIdleTimeout();
  }
}

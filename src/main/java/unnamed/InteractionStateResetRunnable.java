/*
 * Makes the given state the controller's in-focus initial state, zeroes its pending count, then
 * schedules that state's idle timeout.
 */
package unnamed;

public final class InteractionStateResetRunnable implements Runnable {
  public final ActiveState state;

  public InteractionStateResetRunnable(ActiveState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    this.state.controller.inFocusState.initialState = this.state;
    this.state.controller.pendingCount.set(0);
    this.state.scheduleIdleTimeout();
  }
}

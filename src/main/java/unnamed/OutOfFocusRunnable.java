package unnamed;

/**
 * Runs when the out-of-focus state is entered and tells the host that the MiniApp lost focus.
 */
public final class OutOfFocusRunnable implements Runnable {
  public final OutOfFocusState state;

  public OutOfFocusRunnable(OutOfFocusState s) {
    this.state = s;
  }

  @Override
  public final void run() {
    // Runs only when the state is newly entered, not while it is already active.
    state.controller.host.onFocusChanged(false);
  }
}

package unnamed;

/**
 * Runs when the in-focus state is entered.
 *
 * <p>Leaves focus again while interruptions remain, else tells the host that the MiniApp is in
 * focus.
 */
public final class FocusRunnable implements Runnable {
  public final InFocusState state;

  public FocusRunnable(InFocusState s) {
    this.state = s;
  }

  @Override
  public final void run() {
    MiniAppFocusController controller = state.controller;
    // Posting re-checks interruptions through the machine, so HasInterruptionsGuard moves to out
    // of focus. The host is told of focus only when no interruption remains.
    if (!controller.interruptions.isEmpty()) {
      controller.machine.postEvent(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, null);
    } else {
      controller.host.onFocusChanged(true);
    }
  }
}

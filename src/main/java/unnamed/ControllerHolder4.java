package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Holds the controller for MiniApp focus. */
public final class ControllerHolder4 {
  /** State machine control. */
  public final MiniAppFocusController controller;

  public ControllerHolder4(
          MiniAppHost host, ScheduledExecutorService executor, FlagValues clock) {
    // Building the controller also starts its machine.
    this.controller = new MiniAppFocusController(host, executor, clock);
  }
}

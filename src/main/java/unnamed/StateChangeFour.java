/*
 * Runnable that, when run, sets the held WatchInteractionLoggingController's state to 4.
 */
package unnamed;

public final class StateChangeFour implements Runnable {
  public final WatchInteractionLoggingController controller;

  public StateChangeFour(WatchInteractionLoggingController video) {
    this.controller = video;
  }

  @Override
  public final void run() {
    this.controller.setState(4);
  }
}

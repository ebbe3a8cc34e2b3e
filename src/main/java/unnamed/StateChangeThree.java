/*
 * Runnable that, when run, sets the held WatchInteractionLoggingController's state to 3.
 */
package unnamed;

public final class StateChangeThree implements Runnable {
  public final WatchInteractionLoggingController controller;

  public StateChangeThree(WatchInteractionLoggingController video) {
    this.controller = video;
  }

  @Override
  public final void run() {
    this.controller.setState(3);
  }
}

/*
 * Registers the controller's live listener on its event bus when run, so that registration can be
 * handed to any executor.
 */
package unnamed;

public final class DelayedLoadRunnable implements Runnable {
  public final LiveStreamController controller;

  public DelayedLoadRunnable(LiveStreamController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    LiveStreamController controller = this.controller;
    controller.eventBus.register(controller.liveListener);
  }
}

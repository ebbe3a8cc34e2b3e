/*
 * Seeks the controller from the given factory to a fixed position when run, and throws
 * IllegalStateException when the factory yields no controller.
 */
package unnamed;

public final class SeekTask3 implements Runnable {

  public final ControllerFactory controllerFactory;
  public final long positionUs;

  public
  SeekTask3(ControllerFactory controllerFactory, long positionUs) {
    this.controllerFactory = controllerFactory;
    this.positionUs = positionUs;
  }

  public final void run() {
    MediaSourceController controller = (MediaSourceController) controllerFactory.factory.get();
    if (controller != null) {
      controller.seekTo(positionUs);
      return;
    }
    throw new IllegalStateException();
  }
}

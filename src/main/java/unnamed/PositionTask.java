/*
 * Passes a fixed position to the updatePosition method of the controller from the given factory
 * when run.
 */
package unnamed;

public final class PositionTask implements Runnable {

  public final ControllerFactory controllerFactory;
  public final long positionUs;

  public
  PositionTask(ControllerFactory controllerFactory, long positionUs) {
    this.controllerFactory = controllerFactory;
    this.positionUs = positionUs;
  }

  public final void run() {
    MediaSourceController controller = (MediaSourceController) controllerFactory.factory.get();
    if (controller != null) {
      controller.updatePosition(positionUs);
      return;
    }
    // Reached only when the factory yields no controller.
    throw new IllegalStateException();
  }
}

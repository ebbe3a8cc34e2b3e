/*
 * When run, passes a fixed position to the controller supplied by the renderer's controller
 * factory.
 */
package unnamed;

public final class PositionRunnable implements Runnable {
    public final BaseVideoRenderer renderer;
    public final long positionUs;

    public PositionRunnable(BaseVideoRenderer baseVideoRenderer, long positionUs) {
        this.renderer = baseVideoRenderer;
        this.positionUs = positionUs;
    }

    @Override
    public final void run() {
        MediaSourceController controller =
                (MediaSourceController) renderer.controllerFactory.factory.get();
        // A missing controller is treated as an error rather than a dropped update.
        if (controller != null) {
            controller.updatePosition(positionUs);
        } else {
            throw new IllegalStateException();
        }
    }
}

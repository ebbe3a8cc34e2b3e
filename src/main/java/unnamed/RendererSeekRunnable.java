/*
 * Runs a seek: it gets the renderer's media source controller from its controller factory when
 * run, and moves it to the fixed position in microseconds.
 */
package unnamed;

public final class RendererSeekRunnable implements Runnable {
    public final BaseVideoRenderer renderer;
    public final long positionUs;

    public RendererSeekRunnable(BaseVideoRenderer baseVideoRenderer, long positionUs) {
        this.renderer = baseVideoRenderer;
        this.positionUs = positionUs;
    }

    @Override
    public final void run() {
        MediaSourceController controller =
                (MediaSourceController) renderer.controllerFactory.factory.get();
        // A missing controller is an illegal state, so the seek is not skipped quietly.
        if (controller != null) {
            controller.seekTo(positionUs);
        } else {
            throw new IllegalStateException();
        }
    }
}

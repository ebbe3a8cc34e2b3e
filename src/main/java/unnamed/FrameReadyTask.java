/*
 * Marks a frame as available on the renderer and renders it, passing any exception to reportError
 * so it does not escape the posted task.
 */
package unnamed;

public final class FrameReadyTask implements Runnable {
    public final SurfaceRenderer renderer;

    public FrameReadyTask(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        SurfaceRenderer renderer = this.renderer;
        try {
            renderer.frameAvailable = true;
            renderer.renderFrame();
        } catch (Exception ex) {
            renderer.reportError(ex);
        }
    }
}

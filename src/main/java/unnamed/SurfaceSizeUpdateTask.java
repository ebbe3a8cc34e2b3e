/*
 * Applies a new width and height to a SurfaceRenderer as a Runnable. It redraws only when the size
 * differs, and passes any failure to the renderer's error report.
 */
package unnamed;

public final class SurfaceSizeUpdateTask implements Runnable {
    public final SurfaceRenderer renderer;
    public final int width;
    public final int height;

    public SurfaceSizeUpdateTask(SurfaceRenderer renderer, int width, int height) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        SurfaceRenderer renderer = this.renderer;
        try {
            int currentW = renderer.width;
            int currentH = renderer.height;
            int newW = this.width;
            int newH = this.height;
            boolean same = false;
            // Both dimensions must match to skip. For example, 640x480 to 640x360 still redraws.
            if (currentW == newW && currentH == newH) {
                same = true;
            }
            if (same) {
                return;
            }
            renderer.width = newW;
            renderer.height = newH;
            // sizeChanged is set before renderFrame runs, and an exception from either reaches
            // reportError instead of escaping run.
            renderer.sizeChanged = true;
            renderer.renderFrame();
        } catch (Exception ex) {
            renderer.reportError(ex);
        }
    }
}

/*
 * Runnable that replaces a GlVideoSurfaceView's GLSurfaceView. It unhooks the host from the old
 * holder, runs the destroy handling directly, removes the old view and builds a new one with
 * initGlSurface.
 */
package unnamed;

public final class GlSurfaceRecreateTask implements Runnable {
    public final GlVideoSurfaceView host;

    public GlSurfaceRecreateTask(GlVideoSurfaceView host) {
        this.host = host;
    }

    @Override
    public final void run() {
        GlVideoSurfaceView view = this.host;
        // The callback is removed first so that the old holder stops calling back into the host
        // once teardown has been done by hand.
        view.glSurfaceView.getHolder().removeCallback(view);
        // surfaceDestroyed is invoked directly, so the listener notification, the runOrPostDelayed
        // call and the SurfaceTexture release still happen.
        view.surfaceDestroyed(view.glSurfaceView.getHolder());
        view.removeView(view.glSurfaceView);
        view.initGlSurface();
    }
}

/*
 * Runnable that calls recreateSurfaces on its DualSurfaceVideoView, so that the call can be posted
 * to run later.
 */
package unnamed;

public final class RecreateSurfacesTask implements Runnable {
    public final DualSurfaceVideoView host;

    public RecreateSurfacesTask(DualSurfaceVideoView host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.recreateSurfaces();
    }
}

/*
 * Runnable that calls tearDownSurfaces on its DualSurfaceVideoView, so that the call can be posted
 * to run later.
 */
package unnamed;

public final class TearDownSurfacesTask implements Runnable {
    public final DualSurfaceVideoView host;

    public TearDownSurfacesTask(DualSurfaceVideoView host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.tearDownSurfaces();
    }
}

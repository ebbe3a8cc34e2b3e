package unnamed;

/**
 * Posts surface teardown to the host.
 */
public final class TearDownSurfacesTask implements Runnable {
    public final SurfaceContainer host;

    public TearDownSurfacesTask(SurfaceContainer host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.tearDownSurfaces();
    }
}

package unnamed;

/**
 * Posts surface recreation to the host.
 */
public final class RecreateSurfacesTask implements Runnable {
    public final SurfaceContainer host;

    public RecreateSurfacesTask(SurfaceContainer host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.recreateSurfaces();
    }
}

/*
 * Runnable that brings the controller's content view to the front and then hides it with
 * setVisibility(8), the value of View.GONE.
 */
package unnamed;

public final class OverlayRefreshRunnable implements Runnable {
    public final SplashViewController host;

    public OverlayRefreshRunnable(SplashViewController host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ActivityViewHost viewHost = this.host.viewHost;
        viewHost.getContentView().bringToFront();
        batd logger = MainActivityPeer.logger;
        viewHost.getContentView().setVisibility(8);
    }
}

/*
 * Returns a RouteChooserBase to its idle look by hiding its progress and error views (8 is
 * View.GONE) and resetting its status text.
 */
package unnamed;

public final class HostResetRunnable implements Runnable {
    public final RouteChooserBase host;

    public HostResetRunnable(RouteChooserBase host) {
        this.host = host;
    }

    @Override
    public final void run() {
        RouteChooserBase host = this.host;
        host.progressView.setVisibility(8);
        host.errorView.setVisibility(8);
        host.statusText.setText(2132017990);
    }
}

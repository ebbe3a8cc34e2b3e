/*
 * A deferred panel update that EngagementPanelListener queues on its executor. run sets the
 * identifier on the host when show is true and clears that identifier otherwise.
 */
package unnamed;

public final class PanelCallbackRunnable implements Runnable {
    public final boolean show;
    public final WatchPanelHost panel;
    public final String panelId;

    public PanelCallbackRunnable(boolean show, WatchPanelHost watchPanelHost, String str) {
        this.show = show;
        this.panel = watchPanelHost;
        this.panelId = str;
    }

    @Override
    public final void run() {
        if (this.show) {
            this.panel.setPanelIdentifier(this.panelId);
        } else {
            this.panel.clearPanelId(this.panelId);
        }
    }
}

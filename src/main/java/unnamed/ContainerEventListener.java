/*
 * Makes a continuation's PanelSetConsumer panel the listener on the content of the presenter's
 * current panel listener. The listener is looked up on each accept, and nothing is installed while
 * that listener has no content.
 */
package unnamed;

public final class ContainerEventListener implements ContinuationConsumer {
    public final EngagementPanelTitleHeader presenter;

    public ContainerEventListener(EngagementPanelTitleHeader eng) {
        this.presenter = eng;
    }

    @Override
    public final void accept(Continuation cont) {
        ViewCallback callback = this.presenter.panelListener;
        // Throws NullPointerException when the presenter has no panel listener, before any
        // consumer is built.
        callback.getClass();
        PanelSetConsumer c = new PanelSetConsumer(cont);
        PanelContent pc = ((PanelController) callback).panelContent;
        if (pc != null) {
            pc.setListener(c.panel);
        }
    }
}

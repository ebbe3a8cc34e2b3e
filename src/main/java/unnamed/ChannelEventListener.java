/*
 * Receives a continuation, wraps it in a PanelSetConsumer and makes that consumer's panel the
 * listener of the host's panel content. Nothing is installed while no content is attached.
 */
package unnamed;

public final class ChannelEventListener implements ContinuationConsumer {
    public final ViewCallback host;

    public ChannelEventListener(ViewCallback panelCallback) {
        this.host = panelCallback;
    }

    @Override
    public final void accept(Continuation continuation) {
        PanelSetConsumer panel = new PanelSetConsumer(continuation);
        // The host must be a PanelController, or this cast throws ClassCastException.
        PanelContent panelContent = ((PanelController)this.host).panelContent;
        if (panelContent != null) {
            panelContent.setListener(panel.panel);
        }
    }
}

/*
 * Handles a failed panel fetch by telling the listener the request failed and then, only when bit
 * 4 of the command's bitField is set, running the command's error command through the requester's
 * client factory.
 */
package unnamed;

public final class ErrorCallback implements ResultConsumer {
    public final PanelRequester requester;
    public final MessageListener listener;
    public final PanelCommand panelCommand;

    public ErrorCallback(PanelRequester panelRequestProvider, MessageListener listener, PanelCommand panelCommand) {
        this.requester = panelRequestProvider;
        this.listener = listener;
        this.panelCommand = panelCommand;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.listener.onRequestFailed();
        PanelCommand panelCommand = this.panelCommand;
        // The listener is notified first and regardless of this bit, and a null error command
        // falls back to Command.defaultInstance.
        if ((panelCommand.bitField & 4) != 0) {
            PanelRequester panelRequestProvider = this.requester;
            Command errorCommand = panelCommand.errorCommand;
            Command command = errorCommand == null ? Command.defaultInstance : errorCommand;
            panelRequestProvider.clientFactory.execute(command);
        }
    }
}

/*
 * Executor task that dispatches a silent message's command through the handler's dispatcher.
 */
package unnamed;

public final class ReceivedTargetRunnable implements Runnable {
    public final ChimeMessageHandler handler;
    public final SilentNotificationMessage message;

    public ReceivedTargetRunnable(ChimeMessageHandler chimeMessageHandler, SilentNotificationMessage silentNotificationMessage) {
        this.handler = chimeMessageHandler;
        this.message = silentNotificationMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Command command = this.message.command;
        // A message without a command dispatches Command.defaultInstance instead, so
        // dispatchCommand never receives null from here.
        if (command == null) {
            command = Command.defaultInstance;
        }
        this.handler.dispatcher.dispatchCommand(command);
    }
}

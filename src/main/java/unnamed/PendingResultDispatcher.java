/*
 * Completes the host's pending request. If the request exists and has flag bit 32 set, its
 * command, or the default command when none is set, goes to the command handler. In every case the
 * request is then cleared and the host is marked finished.
 */
package unnamed;

public final class PendingResultDispatcher implements Action5 {
    public final BillingFragmentHost owner;

    public PendingResultDispatcher(BillingFragmentHost owner) {
        this.owner = owner;
    }

    @Override // unnamed.Action5
    public final void run() {
        if (this.owner.pendingRequest != null && (this.owner.pendingRequest.flags & 32) != 0) {
            CommandHandler commandHandler = this.owner.commandHandler;
            Command command = this.owner.pendingRequest.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            commandHandler.handle(command);
        }
        this.owner.pendingRequest = null;
        this.owner.finished = true;
    }
}

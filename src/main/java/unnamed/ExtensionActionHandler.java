/*
 * When performed, sends the wrapped command to the target's command router, using the Command
 * default instance if the wrapper holds none.
 */
package unnamed;

public final class ExtensionActionHandler implements VoidAction {
    public final ShareSender target;
    public final CommandWrapper message;

    public ExtensionActionHandler(ShareSender target, CommandWrapper commandWrapper) {
        this.target = target;
        this.message = commandWrapper;
    }

    @Override
    public final void performAction() {
        Command command = this.message.command;
        if (command == null) {
            command = Command.defaultInstance;
        }
        this.target.commandRouter.dispatch(command);
    }
}

/*
 * Handles a successful command result for CommerceCommandDispatcher. It dismisses the dispatcher's
 * dialog fragment if that fragment is added, then runs the follow-up work in a fixed order.
 */
package unnamed;

public final class CommandSuccessConsumer implements ResponseConsumer {
    public final CommerceCommandDispatcher presenter;
    public final CommandResponse command;

    public CommandSuccessConsumer(CommerceCommandDispatcher presenter, CommandResponse command) {
        this.presenter = presenter;
        this.command = command;
    }

    @Override
    public final void accept(Object obj) {
        CommandResult commandResult = (CommandResult) obj;
        CommerceCommandDispatcher presenter = this.presenter;
        CommandResponse command = this.command;
        ThemedDialogFragment themedDialogFragment = presenter.fragment;
        if (themedDialogFragment.isAdded() && themedDialogFragment.isAdded()) {
            themedDialogFragment.dismissDialog(true, false, false);
        }
        // The result's responseCommand (bit 2) is handled first. Next its event payload (bit 8) is
        // posted as an ActionEvent. Last comes the original command's onSuccessCommand (its bit
        // 8). Missing commands fall back to Command.defaultInstance.
        if ((commandResult.bitField0 & 2) != 0) {
            CommandHandler commandHandler = presenter.commandHandler;
            Command command2 = commandResult.responseCommand;
            if (command2 == null) {
                command2 = Command.defaultInstance;
            }
            commandHandler.handle(command2);
        }
        if ((commandResult.bitField0 & 8) != 0) {
            presenter.eventPublisher.getEventBus().post(new ActionEvent(commandResult.eventPayload, null));
        }
        if ((command.bitField0 & 8) != 0) {
            CommandHandler commandHandler2 = presenter.commandHandler;
            Command command3 = command.onSuccessCommand;
            if (command3 == null) {
                command3 = Command.defaultInstance;
            }
            commandHandler2.handle(command3);
        }
    }
}

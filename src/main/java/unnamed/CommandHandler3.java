/*
 * Consumes the final gate verdict and sends at most one of the request's commands through the
 * coordinator's command sender.
 */
package unnamed;

public final class CommandHandler3 implements ValueConsumer {
	public final HandoffCoordinator handoff;
	public final CommandRequest command;

	public CommandHandler3(HandoffCoordinator handoff, CommandRequest command) {
		this.handoff = handoff;
		this.command = command;
	}

	@Override
  public final void accept(Object obj) {
    boolean shouldPerformCommand = ((Boolean) obj).booleanValue();
    CommandRequest commandRequest = this.command;
    HandoffCoordinator handoffCoordinator = this.handoff;
    // On true, the primary command is sent only if flag bit 1 is set; on false, the fallback
    // command is sent only if bit 2 is set. For example, flags 2 with a true verdict sends
    // nothing.
    if (shouldPerformCommand) {
      baso logTag = bate.a;
      int i = commandRequest.flags;
      if ((i & 1) != 0) {
        CommandSender commandSender = handoffCoordinator.commandSender;
        Command command = commandRequest.command;
        // An unset command is replaced by the shared default Command instance, so send never
        // receives null.
        if (command == null) {
          command = Command.defaultInstance;
        }
        commandSender.send(command);
      }
    } else if ((commandRequest.flags & 2) != 0) {
      CommandSender commandSender2 = handoffCoordinator.commandSender;
      Command fallbackCommand = commandRequest.fallbackCommand;
      if (fallbackCommand == null) {
        fallbackCommand = Command.defaultInstance;
      }
      commandSender2.send(fallbackCommand);
    }
  }
}

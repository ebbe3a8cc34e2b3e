/*
 * Defers one extension-handler call until call() runs, choosing the call by the handler's runtime
 * type: CommandHandler5 gets only the stream context, CommandHandler4 the full CommandContext2,
 * and any other type returns a bvor holding an Error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExtensionHandlerCall implements Callable {

  public final ExtensionHandler extensionHandler;
  public final SubmessageBaseMessage command;
  public final CommandContext2 context;

  public ExtensionHandlerCall(ExtensionHandler extensionHandler, SubmessageBaseMessage command,
      CommandContext2 context) {
    this.extensionHandler = extensionHandler;
    this.command = command;
    this.context = context;
  }

  @Override
  public Object call() {
    int zero = ExtensionCommandHandler.ZERO;
    ExtensionHandler handler = this.extensionHandler;
    SubmessageBaseMessage protoCommand = this.command;
    CommandContext2 command = this.context;
    // CommandHandler5 is tested first, so a handler implementing both interfaces takes the
    // stream-context path.
    if (handler instanceof CommandHandler5) {
      return ((CommandHandler5) handler).parseAndHandle(protoCommand, command.streamContext());
    } else if (handler instanceof CommandHandler4) {
      return ((CommandHandler4) handler).parseAndHandle(protoCommand, command);
    } else {
      Error error = new Error("Unknown extensionHandler type");
      bvor rx = new bvor(error);
      Scheduler3 onAssembly = ErrorReporter6.p;
      return rx;
    }
  }
}

/*
 * Adapts a CommandHandler to the Consumer interface: each accepted value is cast to Command and
 * passed straight to that handler's handle method.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CommandConsumer implements Consumer {
  public final CommandHandler handler;

  public CommandConsumer(CommandHandler commandHandler) {
    this.handler = commandHandler;
  }

  @Override
  public final void accept(Object obj) {
    Command command = (Command) obj;
    this.handler.handle(command);
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}

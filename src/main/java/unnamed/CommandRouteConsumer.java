package unnamed;

import java.util.function.Consumer;

/**
 * Casts each received object to Command and passes it to the sink's dispatch.
 */
public final class CommandRouteConsumer implements Consumer {
  public final CommandHandlerDispatcher router;

  public CommandRouteConsumer(CommandHandlerDispatcher sink) {
    router = sink;
  }

  @Override
  public final void accept(Object obj) {
    router.dispatch((Command) obj);
  }
}

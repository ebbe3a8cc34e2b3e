/*
 * Reacts to an error by dispatching an optional fallback Command, and only when the error is a
 * FlowExpiredException; any other throwable is ignored. Both accept overloads run the same steps:
 * wrap the context's messageSink in a CommandConsumer and, if the fallback Optional holds a value,
 * hand that value to the sink.
 */
package unnamed;

import j$.util.Optional;

public final class ErrorFallbackConsumer implements ErrorAwareConsumer {
  public final FlowResponseHandler context;
  public final Optional fallback;

  public ErrorFallbackConsumer(FlowResponseHandler context, Optional optional) {
    this.context = context;
    this.fallback = optional;
  }

  @Override
  public final void accept(Object obj) {
    Throwable throwable = (Throwable) obj;

    if (throwable instanceof FlowExpiredException) {
      Optional optional = this.fallback;

      CommandHandler handler = this.context.messageSink;
      handler.getClass();
      CommandConsumer consumer = new CommandConsumer(handler);
      // An empty fallback means an expired flow produces no command at all.
      if (true == optional.isPresent()) {
        Object fallback = optional.get();
        Command command = (Command) fallback;
        consumer.handler.handle(command);
      }
    }

  }

  @Override
  public final void accept(Throwable throwable) {
    if (throwable instanceof FlowExpiredException) {
      Optional optional = this.fallback;

      CommandHandler handler = this.context.messageSink;
      handler.getClass();
      CommandConsumer consumer = new CommandConsumer(handler);
      if (true == optional.isPresent()) {
        Object fallback = optional.get();
        Command command = (Command) fallback;
        consumer.handler.handle(command);
      }
    }
  }
}

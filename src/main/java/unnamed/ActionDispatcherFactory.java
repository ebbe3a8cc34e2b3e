/*
 * Builds a new ActionDispatcher on each get call from the event bus, the buffer policy binding and
 * the alternate buffer config that the three injected providers return. Each provider must yield
 * exactly that type. A null bus makes the ActionDispatcher constructor throw NullPointerException.
 */
package unnamed;

public final class ActionDispatcherFactory implements Provider2 {
  private final InjectProvider queueProvider;
  private final InjectProvider commandSinkProvider;
  private final InjectProvider feedSinkProvider;

  public ActionDispatcherFactory(InjectProvider queueProvider, InjectProvider commandSinkProvider, InjectProvider feedSinkProvider) {
    this.queueProvider = queueProvider;
    this.commandSinkProvider = commandSinkProvider;
    this.feedSinkProvider = feedSinkProvider;
  }

  @Override
  public final Object get() {
    EventBus eventBus = (EventBus) queueProvider.get();
    BufferPolicyBinding bufferPolicy = (BufferPolicyBinding) commandSinkProvider.get();
    BufferConfig altBufferPolicy = (BufferConfig) feedSinkProvider.get();
    return new ActionDispatcher(eventBus, bufferPolicy, altBufferPolicy);
  }
}

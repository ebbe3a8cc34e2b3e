package unnamed;

/**
 * Each get() builds a new ActionDispatcher from fresh provider values. A null bus fails in the
 * constructor with a NullPointerException.
 */
public final class ActionDispatcherFactory implements Provider2 {
  private final DependencyProvider queueProvider;
  private final DependencyProvider commandSinkProvider;
  private final DependencyProvider feedSinkProvider;

  public ActionDispatcherFactory(DependencyProvider queueProvider, DependencyProvider commandSinkProvider, DependencyProvider feedSinkProvider) {
    this.queueProvider = queueProvider;
    this.commandSinkProvider = commandSinkProvider;
    this.feedSinkProvider = feedSinkProvider;
  }

  @Override
  public final Object get() {
    EventBus eventBus = (EventBus) queueProvider.get();
    BufferPolicyBinding bufferPolicy = (BufferPolicyBinding) commandSinkProvider.get();
    SecondaryBufferPolicyBinding altBufferPolicy = (SecondaryBufferPolicyBinding) feedSinkProvider.get();
    return new ActionDispatcher(eventBus, bufferPolicy, altBufferPolicy);
  }
}

package unnamed;

/**
 * Creates a fresh FlowEventDispatcher on every get(), backed by the logger the delegate provides.
 */
public final class FlowEventDispatcherProvider
  implements InstanceProvider
{
  private final DeferredProvider loggerProvider;

  public FlowEventDispatcherProvider(DeferredProvider loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    DeferredProvider delegate = ((DelegatingProvider) loggerProvider).delegate;
    // The delegate must be bound before get() is called, or IllegalStateException is thrown.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ClearcutLogger clearcutLogger = (ClearcutLogger) delegate.get();
    return new FlowEventDispatcher(clearcutLogger);
  }
}

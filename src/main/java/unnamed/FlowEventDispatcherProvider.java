/*
 * Creates a new FlowEventDispatcher on every get(). The logger is pulled from a delegating
 * provider whose delegate must already be set, or get() throws IllegalStateException.
 */
package unnamed;

public final class FlowEventDispatcherProvider
  implements Provider2
{
  private final InjectProvider loggerProvider;

  public FlowEventDispatcherProvider(InjectProvider loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    InjectProvider delegate = ((DelegatingProvider) loggerProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ClearcutLogger clearcutLogger = (ClearcutLogger) delegate.get();
    return new FlowEventDispatcher(clearcutLogger);
  }
}

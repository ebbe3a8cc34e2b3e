package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultScopeProvider implements Provider2 {
  private final InjectProvider dispatcherProvider;

  public DefaultScopeProvider(InjectProvider dispatcher) {
    this.dispatcherProvider = dispatcher;
  }

  @Override
  public final Object get() {
    CoroutineContext dispatcher = (CoroutineContext) this.dispatcherProvider.get();
    dispatcher.getClass();
    // Each call wraps the dispatcher in a new ContextScope; a null dispatcher throws before that.
    ContextScope scope = new ContextScope(dispatcher);
    return scope;
  }
}

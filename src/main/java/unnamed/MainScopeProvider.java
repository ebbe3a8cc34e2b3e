package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class MainScopeProvider implements Provider2 {
  private final InjectProvider dispatcherProvider;

  public MainScopeProvider(InjectProvider dispatcher) {
    this.dispatcherProvider = dispatcher;
  }

  @Override
  public final Object get() {
    CoroutineContext dispatcher = (CoroutineContext) this.dispatcherProvider.get();
    dispatcher.getClass();
    // Each call wraps the dispatcher in a new ContextScope; a null dispatcher throws first.
    return new ContextScope(dispatcher);
  }
}

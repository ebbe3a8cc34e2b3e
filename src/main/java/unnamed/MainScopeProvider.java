package unnamed;

public final class MainScopeProvider implements bugp {
  private final bugu dispatcherProvider;

  public MainScopeProvider(bugu dispatcher) {
    this.dispatcherProvider = dispatcher;
  }

  @Override
  public final Object get() {
    bwoi dispatcher = (bwoi) this.dispatcherProvider.get();
    dispatcher.getClass();
    // Each call wraps the dispatcher in a new azbg; a null dispatcher throws first.
    return new azbg(dispatcher);
  }
}

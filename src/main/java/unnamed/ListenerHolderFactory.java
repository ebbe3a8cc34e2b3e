package unnamed;

public final class ListenerHolderFactory implements bugp {
  private final bugu dependencyProvider;
  private final bugu loggerProvider;

  public ListenerHolderFactory(bugu dependencyProvider, bugu loggerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    ComponentHolder3 componentHolder =
        (ComponentHolder3) ((ActivityComponentProvider) dependencyProvider).componentProvider.get();
    ComponentSource component = componentHolder.component;
    bugu requestDelegate = ((bugn) loggerProvider).a;
    // get() throws when the logger delegate is unset. Each call returns a new, empty holder.
    if (requestDelegate == null) {
      throw new IllegalStateException();
    }
    ConfigLoadRequest request = (ConfigLoadRequest) requestDelegate.get();
    return new ListenerHolder();
  }
}

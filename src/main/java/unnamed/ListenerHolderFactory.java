/*
 * Returns a new, empty ListenerHolder on each get(). First it resolves an AppComponent and a
 * ConfigLoadRequest through the injected providers; the casts must hold and the logger delegate
 * must be set, or get() throws.
 */
package unnamed;

public final class ListenerHolderFactory implements Provider2 {
  private final InjectProvider dependencyProvider;
  private final InjectProvider loggerProvider;

  public ListenerHolderFactory(InjectProvider dependencyProvider, InjectProvider loggerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    ComponentHolder3 componentHolder =
        (ComponentHolder3) ((ActivityComponentProvider) dependencyProvider).componentProvider.get();
    AppComponent component = componentHolder.component;
    InjectProvider requestDelegate = ((DelegatingProvider) loggerProvider).delegate;
    if (requestDelegate == null) {
      throw new IllegalStateException();
    }
    ConfigLoadRequest request = (ConfigLoadRequest) requestDelegate.get();
    return new ListenerHolder();
  }
}

/*
 * Creates a PurchaseCommandHandler on each get call. It uses a component registry, a settings
 * navigator reached through a delegating provider, and a request transport taken from
 * dataStoreProvider.
 */
package unnamed;

public final class PurchaseCommandHandlerFactory implements Provider2 {
  private final InjectProvider componentRegistryProvider;
  private final InjectProvider settingsNavigatorProvider;
  private final InjectProvider dataStoreProvider;

  public PurchaseCommandHandlerFactory(
      InjectProvider componentRegistryProvider,
      InjectProvider settingsNavigatorProvider,
      InjectProvider dataStoreProvider) {
    this.componentRegistryProvider = componentRegistryProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public final Object get() {
    ComponentRegistry componentRegistry =
        (ComponentRegistry) this.componentRegistryProvider.get();
    // The navigator provider must be a DelegatingProvider whose delegate is already set. A null
    // delegate throws IllegalStateException before the handler is built.
    InjectProvider delegate = ((DelegatingProvider) settingsNavigatorProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    SettingsNavigator navigator = (SettingsNavigator) delegate.get();
    RequestTransport transport = (RequestTransport) dataStoreProvider.get();
    return new PurchaseCommandHandler(componentRegistry, navigator, transport);
  }
}

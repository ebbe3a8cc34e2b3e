/*
 * Builds a new resolver on each get(). It resolves the data store, transport and string resolver
 * at once but passes the router provider itself, so the command router is fetched only when a
 * target command is dispatched. The resolver later casts that provider to DelegatingProvider.
 */
package unnamed;

public final class UnpluggedCheckZipCodeElementsCommandResolverFactory implements Provider2 {
  private final InjectProvider dataStoreProvider;
  private final InjectProvider elementsClientProvider;
  private final InjectProvider settingsProvider;
  private final InjectProvider commandRouterProvider;

  public UnpluggedCheckZipCodeElementsCommandResolverFactory(InjectProvider provider, InjectProvider networkProvider, InjectProvider stringsProvider, InjectProvider routerProvider) {
    dataStoreProvider = provider;
    elementsClientProvider = networkProvider;
    settingsProvider = stringsProvider;
    commandRouterProvider = routerProvider;
  }

  @Override
  public final Object get() {
    return new UnpluggedCheckZipCodeElementsCommandResolver((DataStore) dataStoreProvider.get(), (RequestTransport) elementsClientProvider.get(), (StringResolver) settingsProvider.get(), commandRouterProvider);
  }
}

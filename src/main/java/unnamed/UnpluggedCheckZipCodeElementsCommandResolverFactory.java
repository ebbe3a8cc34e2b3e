package unnamed;

public final class UnpluggedCheckZipCodeElementsCommandResolverFactory implements Provider2 {
  private final Provider3 dataStoreProvider;
  private final Provider3 elementsClientProvider;
  private final Provider3 settingsProvider;
  private final Provider3 commandRouterProvider;

  public UnpluggedCheckZipCodeElementsCommandResolverFactory(Provider3 provider, Provider3 networkProvider, Provider3 stringsProvider, Provider3 routerProvider) {
    dataStoreProvider = provider;
    elementsClientProvider = networkProvider;
    settingsProvider = stringsProvider;
    commandRouterProvider = routerProvider;
  }

  @Override
  public final Object get() {
    // Data store, client and strings are resolved once per get. The router provider itself is
    // passed on, so the router is only looked up when a command is dispatched.
    return new UnpluggedCheckZipCodeElementsCommandResolver((DataStore) dataStoreProvider.get(), (RequestTransport) elementsClientProvider.get(), (StringResolver) settingsProvider.get(), commandRouterProvider);
  }
}

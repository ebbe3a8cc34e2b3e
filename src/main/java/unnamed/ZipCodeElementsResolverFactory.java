/*
 * Creates a resolver on each get(), taking the router from the delegate of the router provider and
 * the settings store from its own provider.
 */
package unnamed;

public final class ZipCodeElementsResolverFactory implements Provider2 {
  private final InjectProvider routerProvider;
  private final InjectProvider elementStoreProvider;

  public ZipCodeElementsResolverFactory(InjectProvider router, InjectProvider elementStore) {
    routerProvider = router;
    elementStoreProvider = elementStore;
  }

  @Override
  public final Object get() {
    InjectProvider resolvedRouter = routerProvider;
    InjectProvider routerDelegate =
        ((DelegatingProvider) resolvedRouter).delegate;
    // The router provider must be a DelegatingProvider with its delegate set. Otherwise get()
    // throws ClassCastException or IllegalStateException before any resolver is built.
    if (routerDelegate == null) {
      throw new IllegalStateException();
    }
    CommandHandlerDispatcher router = (CommandHandlerDispatcher) routerDelegate.get();
    return new ZipCodeElementsResolver(router, (ClientSettingsStore) elementStoreProvider.get());
  }
}

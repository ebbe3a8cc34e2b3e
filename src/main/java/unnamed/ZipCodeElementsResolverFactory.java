package unnamed;

public final class ZipCodeElementsResolverFactory implements Provider2 {
  private final Provider3 routerProvider;
  private final Provider3 elementStoreProvider;

  public ZipCodeElementsResolverFactory(Provider3 router, Provider3 elementStore) {
    routerProvider = router;
    elementStoreProvider = elementStore;
  }

  @Override
  public final Object get() {
    // The router is taken from the delegate here, at get time, not at dispatch time.
    Provider3 resolvedRouter = routerProvider;
    Provider3 routerDelegate =
        ((DelegateProvider) resolvedRouter).delegate;
    // An unset delegate throws IllegalStateException instead of building a resolver without a
    // router.
    if (routerDelegate == null) {
      throw new IllegalStateException();
    }
    CommandSink router = (CommandSink) routerDelegate.get();
    return new ZipCodeElementsResolver(router, (ClientSettingsStore) elementStoreProvider.get());
  }
}

package unnamed;

/**
 * Provider2 that builds a Presenter with the flag set to true from the dependencies bundled in
 * factoryProvider.
 */
public final class PresenterWithFlagProvider implements Provider2 {

  private final ProviderRef factoryProvider;

  public PresenterWithFlagProvider(ProviderRef factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    // factoryProvider must be a PresenterDependencies; any other ProviderRef throws
    // ClassCastException.
    PresenterDependencies factory =
        (PresenterDependencies) this.factoryProvider;

    ProviderRef configProvider = factory.configProvider;
    ProviderRef sessionProvider = factory.sessionProvider;
    ProviderRef cacheProvider = factory.cacheProvider;
    ProviderRef prefsProvider = factory.prefsProvider;
    ProviderRef networkProvider = factory.networkProvider;
    ProviderRef loggerProvider = factory.loggerProvider;
    ProviderRef imageProvider = factory.imageProvider;
    ProviderRef clockProvider = factory.clockProvider;

    PresenterFactory presenterFactory =
        new PresenterFactory(
            configProvider,
            sessionProvider,
            cacheProvider,
            prefsProvider,
            networkProvider,
            loggerProvider,
            imageProvider,
            clockProvider);

    // A new factory is built on every get(), so each call returns a separate Presenter.
    return presenterFactory.createPresenter(true);
  }
}

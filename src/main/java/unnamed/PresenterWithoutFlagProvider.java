package unnamed;

/**
 * Provider2 that builds a Presenter with the flag set to false; otherwise identical to the
 * flag-enabled provider.
 */
public final class PresenterWithoutFlagProvider implements Provider2 {

  private final ProviderRef factoryProvider;

  public PresenterWithoutFlagProvider(ProviderRef factoryProvider) {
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

    // Each call builds a new factory and a separate Presenter.
    return presenterFactory.createPresenter(false);
  }
}

/*
 * Provider2 that builds a Presenter with its flag set to false. It casts the stored provider to
 * PresenterDependencies and copies its eight providers into a new PresenterFactory. A new factory
 * and presenter are created on every get().
 */
package unnamed;

public final class PresenterWithoutFlagProvider implements Provider2 {

  private final InjectProvider factoryProvider;

  public PresenterWithoutFlagProvider(InjectProvider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    // factoryProvider must actually be a PresenterDependencies, or the cast throws
    // ClassCastException.
    PresenterDependencies factory =
        (PresenterDependencies) this.factoryProvider;

    InjectProvider configProvider = factory.configProvider;
    InjectProvider sessionProvider = factory.sessionProvider;
    InjectProvider cacheProvider = factory.cacheProvider;
    InjectProvider prefsProvider = factory.prefsProvider;
    InjectProvider networkProvider = factory.networkProvider;
    InjectProvider loggerProvider = factory.loggerProvider;
    InjectProvider imageProvider = factory.imageProvider;
    InjectProvider clockProvider = factory.clockProvider;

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

    // This false argument is the only difference from PresenterWithFlagProvider.
    return presenterFactory.createPresenter(false);
  }
}

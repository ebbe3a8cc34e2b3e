package unnamed;

public final class CoroutineContextProvider implements bugp {
  private final bugu dataProvider;
  private final bugu schedulerProvider;

  public CoroutineContextProvider(bugu data, bugu scheduler) {
    this.dataProvider = data;
    this.schedulerProvider = scheduler;
  }

  /**
   * Builds a new DispatcherFactory and dispatcher on each call. The cast requires a
   * DispatcherFactoryProvider.
   */
  @Override
  public final Object get() {
    DispatcherFactoryProvider factory = (DispatcherFactoryProvider) this.dataProvider;
    bacn flagsProvider = (bacn) ((bugq) factory.flagsProvider).b;
    bacn propertiesProvider = (bacn) ((bugq) factory.legacyFlagProvider).b;
    DispatcherFactory dispatcherFactory = new DispatcherFactory(flagsProvider, propertiesProvider);
    bbig scheduler = (bbig) this.schedulerProvider.get();
    // A null scheduler throws NullPointerException here, before the factory sees it.
    scheduler.getClass();
    bwoi dispatcher = dispatcherFactory.createDispatcher(scheduler);
    dispatcher.getClass();
    return dispatcher;
  }
}

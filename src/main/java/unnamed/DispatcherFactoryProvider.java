package unnamed;

public final class DispatcherFactoryProvider implements bugp {
  public final bugu flagsProvider;
  public final bugu legacyFlagProvider;

  public DispatcherFactoryProvider(bugu mainDispatcher, bugu legacyFlag) {
    this.flagsProvider = mainDispatcher;
    this.legacyFlagProvider = legacyFlag;
  }

  @Override
  public final Object get() {
    bacn mainDispatcherFlag = (bacn) ((bugq) this.flagsProvider).b;
    bacn legacyFlag = (bacn) ((bugq) this.legacyFlagProvider).b;
    // Returns a new factory on each call, with both flags read from their bugq holders.
    return new DispatcherFactory(mainDispatcherFlag, legacyFlag);
  }
}

package unnamed;

public final class ImpressionComponentFactory implements Provider2 {
  private final ValueSource stateProvider;

  private final ValueSource settingsProvider;

  private final ValueSource holderProvider;

  public ImpressionComponentFactory(ValueSource stateProvider,
      ValueSource settingsProvider,
      ValueSource holderProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public Object get() {
    // Each call wraps the same sources in a new component. Nothing is resolved until an accessor
    // runs.
    return new ImpressionComponentImpl(stateProvider, settingsProvider, holderProvider);
  }
}

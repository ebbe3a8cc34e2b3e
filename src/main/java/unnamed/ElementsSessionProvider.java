package unnamed;

public final class ElementsSessionProvider implements Provider2 {
  private final ValueProvider sessionProvider;
  private final ValueProvider configProvider;

  public ElementsSessionProvider(ValueProvider sessionProvider, ValueProvider configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    ElementsSession session = (ElementsSession) this.sessionProvider.get();
    // The config provider must be a DelegatingProvider with its delegate already set. An unset
    // delegate throws IllegalStateException instead of building a holder without config.
    ValueProvider delegate = ((DelegatingProvider) this.configProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ElementsSessionConfig config = (ElementsSessionConfig) delegate.get();
    return new ElementsSessionHolder(session, config);
  }
}

package unnamed;

public final class ConfigCommandHandlerFactory implements Provider2 {

  private final ValueSource delegateProvider;

  @Override
  public Object get() {
    ValueSource delegate = ((DelegatingProvider) this.delegateProvider).delegate;
    // Without a delegate there is no config source, so creation fails with IllegalStateException.
    if (delegate != null) {
      ConfigSource source = (ConfigSource) delegate.get();
      return new ConfigCommandHandler(source);
    }
    throw new IllegalStateException();
  }
  public ConfigCommandHandlerFactory(ValueSource delegateProvider) {
    this.delegateProvider = delegateProvider;
  }
}

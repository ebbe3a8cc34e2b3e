/*
 * Builds a new ConfigCommandHandler on each get from the ConfigSource behind a DelegatingProvider,
 * and throws IllegalStateException if that provider's delegate is unset.
 */
package unnamed;

public final class ConfigCommandHandlerFactory implements Provider2 {

  private final InjectProvider delegateProvider;

  @Override
  public Object get() {
    InjectProvider delegate = ((DelegatingProvider) this.delegateProvider).delegate;
    if (delegate != null) {
      ConfigSource source = (ConfigSource) delegate.get();
      return new ConfigCommandHandler(source);
    }
    throw new IllegalStateException();
  }
  public ConfigCommandHandlerFactory(InjectProvider delegateProvider) {
    this.delegateProvider = delegateProvider;
  }
}

/*
 * Returns a Boolean for one flag of the FlagBuffer behind the config source's delegate, throwing
 * IllegalStateException if that delegate is unset. ExecutorFactoryProvider reads the same flag
 * through the public configSource field.
 */
package unnamed;

/**
 * Provider that reads a boolean config flag.
 */
public final class FlagProvider implements Provider2 {
  public final InjectProvider configSource;

  public FlagProvider(InjectProvider configProvider) {
    this.configSource = configProvider;
  }

  @Override
  public Object get() {
    InjectProvider provider = ((DelegatingProvider) this.configSource).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flags = (FlagBuffer) provider.get();
    int startupValue = StartupConstants.VALUE;
    return Boolean.valueOf(flags.has(1073807749));
  }
}

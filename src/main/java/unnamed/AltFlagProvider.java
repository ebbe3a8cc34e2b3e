/*
 * Returns a Boolean for one flag of the FlagBuffer reached through the config source's
 * DelegatingProvider delegate. The flag is re-read on every call, and an unset delegate throws
 * IllegalStateException.
 */
package unnamed;

/**
 * Alternate provider that reads a boolean config flag.
 */
public final class AltFlagProvider implements Provider2 {

  private final InjectProvider configSource;

  public AltFlagProvider(InjectProvider configProvider) {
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
    return Boolean.valueOf(flags.has(1073820281));
  }
}

/*
 * Hands out the ContextRoot from the wrapped provider, fetched anew on each get(), and throws
 * NullPointerException rather than return null.
 */
package unnamed;

public final class ConfigProvider5 implements Provider2 {

  private final InjectProvider configProvider;

  public ConfigProvider5(
      InjectProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    ContextRoot config = (ContextRoot) this.configProvider.get();
    if (config == null) {
      throw new NullPointerException();
    }
    return config;
  }
}

/*
 * Wraps the injected source object itself, not a value obtained from it, in a new ProviderWrapper3
 * on every get call.
 */
package unnamed;

public final class ProviderWrapperFactory2 implements Provider2 {
  public final InjectProvider providerSource;

  public ProviderWrapperFactory2(InjectProvider providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public final Object get() {
    return new ProviderWrapper3(providerSource);
  }
}

/*
 * Each get wraps the same two injected providers in a new ProviderPair9, so a null provider
 * surfaces there as NullPointerException on every call.
 */
package unnamed;

public final class ProviderPairFactory2 implements Provider2 {
  public final InjectProvider firstProvider;
  public final InjectProvider secondProvider;

  public ProviderPairFactory2(InjectProvider sourceProvider, InjectProvider sourceProvider2) {
    this.firstProvider = sourceProvider;
    this.secondProvider = sourceProvider2;
  }

  @Override
  public final Object get() {
    return new ProviderPair9(this.firstProvider, this.secondProvider);
  }
}

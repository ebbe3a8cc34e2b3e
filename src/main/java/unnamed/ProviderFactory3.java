/*
 * Provider2 whose every get call builds a new ProviderHolder20 around the same delegate.
 */
package unnamed;

public final class ProviderFactory3 implements Provider2 {
  public final InjectProvider delegate;

  public ProviderFactory3(InjectProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return new ProviderHolder20(delegate);
  }
}

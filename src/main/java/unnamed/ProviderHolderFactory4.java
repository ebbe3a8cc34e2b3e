/*
 * Wraps its injected reference, unresolved, in a new ProviderHolder10 on each get() call.
 */
package unnamed;

public final class ProviderHolderFactory4 implements Provider2 {
  public final InjectProvider delegate;
  public ProviderHolderFactory4(final InjectProvider delegate) {
    this.delegate = delegate;
  }
  @Override
  public final Object get() {
    return new ProviderHolder10(this.delegate);
  }
}

/*
 * Each get() call builds a new ProviderHolder24 around the same stored InjectProvider, so the
 * holders are distinct objects that share one provider.
 */
package unnamed;

/** Creates {@link ProviderHolder24} instances. */
public final class ProviderHolderFactory11 implements Provider2 {

  public final InjectProvider providerFactory;

  public ProviderHolderFactory11(InjectProvider providerFactory) {
    this.providerFactory = providerFactory;
  }

  @Override
  public Object get() {
    return new ProviderHolder24(providerFactory);
  }
}

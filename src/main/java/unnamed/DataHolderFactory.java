/*
 * Each get call builds a new DataHolder2 around a Lazy obtained from ScopedProvider.lazy over the
 * injected provider.
 */
package unnamed;

import dagger.Lazy;

public final class DataHolderFactory implements Provider2 {
  private final InjectProvider provider;

  public DataHolderFactory(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Lazy dataSource = ScopedProvider.lazy(this.provider);
    return new DataHolder2(dataSource);
  }
}

/*
 * Creates a DownloadKeyManager on each get(), wrapping the random-source provider in a Lazy from
 * ScopedProvider.lazy.
 */
package unnamed;

public final class DownloadKeyManagerFactory implements Provider2 {
  public final InjectProvider randomSourceProvider;

  public DownloadKeyManagerFactory(InjectProvider randomSourceProvider) {
    this.randomSourceProvider = randomSourceProvider;
  }

  @Override
  public final Object get() {
    return new DownloadKeyManager(ScopedProvider.lazy(this.randomSourceProvider));
  }
}

package unnamed;

/**
 * Each get() returns a new DownloadKeyManager, passing the random source through bugo.a.
 */
public final class DownloadKeyManagerFactory implements bugp {
  public final bugu randomSourceProvider;

  public DownloadKeyManagerFactory(bugu randomSourceProvider) {
    this.randomSourceProvider = randomSourceProvider;
  }

  @Override
  public final Object get() {
    return new DownloadKeyManager(bugo.a(this.randomSourceProvider));
  }
}

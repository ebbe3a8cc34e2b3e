/*
 * Creates a new DownloadStateTracker on every get(), passing the injected provider itself rather
 * than a value from it.
 */
package unnamed;

public final class DownloadStateTrackerFactory implements Provider2 {
  private final InjectProvider flagProvider;

  public DownloadStateTrackerFactory(InjectProvider flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public Object get() {
    return new DownloadStateTracker(flagProvider);
  }
}

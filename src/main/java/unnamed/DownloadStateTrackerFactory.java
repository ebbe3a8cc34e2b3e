package unnamed;

/**
 * Each get() builds a new tracker around the unresolved provider.
 */
public final class DownloadStateTrackerFactory implements bugp {
  private final bugu flagProvider;

  public DownloadStateTrackerFactory(bugu flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public Object get() {
    return new DownloadStateTracker(flagProvider);
  }
}

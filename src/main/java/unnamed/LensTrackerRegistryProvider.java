/*
 * Creates a new LensTrackerRegistry on each get and hands it the time range provider that all of
 * its trackers will share.
 */
package unnamed;

public final class LensTrackerRegistryProvider implements Provider2 {
  private final InjectProvider timeRangeProvider;

  public LensTrackerRegistryProvider(InjectProvider timeRangeProvider) {
    this.timeRangeProvider = timeRangeProvider;
  }

  @Override
  public final Object get() {
    final TimeRangeProvider timeRangeProvider = (TimeRangeProvider) this.timeRangeProvider.get();
    return new LensTrackerRegistry(timeRangeProvider);
  }
}

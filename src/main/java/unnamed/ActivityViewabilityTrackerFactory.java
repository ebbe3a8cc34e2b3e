/*
 * Dependency provider that builds a new ActivityViewabilityTracker on every get() from the
 * injected DisplayTracker, after first constructing an AdSessionInitializer from the held
 * AdProvider.
 */
package unnamed;

public final class ActivityViewabilityTrackerFactory implements Provider2 {
  private final InjectProvider adProviderHolder;
  private final InjectProvider displayTrackerProvider;

  public ActivityViewabilityTrackerFactory(final InjectProvider displayTrackerProvider, final InjectProvider adProviderHolder) {
    this.displayTrackerProvider = displayTrackerProvider;
    this.adProviderHolder = adProviderHolder;
  }

  @Override
  public final Object get() {
    DisplayTracker displayTracker = (DisplayTracker) displayTrackerProvider.get();
    AdProvider adProviderProvider = (AdProvider) ((ProviderHolder) adProviderHolder).holderProvider.get();
    // The initializer is not stored; only its construction happens here.
    new AdSessionInitializer(adProviderProvider);
    return new ActivityViewabilityTracker(displayTracker);
  }
}

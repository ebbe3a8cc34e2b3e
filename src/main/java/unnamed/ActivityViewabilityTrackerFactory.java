package unnamed;

public final class ActivityViewabilityTrackerFactory implements Provider2 {
  private final Provider3 adProviderHolder;
  private final Provider3 displayTrackerProvider;

  public ActivityViewabilityTrackerFactory(final Provider3 displayTrackerProvider, final Provider3 adProviderHolder) {
    this.displayTrackerProvider = displayTrackerProvider;
    this.adProviderHolder = adProviderHolder;
  }

  @Override
  public final Object get() {
    // Every get() builds a new tracker, which registers its own lifecycle callbacks.
    DisplayTracker displayTracker = (DisplayTracker) displayTrackerProvider.get();
    AdProvider adProviderProvider = (AdProvider) ((ProviderHolder) adProviderHolder).holderProvider.get();
    // Built and discarded; only what its constructor does takes effect.
    new AdSessionInitializer(adProviderProvider);
    return new ActivityViewabilityTracker(displayTracker);
  }
}

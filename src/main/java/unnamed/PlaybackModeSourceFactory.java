/*
 * Provider that creates a new PlaybackModeSource on each get() call from its two injected
 * providers.
 */
package unnamed;

public final class PlaybackModeSourceFactory implements Provider2 {
  public final InjectProvider sourceProvider;
  public final InjectProvider schedulerProvider;

  public PlaybackModeSourceFactory(
      InjectProvider sourceProvider, InjectProvider schedulerProvider) {
    this.sourceProvider = sourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    PlayerSource modeTracker = (PlayerSource) sourceProvider.get();
    Scheduler2 scheduler = (Scheduler2) schedulerProvider.get();
    // The constructor null-checks both values, so a provider returning null fails here.
    return new PlaybackModeSource(modeTracker, scheduler);
  }
}

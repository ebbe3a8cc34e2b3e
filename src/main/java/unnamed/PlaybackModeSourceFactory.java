package unnamed;

public final class PlaybackModeSourceFactory implements Provider2 {
  public final ProviderSource sourceProvider;
  public final ProviderSource schedulerProvider;

  public PlaybackModeSourceFactory(
      ProviderSource sourceProvider, ProviderSource schedulerProvider) {
    this.sourceProvider = sourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    PlayerSource modeTracker = (PlayerSource) sourceProvider.get();
    Scheduler2 scheduler = (Scheduler2) schedulerProvider.get();
    return new PlaybackModeSource(modeTracker, scheduler);
  }
}

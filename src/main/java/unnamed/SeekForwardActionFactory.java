package unnamed;

public final class SeekForwardActionFactory implements Provider2 {
  private final ProviderSource contextProvider;
  private final ProviderSource sessionProvider;
  private final ProviderSource sourceFactoryProvider;
  private final ProviderSource sourceProvider;
  private final ProviderSource keyFactoryProvider;

  public SeekForwardActionFactory(
      ProviderSource contextProvider,
      ProviderSource sessionProvider,
      ProviderSource sourceFactoryProvider,
      ProviderSource sourceProvider,
      ProviderSource keyFactoryProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.sourceProvider = sourceProvider;
    this.keyFactoryProvider = keyFactoryProvider;
  }

  @Override
  public final SeekForwardAction get() {
    // These casts require these exact provider classes; any other implementation fails with
    // ClassCastException at get().
    PlaybackModeSourceFactory sourceFactory = (PlaybackModeSourceFactory) sourceFactoryProvider;
    PlayerSource modeTracker = (PlayerSource) sourceFactory.sourceProvider.get();
    Scheduler2 scheduler = (Scheduler2) sourceFactory.schedulerProvider.get();
    PlaybackModeSource playbackModeSource = new PlaybackModeSource(modeTracker, scheduler);
    PlayerSource modeTracker2 = (PlayerSource) sourceProvider.get();
    EnumMapSource iconSource =
        ((ProfileComponentProvider) ((HolderFactory3) keyFactoryProvider).provider).get();
    // A new icon map is made for each action.
    PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconSource);
    return new SeekForwardAction(contextProvider, sessionProvider, playbackModeSource, modeTracker2, playbackIconMap);
  }
}

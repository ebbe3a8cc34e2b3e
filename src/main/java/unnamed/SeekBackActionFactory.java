package unnamed;

public final class SeekBackActionFactory implements Provider2 {
  public final ProviderSource contextProvider;
  public final ProviderSource sessionProvider;
  public final ProviderSource sourceFactoryProvider;
  public final ProviderSource keyProvider;

  public SeekBackActionFactory(
      ProviderSource contextProvider,
      ProviderSource sessionProvider,
      ProviderSource sourceFactoryProvider,
      ProviderSource keyProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public final Object get() {
    // These casts assume concrete provider types; a different ProviderSource implementation fails
    // with ClassCastException.
    PlaybackModeSourceFactory sourceFactory = (PlaybackModeSourceFactory) sourceFactoryProvider;
    // Repeats PlaybackModeSourceFactory.get() inline instead of calling it, so both providers are
    // resolved here on each call.
    PlayerSource modeTracker = (PlayerSource) sourceFactory.sourceProvider.get();
    Scheduler2 scheduler = (Scheduler2) sourceFactory.schedulerProvider.get();
    PlaybackModeSource playbackModeSource = new PlaybackModeSource(modeTracker, scheduler);
    // Each action gets its own icon map.
    EnumMapSource iconSource =
        ((ProfileComponentProvider) ((HolderFactory3) keyProvider).provider).get();
    PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconSource);
    return new SeekBackAction(
        contextProvider, sessionProvider, playbackModeSource, playbackIconMap);
  }
}

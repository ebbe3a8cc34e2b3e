/*
 * Builds a new SeekBackAction on each get() call. It takes a new PlaybackModeSource from the
 * source factory's inner providers and an icon map from the key provider's component, and passes
 * the context and session providers through unchanged.
 */
package unnamed;

public final class SeekBackActionFactory implements Provider2 {
  public final InjectProvider contextProvider;
  public final InjectProvider sessionProvider;
  public final InjectProvider sourceFactoryProvider;
  public final InjectProvider keyProvider;

  public SeekBackActionFactory(
      InjectProvider contextProvider,
      InjectProvider sessionProvider,
      InjectProvider sourceFactoryProvider,
      InjectProvider keyProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public final Object get() {
    // sourceFactoryProvider must be a PlaybackModeSourceFactory. Its two inner providers are read
    // directly, which gives the same result as calling its get().
    PlaybackModeSourceFactory sourceFactory = (PlaybackModeSourceFactory) sourceFactoryProvider;
    PlayerSource modeTracker = (PlayerSource) sourceFactory.sourceProvider.get();
    Scheduler2 scheduler = (Scheduler2) sourceFactory.schedulerProvider.get();
    PlaybackModeSource playbackModeSource = new PlaybackModeSource(modeTracker, scheduler);
    // keyProvider must be a HolderFactory3 whose provider is a ProfileComponentProvider. Any other
    // type throws ClassCastException.
    EnumMapSource iconSource =
        ((ProfileComponentProvider) ((HolderFactory3) keyProvider).provider).get();
    PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconSource);
    // The providers are passed as they are, not resolved, so the action fetches the holder and
    // controller only when it seeks.
    return new SeekBackAction(
        contextProvider, sessionProvider, playbackModeSource, playbackIconMap);
  }
}

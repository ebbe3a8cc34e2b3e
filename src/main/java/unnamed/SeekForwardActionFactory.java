/*
 * Builds a new SeekForwardAction on each get() call from a new PlaybackModeSource, a separate
 * PlayerSource and an icon map.
 */
package unnamed;

public final class SeekForwardActionFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider sessionProvider;
  private final InjectProvider sourceFactoryProvider;
  private final InjectProvider sourceProvider;
  private final InjectProvider keyFactoryProvider;

  public SeekForwardActionFactory(
      InjectProvider contextProvider,
      InjectProvider sessionProvider,
      InjectProvider sourceFactoryProvider,
      InjectProvider sourceProvider,
      InjectProvider keyFactoryProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.sourceProvider = sourceProvider;
    this.keyFactoryProvider = keyFactoryProvider;
  }

  @Override
  public final SeekForwardAction get() {
    // sourceFactoryProvider must be a PlaybackModeSourceFactory. Its inner providers are read
    // directly instead of calling its get().
    PlaybackModeSourceFactory sourceFactory = (PlaybackModeSourceFactory) sourceFactoryProvider;
    PlayerSource modeTracker = (PlayerSource) sourceFactory.sourceProvider.get();
    Scheduler2 scheduler = (Scheduler2) sourceFactory.schedulerProvider.get();
    PlaybackModeSource playbackModeSource = new PlaybackModeSource(modeTracker, scheduler);
    // This value is fetched independently of the source factory, so it can be a different
    // PlayerSource instance from the one wrapped above.
    PlayerSource modeTracker2 = (PlayerSource) sourceProvider.get();
    // keyFactoryProvider must be a HolderFactory3 whose provider is a ProfileComponentProvider.
    EnumMapSource iconSource =
        ((ProfileComponentProvider) ((HolderFactory3) keyFactoryProvider).provider).get();
    PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconSource);
    return new SeekForwardAction(contextProvider, sessionProvider, playbackModeSource, modeTracker2, playbackIconMap);
  }
}

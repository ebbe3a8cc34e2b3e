package unnamed;

public final class PlaybackEventRouterFactory implements Provider2 {
  private final Dependency eventBus;
  private final Dependency appComponents;
  private final Dependency mediaStateHolder;
  private final Dependency playbackController;
  private final Dependency uiStreams;
  private final Dependency thumbnailController;
  private final Dependency executorHolder;
  private final Dependency sequencerStageEvents;
  private final Dependency sequencerHasPreviousNextEvents;
  private final Dependency playbackRateEvents;
  private final Dependency feedStreams;
  private final Dependency loaders;
  private final Dependency provider;
  private final Dependency playerProvider;

  public PlaybackEventRouterFactory(
      Dependency playbackController,
      Dependency uiStreams,
      Dependency thumbnailController,
      Dependency executorHolder,
      Dependency feedStreams,
      Dependency playbackRateEvents,
      Dependency sequencerStageEvents,
      Dependency sequencerHasPreviousNextEvents,
      Dependency eventBus,
      Dependency appComponents,
      Dependency mediaStateHolder,
      Dependency loaders,
      Dependency playerProvider,
      Dependency provider) {
    this.playbackController = playbackController;
    this.uiStreams = uiStreams;
    this.thumbnailController = thumbnailController;
    this.executorHolder = executorHolder;
    this.feedStreams = feedStreams;
    this.playbackRateEvents = playbackRateEvents;
    this.sequencerStageEvents = sequencerStageEvents;
    this.sequencerHasPreviousNextEvents = sequencerHasPreviousNextEvents;
    this.eventBus = eventBus;
    this.appComponents = appComponents;
    this.mediaStateHolder = mediaStateHolder;
    this.loaders = loaders;
    this.playerProvider = playerProvider;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Each call builds a new router and a new listener and subscribes them again.
    final PlaybackController5 controller = (PlaybackController5) playbackController.get();
    final PlaybackStreams streams = (PlaybackStreams) uiStreams.get();
    final ThumbnailController thumbnails = (ThumbnailController) thumbnailController.get();
    // The executor holder is fetched but not passed on.
    executorHolder.get();
    final PlaybackEventRouter eventHandler =
        new PlaybackEventRouter(
            controller,
            streams,
            thumbnails,
            (FeedStreams) feedStreams.get(),
            (Observable2) playbackRateEvents.get(),
            (Observable2) sequencerStageEvents.get(),
            (Observable2) sequencerHasPreviousNextEvents.get(),
            (EventBus) eventBus.get(),
            (AppComponents) appComponents.get(),
            (MediaStateHolder) mediaStateHolder.get(),
          (LoaderSet) loaders.get(),
          playerProvider,
            provider);
    // Subscriptions or bus registration happen here, before the router is returned. The router is
    // wired before any caller holds it.
    eventHandler.listener.onItem(eventHandler.eventBus, eventHandler);
    return eventHandler;
  }
}

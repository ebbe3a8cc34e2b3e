/*
 * Builds a PlaybackEventRouter from injected providers and wires it up before returning it. get
 * resolves one instance from most providers and constructs the router, which picks its listener by
 * an experiment flag. It then calls that listener's onItem with the router's bus and the router
 * itself, so the event wiring exists before the caller receives the router. The player and last
 * providers are passed on unresolved.
 */
package unnamed;

public final class PlaybackEventRouterFactory implements Provider2 {
  private final InjectProvider eventBus;
  private final InjectProvider appComponents;
  private final InjectProvider mediaStateHolder;
  private final InjectProvider playbackController;
  private final InjectProvider uiStreams;
  private final InjectProvider thumbnailController;
  private final InjectProvider executorHolder;
  private final InjectProvider sequencerStageEvents;
  private final InjectProvider sequencerHasPreviousNextEvents;
  private final InjectProvider playbackRateEvents;
  private final InjectProvider feedStreams;
  private final InjectProvider loaders;
  /**
   * Passed unresolved to the router as its onesie-eligibility provider.
   */
  private final InjectProvider provider;
  /**
   * Passed unresolved to the router, which reads the display mode from it on each video-stage
   * event.
   */
  private final InjectProvider playerProvider;

  public PlaybackEventRouterFactory(
      InjectProvider playbackController,
      InjectProvider uiStreams,
      InjectProvider thumbnailController,
      InjectProvider executorHolder,
      InjectProvider feedStreams,
      InjectProvider playbackRateEvents,
      InjectProvider sequencerStageEvents,
      InjectProvider sequencerHasPreviousNextEvents,
      InjectProvider eventBus,
      InjectProvider appComponents,
      InjectProvider mediaStateHolder,
      InjectProvider loaders,
      InjectProvider playerProvider,
      InjectProvider provider) {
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
    // Every call builds a new router, so each router gets its own subscriptions or bus
    // registration.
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
    // The listener's onItem connects the router to its event sources. For the legacy listener,
    // that means stream subscriptions or bus registration, plus fullscreen forwarding.
    eventHandler.listener.onItem(eventHandler.eventBus, eventHandler);
    return eventHandler;
  }
}

package unnamed;

import android.graphics.Bitmap;

import javax.inject.Provider;

/**
 * Routes {@link PlaybackUi} calls and playback events to a {@link ThumbnailCallbacks}
 * chosen by an experiment flag.
 */
public final class PlaybackEventRouter implements PlaybackUi {
  /**
   * Holds the flags used to pick the listener and the extra flags used to skip inline video stage
   * events.
   */
  private final AppComponents experimentsHolder;

  private final Provider playerProvider;
  /**
   * Public so the factory can hand the bus to listener.onItem.
   */
  public final EventBus eventBus;
  /**
   * Chosen once in the constructor. Changing flag 45737166 later does not switch an existing
   * router.
   */
  public final ThumbnailCallbacks listener;

  static {
    // Built eagerly; the result is not kept.
    ImmutableValueSet.of(0, 4, 5, 6, 9, 7, new Integer[0]);
  }

  protected PlaybackEventRouter(
      PlaybackController5 playbackStateHolder,
      PlaybackStreams uiModule,
      ThumbnailController playbackStateController,
      FeedStreams feedStreams,
      Observable2 playbackRateChanges,
      Observable2 sequencerStageChanges,
      Observable2 sequencerPreviousNextStateChanges,
      EventBus eventBus,
      AppComponents experimentsHolder,
      MediaStateHolder uiHolder,
      LoaderSet loaderSet,
      Provider playerProvider,
      Provider onesieEligibilityProvider) {
    this.eventBus = eventBus;
    this.experimentsHolder = experimentsHolder;
    this.playerProvider = playerProvider;
    // PlaybackEventHandler3 also receives the loader set and the player provider. The legacy
    // handler needs neither.
    if (isFlagEnabled(experimentsHolder.flags, 45737166L)) {
      this.listener =
          new PlaybackEventHandler3(
              playbackStateHolder,
              uiModule,
              playbackStateController,
              feedStreams,
              playbackRateChanges,
              sequencerStageChanges,
              sequencerPreviousNextStateChanges,
              experimentsHolder,
              uiHolder,
              loaderSet,
              playerProvider,
              onesieEligibilityProvider);
    } else {
      this.listener =
          new LegacyPlaybackEventHandler(
              playbackStateHolder,
              uiModule,
              playbackStateController,
              feedStreams,
              playbackRateChanges,
              sequencerStageChanges,
              sequencerPreviousNextStateChanges,
              experimentsHolder,
              uiHolder,
              onesieEligibilityProvider);
    }
  }

  /** Returns whether the boolean experiment flag {@code flagId} is set in {@code flagSource}. */
  private static boolean isFlagEnabled(FlagSource flagSource, long flagId) {
    // Same lookup as in LegacyPlaybackEventHandler: no provider, an absent flag, or a kind other
    // than 1 means off.
    final FlagConfigProvider configProvider = flagSource.configProvider;
    if (configProvider == null) {
      return false;
    }
    ExperimentConfig overrides = configProvider.getConfig().overrides;
    if (overrides == null) {
      overrides = ExperimentConfig.DEFAULT_INSTANCE;
    }
    final ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(flagId);
    return flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
  }

  @Override
  public void showBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
    listener.onBitmaps(bitmap1, bitmap2);
  }

  @Override
  public void showMessage(CharSequence charSequence) {
    listener.onMessage(charSequence);
  }

  @Override
  public void showPair(Bitmap bitmap, Bitmap bitmap2) {
    listener.onPair(bitmap, bitmap2);
  }

  @Override
  public void showItems(ThumbnailList thumbnails2) {
    listener.onItems(thumbnails2);
  }

  @Override
  public void showTitle(CharSequence charSequence) {
    listener.onTitle(charSequence);
  }

  @Override
  public void showFooter(DisabledEvent disabledEvent) {
    listener.onFooter(disabledEvent);
  }

  @Override
  public void showHeader(HeaderEvent headerEvent) {
    listener.onHeader(headerEvent);
  }

  /**
   * Forwards a {@link FormatStreamChangeEvent} to the listener.
   */
  @Subscribe
  public void handleFormatStreamChangeEvent(FormatStreamChangeEvent msg) {
    listener.onResultB(msg);
  }

  /**
   * Forwards a playback rate change to the listener.
   */
  @Subscribe
  protected void handlePlaybackRateChangedEvent(FloatHolder msg) {
    listener.onResultC(msg);
  }

  /**
   * Resets the listener's playback state on a playback service exception.
   */
  @Subscribe
  protected void handlePlaybackServiceException(CaptionEvent playbackServiceException) {
    // The exception's contents are not read; any such event triggers a reset.
    listener.onReset();
  }

  /**
   * Forwards the sequencer's previous/next state to the listener.
   */
  @Subscribe
  protected void handleSequencerHasPreviousNextEvent(TripleFlagState sequencerHasPreviousNextEvent) {
    listener.onResultD(sequencerHasPreviousNextEvent);
  }

  /**
   * Forwards a {@link SequencerStageEvent} to the listener.
   */
  @Subscribe
  protected void handleSequencerStageEvent(SequencerStageEvent sequencerStageEvent) {
    listener.onResultE(sequencerStageEvent);
  }

  /**
   * Forwards a {@link VideoStageChangedEvent} to the listener inside a trace section.
   */
  @Subscribe
  protected void handleVideoStageEvent(VideoStageChangedEvent videoStage) {
      // Skip video stage events while playing inline in the feed
      if (isFlagEnabled(experimentsHolder.extraFlags, 45822851L)
              && ((PlayerViewState) playerProvider.get()).getDisplayMode() == FeedMode.INLINE_IN_FEED) {
          return;
      }
      // The listener opens its own "PCU" section inside this one.
      try (TraceCloseable ignored1 = TraceSections.startNamedSection(
              WatchTraceEvent.EVENT_BUS_HANDLE_VIDEO_STAGE_EVENT,
              TraceArgs.withTag(new MeasurementEventName("PCUI"), videoStage != null ? videoStage.videoCpn : null)
      )) {
          listener.onResultF(videoStage);
      }
  }

  /**
   * Forwards a video time event to the listener inside a trace section.
   */
  @Subscribe
  protected void handleVideoTimeEvent(TimingSnapshot videoTimeEvent) {
      try (TraceCloseable ignored1 = TraceSections.startNamedSection(
              WatchTraceEvent.EVENT_BUS_HANDLE_VIDEO_TIME_EVENT,
              TraceArgs.withTag(new MeasurementEventName("PCUI"), videoTimeEvent != null ? videoTimeEvent.cpn : null)
      )) {
          listener.onResultG(videoTimeEvent);
      }
  }

  /**
   * Forwards a {@link YouTubePlayerStateEvent} to the listener.
   */
  @Subscribe
  protected void handleYouTubePlayerStateEvent(YouTubePlayerStateEvent playerStateEvent) {
    listener.onResultH(playerStateEvent);
  }
}

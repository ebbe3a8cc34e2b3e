/*
 * Turns playback events, sequencer state and UI calls into updates of the MediaState held by
 * uiHolder. onItem wires the input. With one experiment flag set, it subscribes the router's
 * handler methods to the injected feeds and observables; otherwise it registers the router on the
 * event bus. The router then calls back into the onResult methods here. Header, footer and
 * previous/next state are cached in fields so that updateControlsState can recompute both control
 * flags from whichever arrived. Video-stage events set playbackLoaded and isLive, which gate later
 * player-state and time updates, and multi-field updates are wrapped in beginUpdate/commitUpdate.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;

import j$.time.Duration;
import j$.util.Optional;

import javax.inject.Provider;

/**
 * Applies playback events and {@link PlaybackUi} calls to the {@link MediaState} held in
 * {@link MediaStateHolder}.
 */
final class LegacyPlaybackEventHandler implements ThumbnailCallbacks {
  private final PlaybackController5 playbackStateHolder;
  private final PlaybackStreams uiModule;
  private final ThumbnailController playbackStateController;
  private final FeedStreams feedStreams;
  private final Observable2 playbackRateEvents;
  private final Observable2 sequencerStageEvents;
  private final Observable2 sequencerHasPreviousNextEvents;
  private final AppComponents appComponents;
  private final MediaStateHolder uiHolder;
  private final Provider onesieEligibilityProvider;

  /**
   * Latest previous/next state from onResultD. While it is null, both values derived from it in
   * updateControlsState are false.
   */
  private TripleFlagState flagState;
  /**
   * When set, the header and footer events override the values derived from flagState in
   * updateControlsState. They are also mirrored onto playbackStateHolder.
   */
  private HeaderEvent headerEvent;
  private DisabledEvent disabledEvent;
  /**
   * Reassigned on every video-stage event. While it is false, onResultH drops player states.
   */
  private boolean playbackLoaded;
  /**
   * True from an INTERSTITIAL_PLAYING stage until the next READY stage that carries a response,
   * and only while the flag checked in onResultF is on.
   */
  private boolean interstitialPlaying;
  /**
   * Copied from each video-stage event. onResultG reads it to decide whether time events also set
   * the duration.
   */
  private boolean isLive;

  public LegacyPlaybackEventHandler(
      PlaybackController5 playbackStateHolder,
      PlaybackStreams uiModule,
      ThumbnailController playbackStateController,
      FeedStreams feedStreams,
      Observable2 playbackRateChanges,
      Observable2 sequencerStageChanges,
      Observable2 sequencerPreviousNextStateChanges,
      AppComponents appComponents,
      MediaStateHolder uiHolder,
      Provider onesieEligibilityProvider) {
    this.playbackStateHolder = playbackStateHolder;
    this.uiModule = uiModule;
    this.playbackStateController = playbackStateController;
    this.appComponents = appComponents;
    this.uiHolder = uiHolder;
    this.sequencerStageEvents = sequencerStageChanges;
    this.sequencerHasPreviousNextEvents = sequencerPreviousNextStateChanges;
    this.playbackRateEvents = playbackRateChanges;
    this.feedStreams = feedStreams;
    this.onesieEligibilityProvider = onesieEligibilityProvider;
  }

  @Override
  public void onReset() {
    // Reached from the router's playback-service-exception handler. It writes the state directly,
    // without the playbackLoaded check used by onResultH.
    uiHolder.state.setState(8);
  }

  @Override
  public void onHeader(HeaderEvent headerEvent) {
    this.headerEvent = headerEvent;
    playbackStateHolder.header = headerEvent;
    // Recomputing after the field is stored lets the new header take effect at once.
    updateControlsState();
  }

  @Override
  public void onFooter(DisabledEvent disabledEvent) {
    this.disabledEvent = disabledEvent;
    playbackStateHolder.disabled = disabledEvent;
    updateControlsState();
  }

  /**
   * Update controls visible state
   */
  private void updateControlsState() {
    // Example: flagState has enabled=true and live=false, header is null, and the footer has
    // enabled=false. This gives setControlsEnabled(true, false).
    boolean enabled =
        (flagState != null) && flagState.enabled;
    boolean showDisabled = (flagState != null) && flagState.live;
    uiHolder.state.setControlsEnabled(
        headerEvent != null ? headerEvent.enabled : enabled,
        disabledEvent != null ? disabledEvent.enabled : showDisabled);
  }

  @Override
  public void onTitle(CharSequence str) {
  }

  @Override
  public void onBitmaps(Bitmap pair1, Bitmap pair2) {
    uiHolder.state.setThumbnails(pair1, pair2);
  }

  @Override
  public void onMessage(CharSequence str) {
  }

  @Override
  public void onPair(Bitmap first, Bitmap second) {
  }

  @Override
  public void onItems(ThumbnailList thumbnails) {
  }

  @Override
  public void onResultA(VolumeChangedEvent event) {
    uiHolder.state.setVolume(event.value);
  }

  @Override
  public void onResultB(FormatStreamChangeEvent formatStreamChangeEvent) {
    FormatStreamModel formatStreamModel = formatStreamChangeEvent.format;
    // Events without a format leave the last resolution in place.
    if (formatStreamModel != null) {
      uiHolder.state.setResolution(
          formatStreamModel.dimensions.width, formatStreamModel.dimensions.height);
    }
  }

  @Override
  public void onResultC(FloatHolder event) {
    uiHolder.state.setPlaybackRate(event.value);
  }

  @Override
  public void onResultD(TripleFlagState sequencerHasPreviousNextEvent) {
    flagState = sequencerHasPreviousNextEvent;
    // Recomputing picks up the new flags unless a header or footer event overrides them.
    updateControlsState();
  }

  @Override
  public void onResultE(SequencerStageEvent event) {
    // Only VIDEO_WATCH_LOADED events with a watch-next response touch the title. All other events
    // return before any state changes.
    if (event.stage != PlayerEventType.VIDEO_WATCH_LOADED || event.watchNextResponse == null) {
      return;
    }
    final WatchNextResponseModel response = event.watchNextResponse;
    // An empty response title also ends processing, so the subtitle stays as it was too.
    if (TextUtils.isEmpty(response.title)) {
      return;
    }
    final ExperimentFlagContent content;
    final WatchNextRequest2 watchNextResponse = response.response;
    // Bit 0x4000 selects the overlay extension as the content source; otherwise the container's
    // data is used, and its extension only when that data has bit 0x8. A null holder falls back to
    // its DEFAULT, and a kind other than 61479009 yields ExperimentFlagContent.DEFAULT. Content is
    // null only on the path where the data lacks bit 0x8.
    if ((watchNextResponse.bits & 0x4000) != 0) {
      OverlayExtension overlayExt = watchNextResponse.overlayExt;
      if (overlayExt == null) {
        overlayExt = OverlayExtension.DEFAULT;
      }
      content = overlayExt.kind == 61479009 ? (ExperimentFlagContent) overlayExt.value : ExperimentFlagContent.DEFAULT;
    } else {
      final WatchNextData watchNextData;
      WatchNextContainer container = watchNextResponse.container;
      if (container == null) {
        container = WatchNextContainer.DEFAULT;
      }
      // A container of any other kind yields WatchNextData.DEFAULT, whose bits then decide the
      // branch below.
      watchNextData = container.kind == 51779735 ? (WatchNextData) container.value : WatchNextData.DEFAULT;
      if ((watchNextData.bits & 0x8) != 0) {
        ExtensionField extension = watchNextData.extension;
        if (extension == null) {
          extension = ExtensionField.DEFAULT;
        }
        content = extension.kind == 61479009 ? (ExperimentFlagContent) extension.value : ExperimentFlagContent.DEFAULT;
      } else {
        content = null;
      }
    }
    CharSequence spanned;
    if (content == null) {
      spanned = null;
    } else {
      final TextContent formattedString2;
      final TextContent title;
      // The title is read only when bit 4 is set, and the subtitle below only when bit 0x10 is
      // set. A set bit with a null field yields TextContent.DEFAULT_INSTANCE instead of null.
      if ((content.bits & 4) != 0) {
        if (content.title == null) {
          title = TextContent.DEFAULT_INSTANCE;
        } else {
          title = content.title;
        }
        formattedString2 = title;
      } else {
        formattedString2 = null;
      }
      spanned = FormattedStringUtils.buildSpanned(formattedString2, null, null, null);
    }
    Spanned spanned2;
    if (content == null) {
      spanned2 = null;
    } else {
      final TextContent formattedString;
      final TextContent subtitle;
      if ((content.bits & 0x10) != 0) {
        if (content.subtitle == null) {
          subtitle = TextContent.DEFAULT_INSTANCE;
        } else {
          subtitle = content.subtitle;
        }
        formattedString = subtitle;
      } else {
        formattedString = null;
      }
      spanned2 = FormattedStringUtils.buildSpanned(formattedString, null, null, null);
    }
    // Falling back to the player response title drops the subtitle.
    if (TextUtils.isEmpty(spanned) && event.playerResponse != null) {
      spanned = event.playerResponse.getLiveUrl();
      spanned2 = null;
    }
    // Title and subtitle are always set together. For example, when content is null and the event
    // has no player response, both are set to null.
    uiHolder.state.setTitleAndSubtitle(spanned, spanned2);
  }

  @Override
  public void onResultF(VideoStageChangedEvent videoStageChangedEvent) {
    // The trace section encloses all stage handling and is closed even if a step throws. The event
    // is null-checked only for the trace tag; the body below requires a non-null event.
    try (TraceCloseable unused =
             TraceSections.startNamedSection(
                 WatchTraceEvent.EVENT_BUS_HANDLE_VIDEO_STAGE_EVENT,
                 TraceArgs.withTag(
                     new MeasurementEventName("PCU"),
                     videoStageChangedEvent != null ? videoStageChangedEvent.videoCpn : null))) {
      // This depends on the declaration order of VideoStage. Every stage declared after
      // PLAYBACK_LOADED also counts as loaded.
      boolean newPlaybackLoaded =
          videoStageChangedEvent.stage.ordinal() >= VideoStage.PLAYBACK_LOADED.ordinal();
      // The comparison uses ordinals, so the value is true for PLAYBACK_LOADED and every stage
      // declared after it.
      playbackLoaded = newPlaybackLoaded;

      final boolean live = videoStageChangedEvent.live;
      isLive = live;
      final PlayerResponseModel videoResponse = videoStageChangedEvent.videoResponse;
      // NEW resets the media state and clears the header and footer on playbackStateHolder.
      if (videoStageChangedEvent.stage == VideoStage.NEW) {
        uiHolder.state.reset();
        playbackStateHolder.header = null;
        playbackStateHolder.disabled = null;
      } else if (videoStageChangedEvent.stage == VideoStage.PLAYBACK_LOADED
          && videoResponse != null) {
        final MediaState mediaState = uiHolder.state;
        // All PLAYBACK_LOADED updates are batched between beginUpdate and commitUpdate.
        mediaState.beginUpdate();
        // When parsing the playback context succeeds, the duration comes from the parsed player
        // config, with DEFAULT used for a null config; otherwise it comes from the response. For
        // example, 95 seconds becomes 95000 ms.
        final ParsedPlayerResponse parsedPlayerResponse =
            ParsedPlayerResponse.parse(videoResponse.getPlaybackContext(), 0L, null);
        if (parsedPlayerResponse != null) {
          final PlayerConfig playerConfig =
              ((PlayerResponseModelImpl) parsedPlayerResponse.playerResponse).proto.playerConfig;
          mediaState.setDuration(
              Duration.ofSeconds(
                  (int)
                      (playerConfig == null ? PlayerConfig.DEFAULT : playerConfig).durationSeconds)
                  .toMillis());
        } else {
          mediaState.setDuration(Duration.ofSeconds(videoResponse.getDurationSeconds()).toMillis());
        }
        mediaState.setLive(!live || videoResponse.isLiveLowLatency());
        mediaState.setTitleAndSubtitle(videoResponse.getLiveUrl(), null);
        mediaState.setVideoId(videoResponse.getOfflineInfo());
        // z1 is true when the playback context has the checked flag or the eligibility provider
        // accepts the response with argument 1. It goes to pickAndLoad with the same id passed to
        // setVideoId.
        final boolean z1 =
            PlayerResponseChecks.hasFlagEnabled(videoResponse.getPlaybackContext())
                || ((OnesieEligibility)
                        onesieEligibilityProvider.get())
                    .isEligible(videoResponse, 1);
        this.playbackStateController.pickAndLoad(
            videoResponse.getOfflineInfo(), Optional.of(z1));
        mediaState.commitUpdate();
      }
        // Both interstitial branches use the same experiment flag and run after the stage branches
        // above. INTERSTITIAL_PLAYING forces live off and remembers it; a later READY event with a
        // response restores live using the PLAYBACK_LOADED expression.
        if (isFlagEnabled(appComponents.flags, 45645426L) && videoStageChangedEvent.stage == VideoStage.INTERSTITIAL_PLAYING) {
            interstitialPlaying = true;
            final MediaState mediaState = uiHolder.state;
            mediaState.beginUpdate();
            mediaState.setLive(false);
            mediaState.commitUpdate();
        } else if (isFlagEnabled(appComponents.flags, 45645426L) && videoStageChangedEvent.stage == VideoStage.READY
                && videoResponse != null && interstitialPlaying) {
            interstitialPlaying = false;
            // Restore the live state that was cleared while the interstitial played
            final MediaState mediaState = uiHolder.state;
            mediaState.beginUpdate();
            mediaState.setLive(!live || videoResponse.isLiveLowLatency());
            mediaState.commitUpdate();
        }
    }
  }

  @Override
  public void onResultG(TimingSnapshot event) {
    final MediaState newVideoTimeEvent = uiHolder.state;
    // The position is updated on every time event.
    newVideoTimeEvent.setPosition(event.startTimeMs);
      // Time events replace the duration only during live playback with this flag on. Otherwise
      // the duration set at PLAYBACK_LOADED stays.
      if (isFlagEnabled(appComponents.flags, 45679445L) && isLive) {
          newVideoTimeEvent.setDuration(event.durationMs);
      }
  }

  @Override
  public void onResultH(YouTubePlayerStateEvent event) {
    // Player states that arrive before the stage reaches PLAYBACK_LOADED are dropped.
    if (playbackLoaded) {
      uiHolder.state.setState(event.state);
    }
  }

  @Override
  public void onItem(EventBus eventBus2, PlaybackEventRouter eventBus) {
      // With the flag on, each stream is wired to one router handler. playbackRateEvents feeds
      // handlePlaybackServiceException, which resets state, while rate changes come from
      // mergedFeed. With the flag off, the router is registered on eventBus2 under its class and
      // the default key.
      if (isFlagEnabled(appComponents.flags, 45673165L)) {
          final FeedStreams feedStreams = this.feedStreams;
          subscribeWrapped(
                  new ObservableFromSource(feedStreams.primaryFeed),
                  event -> eventBus.handleFormatStreamChangeEvent((FormatStreamChangeEvent) event));
          subscribe(
                  sequencerStageEvents,
                  event -> eventBus.handleSequencerStageEvent((SequencerStageEvent) event));
          subscribe(
                  sequencerHasPreviousNextEvents,
                  event -> eventBus.handleSequencerHasPreviousNextEvent((TripleFlagState) event));
          // Time events pass through a TaggedEventConsumer tagged "PCUDLI".
          subscribeWrapped(
                  new ObservableFromSource(feedStreams.secondaryFeed),
                  new TaggedEventConsumer(
                          event -> eventBus.handleVideoTimeEvent((TimingSnapshot) event), "PCUDLI"));
          subscribeWrapped(
                  new ObservableFromSource(feedStreams.mergedFeed),
                  event -> eventBus.handlePlaybackRateChangedEvent((FloatHolder) event));
          subscribe(
                  playbackRateEvents,
                  event -> eventBus.handlePlaybackServiceException((CaptionEvent) event));
          subscribeWrapped(
                  new ObservableFromSource(feedStreams.tertiaryFeed),
                  event -> eventBus.handleYouTubePlayerStateEvent((YouTubePlayerStateEvent) event));
          subscribeWrapped(
                  new ObservableFromSource(feedStreams.alphaFeed),
                  event -> eventBus.handleVideoStageEvent((VideoStageChangedEvent) event));
      } else {
          eventBus2.register(eventBus, eventBus.getClass(), EventBus.defaultKey);
      }
    // Fullscreen events are forwarded whichever branch ran.
    subscribe(uiModule.fullscreenEvents, new EventForwarder(eventBus));
  }

  /** Returns whether the boolean experiment flag {@code flagId} is set in {@code flagSource}. */
  private static boolean isFlagEnabled(FlagSource flagSource, long flagId) {
    // Without a config provider, every flag reads as off.
    final FlagConfigProvider configProvider = flagSource.configProvider;
    if (configProvider == null) {
      return false;
    }
    ExperimentConfig overrides = configProvider.getConfig().overrides;
    if (overrides == null) {
      // A null overrides config falls back to the default instance, whose flags map is then
      // searched.
      overrides = ExperimentConfig.DEFAULT_INSTANCE;
    }
    final ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(flagId);
    // A flag counts as on only when it is present, holds the value case 1, and that value is true.
    return flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
  }

  /** Subscribes {@code onNext} to the source of {@code observable} through a {@link SourceObserver}. */
  private static void subscribeWrapped(ObservableFromSource observable, ValueConsumer onNext) {
    // The observer is handed to the source wrapped in a SourceObserver. A NullPointerException
    // from subscribing is rethrown unchanged. Any other throwable first goes through
    // Exceptions.throwIfFatal, is then reported to ErrorReporter6, and is rethrown as a
    // NullPointerException with the original as its cause.
    final CallbackObserver observer =
        new CallbackObserver(onNext, bvnb.e, bvnb.c);
    try {
      observable.source.subscribe(new SourceObserver(observer));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
  }

  /** Subscribes {@code onNext} directly to {@code observable}. */
  private static void subscribe(Observable2 observable, ValueConsumer onNext) {
    // Error handling is the same as in subscribeWrapped. Here the observer is passed straight to
    // the observable's subscribeActual.
    final bwhv observer =
        new bwhv(onNext, bvnb.e, bvnb.c);
    try {
      observable.subscribeActual(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
  }
}

/*
 * Keeps at most one ad playback session in activeSession and routes player callbacks into it.
 * onAdLayoutChanged classifies the layout through AdSlotContext.resolveAdLayoutType and gates it
 * on slot settings or an active view trigger. It then releases any session for a different layout
 * and builds a PlayerAdPlayback for WATCH layouts. Later callbacks reach the session only when
 * their ad id or layout id matches it, and they update its tracking state; onAdSlotChanged
 * releases it. Many callbacks are empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Collection$_EL;
import j$.util.Optional;

/**
 * Controller that tracks the ad playback session of the current media layout and forwards player
 * events to it.
 */
public final class AdSlotController
    implements AdBreakLookup, AdEventSink, PlaybackProgressListener {

  /**
   * Supplies the ad player provider, the player state and the client config used when a session is
   * built.
   */
  private final AdSlotContext context;
  /**
   * Empty until onAdLayoutChanged builds a session; every callback filters on it, so none acts
   * while it is empty.
   */
  private Optional activeSession = Optional.empty();

  public AdSlotController(AdSlotContext context) {
    this.context = context;
  }

  @Override
  public Optional getAdBreaks() {
    // Gives the session's last tracking state; empty when there is no session or its state is
    // null.
    return activeSession.isPresent()
        ? Optional.ofNullable(((AbstractAdPlayback) activeSession.get()).state)
        : activeSession;
  }

  @Override
  public Optional findAdBreak(long absolutePositionMs, String adId) {
    // Only the active session can match, and only when adId equals its ad id; TextUtils.equals
    // also counts two nulls as equal.
    Optional candidate =
        activeSession
            .filter(playback -> TextUtils.equals(adId, ((AbstractAdPlayback) playback).adId));

    if (candidate.isPresent()) {
      AbstractAdPlayback playback = (AbstractAdPlayback) candidate.get();
      // Highest quartile (1 to 3) whose start the position has reached, or 0.
      int quartile = 3;
      // With durationMs 1000 and position 600: 600 < 750 drops to 2, 600 < 500 fails, so quartile
      // is 2; positions under 250 end at 0.
      while (quartile > 0 && absolutePositionMs < playback.durationMs * quartile / 4L) {
        quartile--;
      }
      TrackingState state = null;
      // Each quartile is tracked once: lastQuartile only rises, so a repeated or earlier position
      // returns empty instead of a new state.
      if (quartile != 0 && quartile > playback.lastQuartile) {
        playback.lastQuartile = quartile;
        // Assumes the matching session is a PlayerAdPlayback; any other subtype throws
        // ClassCastException.
        PlayerAdPlayback playerPlayback = (PlayerAdPlayback) playback;
        playerPlayback.state = playerPlayback.adSession.trackQuartile(quartile);
        state = playerPlayback.state;
      }
      return Optional.ofNullable(state);
    }
    return candidate;
  }

  @Override
  public void handleProgressEvent(AdPlaybackHandle playbackHandle, AdLayout adContext, int event) {
    // Matches by layout id, not ad id. Codes 4, 0 and 2 record ABANDON, COMPLETE and SKIP; any
    // other code does nothing.
    Optional playback = activeSession.filter(
        current -> TextUtils.equals(
            adContext.getLayoutId(), ((AbstractAdPlayback) current).adSlot.getLayoutId()));

    if (playback.isPresent()) {
      if (event == 4) {
        PlayerAdPlayback session = (PlayerAdPlayback) activeSession.get();
        session.state = session.adSession.adSlotImpl.recordEvent(FrameEventType.ABANDON);
      } else if (event == 0) {
        PlayerAdPlayback session = (PlayerAdPlayback) activeSession.get();
        session.state = session.adSession.adSlotImpl.recordEvent(FrameEventType.COMPLETE);
      } else if (event == 2) {
        PlayerAdPlayback session = (PlayerAdPlayback) activeSession.get();
        session.state = session.adSession.adSlotImpl.recordEvent(FrameEventType.SKIP);
      }
    }
  }

  @Override
  public void onPlaybackStopped() {}

  @Override
  public void onQuartileReached(String adId, int quartileIndex) {}

  @Override
  public void onPlaybackStateEvent(PlaybackStateEvent event) {}

  @Override
  public void onPlayerResponseEvent(PlayerResponseEvent event) {}

  @Override
  public void onVideoStageEvent(VideoStageEvent event) {}

  @Override
  public void onVideoTimeEvent(VideoTimeEvent event) {}

  @Override
  public void onAdBreakEnded(String adId) {
    Optional playback =
        activeSession.filter(
            current -> TextUtils.equals(adId, ((AbstractAdPlayback) current).adId));
    if (playback.isPresent()) {
      PlayerAdPlayback ads = (PlayerAdPlayback) playback.get();
      ActivityLifecycleTracker tracker = ads.adSession.adSlotImpl;
      // SUSPEND is recorded before ABANDON, and only the state returned for ABANDON is kept.
      tracker.recordEvent(FrameEventType.SUSPEND);
      ads.state = tracker.recordEvent(FrameEventType.ABANDON);
    }
  }

  @Override
  public void onSequencerEvent(SequencerEvent event) {}

  @Override
  public void onSequencerStageEvent(SequencerStageEvent event) {}

  @Override
  public void onSessionInitialized(SessionIdentity sessionIdentity, PlayerResponseModel playerResponse, AdInfo adInfo, String authHeader, String userAgent) {}

  @Override
  public void onWatchNextPayload(WatchNextResponseModel watchNextResponse, String referralCode, PlayerResponseModel playerResponse) {
    // No-op - watch-next payloads do not affect media slot lookup requests.
  }

  @Override
  public void onPlaybackStalled(int reason, String adId) {
    // The stall reason reaches the session only when the ad ids match.
    Optional playback =
        activeSession.filter(
            current -> TextUtils.equals(adId, ((AbstractAdPlayback) current).adId));
    if (playback.isPresent()) {
      ((AbstractAdPlayback) playback.get()).handleStall(reason);
    }
  }

  @Override
  public void onScreenModeChanged(ScreenMode previousMode, ScreenMode newMode, int previousValue, int newValue) {
    // No id check here: any active session receives the previous screen mode.
    Optional playback = activeSession;
    if (playback.isPresent()) {
      ((AbstractAdPlayback) playback.get()).onAppStateChanged(previousMode);
    }
  }

  @Override
  public void onPlaybackPaused() {}

  @Override
  public void onPlaybackEvent(String adId, long position, long bufferedPosition, long duration) {
    // Only the position is forwarded, as a seek on the matching session; the buffered position and
    // the duration are not used.
    Optional playback =
        activeSession.filter(
            current -> TextUtils.equals(adId, ((AbstractAdPlayback) current).adId));
    if (playback.isPresent()) {
      ((AbstractAdPlayback) playback.get()).seek(position);
    }
  }

  @Override
  public void onVideoSizeChanged(int width, int height) {}

  @Override
  public void onMuteChanged(boolean muted) {}

  @Override
  public void onPlaybackEnded() {}

  @Override
  public void onAdLayoutChanged(AdPlaybackHandle playbackHandle, AdLayout adContext) {
    // Empty for layouts that are neither WATCH nor REELS; those return without touching
    // activeSession.
    Optional layoutType =
        AdSlotContext.resolveAdLayoutType(
                playbackHandle, adContext);
    // WATCH and REELS are the only enum values, so this is true exactly when a layout type was
    // resolved.
    Boolean supportsPlayerAds =
        (Boolean) layoutType.map(
            type -> type == AdLayoutType.WATCH || type == AdLayoutType.REELS).orElse(Boolean.FALSE);
    if (supportsPlayerAds) {
      // A WATCH layout with enabled settings skips the trigger check. REELS layouts and disabled
      // WATCH layouts need an active view trigger in their logging data.
      if (layoutType.orElse(null) != AdLayoutType.WATCH
          || !((MediaAd) adContext.getClientMetadata().find(MediaAdMarker.class))
              .settingsHolder
              .getSettings()
              .enabled) {
        // Only continue when the layout carries an active view trigger.
        CompactList triggers = adContext.getLayoutLoggingData();
        // The logging data is cast to CompactArrayList, and the view covers only elements 0 to
        // size-1.
        CompactArrayList triggerArray = (CompactArrayList) triggers;
        int size = triggerArray.size;
        Object[] elements = triggerArray.elements;
        CompactArrayRange range = new CompactArrayRange(elements, 0, size);
        boolean shouldAllow =
            Collection$_EL.stream(new CompactListView(triggers, range))
                .anyMatch(new ActiveViewTriggerFilter());
        if (!shouldAllow) {
          return;
        }
      }
      // An event for the session's own layout keeps the session. A different layout releases the
      // old session before the new one is built, so a failed build leaves no session.
      if (activeSession.isPresent()) {
        boolean sameLayout =
            TextUtils.equals(
                adContext.getLayoutId(),
                ((AbstractAdPlayback) activeSession.get()).adSlot.getLayoutId());
        if (sameLayout) {
          return;
        }
        ((AbstractAdPlayback) activeSession.get()).release();
        activeSession = Optional.empty();
      }

      Optional nextSlot;
      // Resolved again from the same inputs, so it matches layoutType.
      Optional renderer =
          AdSlotContext.resolveAdLayoutType(
              playbackHandle, adContext);
      if (renderer.isEmpty()) {
        nextSlot = Optional.empty();
      } else if (renderer.get() == AdLayoutType.WATCH) {
        AdSlotSettings settings =
            ((MediaAd) adContext.getClientMetadata().find(MediaAdMarker.class))
                .settingsHolder
                .getSettings();
        // Reached by a disabled WATCH layout that passed the trigger check; activeSession then
        // ends up empty.
        if (!settings.enabled) {
          // Do not initialise a slot session when the settings disable playback.
          nextSlot = Optional.empty();
        } else {
          PlayerAd metadata =
              (PlayerAd) adContext.getClientMetadata().find(MediaAdMarker.class);
          AdSlotFactory factory =
              (AdSlotFactory) context.adPlayerProvider.get();
          // The slot index from the ad's tracking model and the options copied from settings
          // choose the slot.
          int index = metadata.trackingModel.slotIndex;
          MeasurementFlags2 slotOptions = new MeasurementFlags2();
          slotOptions.isActive = settings.active;
          boolean showIcon = settings.showIcon;
          boolean showLabel = settings.showLabel;
          slotOptions.hasVideo = settings.hasVideo;
          slotOptions.audioEnabled = settings.audioEnabled;
          slotOptions.strict = settings.strict;
          slotOptions.isFullscreen = settings.fullscreen;
          // A null slot from the factory means no session is created.
          AdSlotWrapper slot = factory.createSlot(index, slotOptions);
          if (slot == null) {
            nextSlot = Optional.empty();
          } else {
            PlaybackModalityStateSource playerState = context.playerState;
            // The display mode is sampled once, when the session is built; later changes arrive
            // through onScreenModeChanged.
            boolean isPlayerFullscreen =
                playerState.buildState().displayMode == ScreenMode.FULLSCREEN;
            boolean isPlayerMinimized =
                playerState.buildState().displayMode == ScreenMode.BACKGROUND;
            playerState.buildState();
            // The client config is read from its stream when no cached copy exists.
            LoadingConfigSource configuration = context.configuration;
            // Falls back to AdConfig3.DEFAULT when there is no config source, no client config or
            // no ad config.
            AdConfig3 config;
            if (configuration != null) {
              ClientConfig clientConfig;
              if (configuration.config == null) {
                ConfigStream stream = configuration.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  // A NullPointerException propagates unchanged. Any other non-fatal failure goes
                  // to ErrorReporter6.onError and is rethrown as a NullPointerException carrying it
                  // as cause.
                  stream.subscribeActual(observer);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object value = observer.blockingGet();
                // A null first value falls back to ClientConfig.DEFAULT_INSTANCE.
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
              } else {
                clientConfig = configuration.config;
              }
              if (clientConfig != null) {
                ClientConfig currentConfig;
                // When no config is cached, the stream is subscribed to again for the config whose
                // ad config is read.
                if (configuration.config == null) {
                  ConfigStream stream = configuration.configFuture;
                  Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                  BlockingObserver observer = new FirstValueObserver();
                  try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribeActual(observer);
                  } catch (NullPointerException e) {
                    throw e;
                  } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                  }
                  Object value = observer.blockingGet();
                  currentConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                  currentConfig = configuration.config;
                }
                config = currentConfig.adConfig;
                if (config == null) {
                  config = AdConfig3.DEFAULT;
                }
              } else {
                config = AdConfig3.DEFAULT;
              }
            } else {
              config = AdConfig3.DEFAULT;
            }
            // companionEnabled is the only ad config field used to build the session.
            boolean companionEnabled = config.companionEnabled;
            AbstractAdPlayback ads =
                new PlayerAdPlayback(
                    adContext,
                    metadata,
                    context,
                    isPlayerFullscreen,
                    isPlayerMinimized,
                    slot,
                    companionEnabled);
            // findAdBreak, onAdBreakEnded, onPlaybackStalled and onPlaybackEvent match against
            // this id.
            ads.adId = metadata.adIdentifier;
            nextSlot = Optional.of(ads);
          }
        }
      } else if (renderer.get() == AdLayoutType.REELS) {
        ReelsConfig reelsConfig =
            ((ReelsRenderer) adContext.getClientMetadata().find(NullValue.class)).config;
        // A missing reels config or missing settings falls back to its DEFAULT, and disabled
        // settings give no session.
        AdSlotSettings settings =
            (reelsConfig == null ? ReelsConfig.DEFAULT : reelsConfig).settings;
        if (!(settings == null ? AdSlotSettings.DEFAULT : settings).enabled) {
          nextSlot = Optional.empty();
        } else {
          ReelsRenderer reelsRenderer =
              (ReelsRenderer)
                  adContext.getClientMetadata().find(NullValue.class);
          ReelsSlot watchSlot =
              (ReelsSlot)
                  adContext.getClientMetadata().find(NullValueB.class);
          // Always ends in a NullPointerException.
          throw null;
        }
      } else {
        nextSlot = Optional.empty();
      }
      // Replaces the session; the new value is empty when no session could be built.
      activeSession = nextSlot;
    }
  }

  @Override
  public void onAdSlotChanged(AdLayout adContext) {
    // Releases and clears the session only when its slot has the same layout id as adContext.
    if (true
        == activeSession.filter(
                current ->
                    TextUtils.equals(
                        adContext.getLayoutId(),
                        ((AbstractAdPlayback) current).adSlot.getLayoutId()))
            .isPresent()) {
      ((AbstractAdPlayback) activeSession.get()).release();
      activeSession = Optional.empty();
    }
  }

  @Override
  public void onPlayerDetached() {}

  @Override
  public void onPlayerAttached() {}
}

/*
 * Runs one media-break layout from start to exit. onBreakStart presents the break at once, or
 * hands this controller to the Play Next queue, whose onBreakReady callback presents it later.
 * presentBreak logs and displays the break, then either keeps the first active candidate task as
 * currentSurveyTask or resolves a fixed VIDEO_ERROR outcome into a skip, an error report or a
 * notifier update. Survey interstitial ads never reach presentBreak and enter the slot directly.
 * skip sends a phase event through applyRenderingEvent, starts any kept task, posts an
 * ad-video-ended event and reports the exit.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.AdVideoEnd;
import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.ads.model.SurveyInterstitialAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

@SlotSpec(layoutType = LayoutType.LAYOUT_TYPE_MEDIA_BREAK, slotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES,
    markerTypes = {MediaBreakAdValue.class, AdBreakLayoutValue.class},
    valueTypes = {SlotIdValue.class, PlayerResponseValue.class})
public final class MediaBreakSlotController implements ExtendedAdRenderingAdapter, AdBoundaryListener {
  public final AdStateTracker slotListener;
  public final AdEventSink adBreakListener;
  private final AdEventHandler adEventLogger;
  public final AdLayout layout;
  private final AdPlayerHandler adPlaybackEnder;
  private final AdPlaybackState adEndCoordinator;
  private final ConfigHolder breakModel;
  // Scanned in order, and the first task whose isActive() is true becomes currentSurveyTask. As a
  // CopyOnWriteArrayList, iteration works on a snapshot and never throws
  // ConcurrentModificationException.
  private final CopyOnWriteArrayList candidateTasks;
  public final Provider adDisplayProvider;
  private final Provider eventReporterProvider;
  public final AdSlotEventSink adNotifier;
  private final PlayNextQueue playNextQueue;
  private final String slotId;
  public final MediaBreakAd breakAd;
  public final AbstractAdSlot slot;
  public final AdStateFactory adContext;
  private final PlayerResponseModel playerResponse;
  // Set to the first active candidate task, or to null when none is active. skip starts it once
  // and then clears it, so a later skip does not start it again.
  public AdLifecycle currentSurveyTask;
  public final AdBreakPosition breakType;
  // Value from AdBreakUtils.getMidrollOffset, passed unchanged to onBreakStarted.
  private final Long timeoutMs;
  private final boolean isPreRoll;
  private final boolean isMidRoll;
  private final boolean isPostRoll;
  // True only for a pre-roll that passes isSkippableSlotAllowed. It makes onBreakStart present
  // immediately, and it makes skip leave the Play Next queue untouched.
  private final boolean isPreRollEligible;

  public MediaBreakSlotController(
      AdStateTracker slotListener,
      AdEventSink adBreakListener,
      AdSlotEventSink adNotifier,
      CopyOnWriteArrayList candidateTasks,
      AdEventHandler adEventLogger,
      AdPlayerHandler adPlaybackEnder,
      ConfigHolder breakModel,
      AdPlaybackStateFactory playbackStateFactory,
      AbstractAdSlot slot,
      AdLayout layout,
      PlayNextQueue playNextQueue,
      Provider adDisplayProvider,
      Provider eventReporterProvider) {
    this.slotListener = slotListener;
    this.adBreakListener = adBreakListener;
    this.adNotifier = adNotifier;
    this.candidateTasks = candidateTasks;
    this.adEventLogger = adEventLogger;
    this.adPlaybackEnder = adPlaybackEnder;
    this.breakModel = breakModel;
    this.slot = slot;
    this.layout = layout;
    this.playNextQueue = playNextQueue;
    this.adDisplayProvider = adDisplayProvider;
    this.eventReporterProvider = eventReporterProvider;
    // An override value in the layout metadata takes precedence over the plain MediaBreakAdValue.
    MediaBreakAd ad;
    if (((ClientMetadata) layout.getClientMetadata())
        .getterMap.containsKey(MediaBreakAdOverrideValue.class)) {
      ad = (MediaBreakAd)
          layout.getClientMetadata().getValueFor(MediaBreakAdOverrideValue.class);
    } else {
      ad = (MediaBreakAd)
          layout.getClientMetadata().getValueFor(MediaBreakAdValue.class);
    }
    this.breakAd = ad;
    this.slotId = (String) slot.getClientMetadata().getValueFor(SlotIdValue.class);
    this.playerResponse =
        (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
    AdBreakPosition bt = AdBreakUtils.resolveBreakType(slot, layout);
    this.breakType = bt;
    // These are equality checks against distinct constants, so at most one of the three flags is
    // true, and all are false for any other position.
    this.isPreRoll = bt.equals(AdBreakPosition.PRE_ROLL);
    this.isMidRoll = bt.equals(AdBreakPosition.MID_ROLL);
    this.isPostRoll = bt.equals(AdBreakPosition.POST_ROLL);
    this.isPreRollEligible =
        AdSlotUtils.isSkippableSlotAllowed(breakModel, playerResponse)
            && isPreRoll;
    this.timeoutMs = AdBreakUtils.getMidrollOffset(slot, layout, breakModel);
    // No end coordinator exists for AdVideoEnd ads, so skip posts the ended event only for other
    // ads.
    this.adEndCoordinator =
        (breakAd instanceof AdVideoEnd)
            ? null
            : new AdPlaybackState(
                playbackStateFactory,
                breakAd,
                breakType,
                playerResponse);

    AdStateFactory baseCtx5 =
        AdStateFactory.create(slotId, playerResponse, false);
    // Slot-level context with an empty playback id, whereas applyRenderingEvent builds its own
    // context from the break identifier.
    this.adContext = new AdContextWrapper(baseCtx5, new AdVideoPlaybackContextModel(""));
  }

  // Runs the exit steps in this order: the phase event, then resume logging for survey or
  // video-end ads on reason 0, then player-ad end for reasons other than 1 and 4. Next come
  // starting any kept task, onStart logging, posting AD_VIDEO_ENDED, reporting the exit, and
  // finally the Play Next step. Example: reason 4 skips onPlayerAd but still reports the exit.
  @Override
  public void skip(int reason) {
    applyRenderingEvent(reason);

    if (reason == 0) {
      MediaBreakAd ad = breakAd;
      if (ad instanceof SurveyAd || ad instanceof AdVideoEnd) {
        adEventLogger.onResume();
      }
    }

    if (reason != 4 && reason != 1) {
      adPlaybackEnder.onPlayerAd(breakAd);
    }

    if (currentSurveyTask != null) {
      currentSurveyTask.start();
      // Cleared after starting so the same task is not started twice.
      currentSurveyTask = null;
    }

    AdEventHandler logger = adEventLogger;
    logger.onStart();

    if (!(breakAd instanceof AdVideoEnd)) {
      AdPlaybackState endCoord = adEndCoordinator;
      if (endCoord != null) {
        PlayerAd playerAd = endCoord.playerAd;
        PlayerResponseModel pr = endCoord.playerResponse;
        AdBreakPosition bt = endCoord.breakPosition;

        AdVideoEventType eventType = AdVideoEventType.AD_VIDEO_ENDED;
        AdVideoEvent event = new AdVideoEvent(eventType, bt, pr, playerAd, null);
        EventBus bus = endCoord.bufferConfig;
        // Recorded on the bus's recorder first, then posted asynchronously below.
        bus.recorder.record(event);

        Optional key = bus.optionalKey;
        EventWrapper wrapper = new EventWrapper(event);

        key.isPresent();
        // bus.optionalKey must hold a dispatch queue, because Optional.get throws
        // NoSuchElementException when it is empty.
        Object target = key.get();
        Object wrapped = wrapper.target;
        Object handler = EventDispatchQueue.defaultHandler;
        wrapped.getClass().getSimpleName();

        ((EventDispatchQueue) target).onEventPosted(wrapped);
        // onEventPosted runs synchronously on the calling thread before the wrapped dispatch task
        // is handed to the queue's execute.
        Runnable dispatchTask =
            TaskWrapper.wrap(new EventDispatcher((EventDispatchQueue) target, handler, wrapped));
        ((EventDispatchQueue) target).execute(dispatchTask, false);
      }
    }

    AdStateTracker tracker = slotListener;
    AdStateFactory ctx = adContext;
    AbstractAdSlot slotRef = slot;
    AdLayout layoutRef = layout;
    tracker.onSlotExited(ctx, slotRef, layoutRef, reason);

    // Only breaks not presented as eligible pre-rolls reach this step, and only when the feature
    // check passes. The queue is reset for every exit reason, but the next queued item plays only
    // on reason 0.
    if (!isPreRollEligible) {
      ConfigHolder config = breakModel;
      PlayerResponseModel pr = playerResponse;
      boolean preRoll = isPreRoll;
      boolean midRoll = isMidRoll;
      boolean postRoll = isPostRoll;

      if (ConfigUtils.isFeatureEnabled(config, pr.hasAdBreaks(), pr.hasPlayerAds(), preRoll, midRoll, postRoll, false)) {
        PlayNextQueue queue = playNextQueue;
        queue.reset();

        if (reason == 0) {
          try {
            PlaybackTimeline timeline = ((PlaybackContext)
                slotRef.getClientMetadata().getValueFor(PlaybackContextValue.class)).getSeekState();
            if (timeline == null) {
              // A missing timeline is turned into an AdPlaybackException with code 118, so it is
              // logged by the same catch block rather than escaping.
              throw new AdPlaybackException("Null playback timeline for Play Next in Queue", 118);
            }
            timeline.playNextInQueue();
          } catch (AdPlaybackException e) {
            AbstractAdSlot slotForLog = slot;
            String msg = e.toString();
            if (msg != null) {
              // Control-flow-layer slots log at WARNING, and all others at ERROR.
              if (ControlFlowLog.isControlFlowLayer(slotForLog)) {
                ControlFlowLog.logControlFlow(ECatcherLog$Level.WARNING, slotForLog, msg);
              } else {
                ControlFlowLog.logControlFlow(ECatcherLog$Level.ERROR, slotForLog, msg);
              }
            }
          }
        }
      }
    }
  }

  // An AdVideoEnd is unwrapped to its inner player ad for the logger only, while the display
  // always receives breakAd. If a candidate task is active, the display is told the break ended,
  // the slot is entered and the task is kept. Otherwise the fixed VIDEO_ERROR state's code picks
  // the branch: 0 skips with reason 0; 1 reports error 44; 2 skips with reason 2 for a positive
  // duration and otherwise notifies state 2; any other code reports error 45 with the code.
  private void presentBreak() {
    PlayerAd playerAd = breakAd;
    if (playerAd instanceof AdVideoEnd) {
      playerAd = ((AdVideoEnd) playerAd).playerAd;
    }

    String slotIdRef = slotId;
    AdBreakPosition bt = breakType;
    Long timeoutMsRef = timeoutMs;

    AdEventHandler logger = adEventLogger;
    logger.onBreakStarted(slotIdRef, playerAd, bt, timeoutMsRef);

    AdEventSink sink = adBreakListener;
    sink.onDismissed();

    AdDisplay display = (AdDisplay) adDisplayProvider.get();
    MediaBreakAd breakAdRef = breakAd;
    AdBreakPosition breakTypeRef = breakType;
    display.onBreakStarted(breakAdRef, breakTypeRef);

    Iterator it = candidateTasks.iterator();
    while (it.hasNext()) {
      AdLifecycle task = (AdLifecycle) it.next();
      if (task.isActive()) {
        ((AdDisplay) adDisplayProvider.get()).onBreakEnded(
            breakAd, breakType);
        slotListener.onSlotEntered(adContext, slot, layout);
        // task came from the list and isActive() was just called on it, so it is non-null and
        // Optional.of cannot throw here.
        currentSurveyTask = (AdLifecycle) Optional.of(task).orElse(null);
        return;
      }
    }

    AdStateEvent state = AdStateEvent.VIDEO_ERROR;
    AdDisplay display2 = (AdDisplay) adDisplayProvider.get();
    MediaBreakAd breakAdRef2 = breakAd;
    AdBreakPosition breakTypeRef2 = breakType;
    display2.onAdStarted(breakAdRef2, state, breakTypeRef2);

    currentSurveyTask = (AdLifecycle) Optional.empty().orElse(null);

    int code = AdStateEvent.toCode(state);
    if (code == 0) {
      skip(0);
      // The state change is reported only after skip has finished all of its exit steps.
      adBreakListener.onAdStateChanged(layout, 0);
    } else if (code == 1) {
      // Errors go through the sink cast to AdRefresher. adBreakListener must be an AdRefresher on
      // these paths, here and in onBreakStart, or the cast throws ClassCastException.
      AdEventSink sink2 = adBreakListener;
      String msg = "Custom display error";
      AdError error = new AdError(msg, 44);
      ((AdRefresher) sink2).errorSink.reportError(((AdRefresher) sink2).layout, ((AdRefresher) sink2).slot, error, 10);
    } else if (code == 2) {
      // A zero or negative duration is not skipped; it only sends state 2 to adNotifier.
      if (breakAdRef2.getAdDurationSeconds() > 0) {
        skip(2);
        adBreakListener.onAdStateChanged(layout, 2);
      } else {
        AdSlotEventSink slotSink = adNotifier;
        AdLayout layout2 = layout;
        AdSlotEventSink notifier = slotSink;
        notifier.notifyState(layout2, 2);
      }
    } else {
      AdEventSink sink3 = adBreakListener;
      String msg2 = "Unrecognized scenario for custom display: " + code;
      AdError error2 = new AdError(msg2, 45);
      ((AdRefresher) sink3).errorSink.reportError(((AdRefresher) sink3).layout, ((AdRefresher) sink3).slot, error2, 10);
    }
  }

  @Override
  public void onBreakReady() {
    // Reached when the Play Next queue calls back into the controller that onBreakStart enqueued.
    presentBreak();
  }

  // Other ads are presented at once when they are eligible pre-rolls or when the Play Next feature
  // is off. With the feature on, they are presented only if the queue is already active, and
  // otherwise enqueued with the slot's PlaybackContext. Survey interstitials with an
  // InterstitialSurveyValue enter the slot and keep an active candidate task. Those without one
  // enter and exit immediately with reason 0.
  @Override
  public void onBreakStart() {
    if (!(breakAd instanceof SurveyInterstitialAd)) {
      AbstractAdSlot slot;
      PlayerResponseModel pr;
      boolean isPreRollFlag;
      boolean isMidRollFlag;
      boolean isPostRollFlag;

      if (isPreRollEligible) {
        presentBreak();
        return;
      }

      slot = this.slot;
      pr = playerResponse;
      isPreRollFlag = isPreRoll;
      isMidRollFlag = isMidRoll;
      isPostRollFlag = isPostRoll;

      boolean enabled = ConfigUtils.isFeatureEnabled(breakModel, pr.hasAdBreaks(), pr.hasPlayerAds(), isPreRollFlag, isMidRollFlag, isPostRollFlag, false);

      if (enabled) {
        try {
          // Keeps the checked exception reachable for the handler below.
          if (false) {
            throw (AdPlaybackException) null;
          }
          PlayNextQueue queue = playNextQueue;
          if (queue.isActive()) {
            presentBreak();
          } else {
            PlaybackContext context = (PlaybackContext)
                slot.getClientMetadata().getValueFor(PlaybackContextValue.class);
            queue.enqueue(context, this);
          }
        } catch (AdPlaybackException e) {
          // The exception's own message and code are reported to the error sink, so it does not
          // propagate to the caller.
          AdEventSink sink = adBreakListener;
          AdError error = new AdError(e.getMessage(), e.errorCode);
          ((AdRefresher) sink).errorSink.reportError(((AdRefresher) sink).layout, ((AdRefresher) sink).slot, error, 10);
        }
      } else {
        presentBreak();
      }
      return;
    }

    AbstractAdSlot s = slot;
    AdLayout l = layout;
    boolean hasSurvey = ((ClientMetadata) l.getClientMetadata()).getterMap.containsKey(InterstitialSurveyValue.class);

    if (hasSurvey) {
      AdStateFactory ctx2 = adContext;
      AdLifecycle task;

      slotListener.onSlotEntered(ctx2, s, l);

      Iterator it = candidateTasks.iterator();
      while (it.hasNext()) {
        task = (AdLifecycle) it.next();
        if (task.isActive()) {
          currentSurveyTask = (AdLifecycle) Optional.of(task).orElse(null);
          return;
        }
      }

      // With no active task, the fixed state's code decides the exit. Code 0 sends a phase event
      // and exits with reason 0. Any other code exits with reason 1 and reports error 45.
      AdStateEvent state = AdStateEvent.VIDEO_ERROR;
      currentSurveyTask = (AdLifecycle) Optional.empty().orElse(null);

      int code = AdStateEvent.toCode(state);
      if (code == 0) {
        applyRenderingEvent(0);

        AdStateTracker tracker2 = slotListener;
        AdStateFactory ac = adContext;
        AbstractAdSlot sl = slot;
        AdLayout ly = layout;
        tracker2.onSlotExited(ac, sl, ly, 0);

        adBreakListener.onAdStateChanged(layout, 0);
      } else {
        slotListener.onSlotExited(adContext, slot, layout, 1);
        AdEventSink sink2 = adBreakListener;
        String msg2 = "Unrecognized scenario for survey interstitial: " + code;
        AdError error2 = new AdError(msg2, 45);
        ((AdRefresher) sink2).errorSink.reportError(((AdRefresher) sink2).layout, ((AdRefresher) sink2).slot, error2, 10);
      }
    } else {
      AdStateFactory ctx = adContext;
      AbstractAdSlot slotRef = slot;

      // Entry and exit happen in one pass, with the reason-0 phase event sent between them and the
      // state change reported last.
      slotListener.onSlotEntered(ctx, slotRef, layout);

      applyRenderingEvent(0);

      AdStateTracker tracker = slotListener;
      AdStateFactory adCtx = adContext;
      AbstractAdSlot slotField = slot;
      AdLayout layoutField = layout;
      tracker.onSlotExited(adCtx, slotField, layoutField, 0);

      adBreakListener.onAdStateChanged(layout, 0);
    }
  }

  @Override
  public void onBreakPaused() {}

  // Sends a phase termination event only when the server config enables phase events and
  // AdPhaseUtil maps renderingEvent to a specified phase. The server config falls back to
  // ServerConfig.DEFAULT when the holder, the config or its server config is null. The event
  // carries a new context whose playback id is the break identifier, or "" when that is null or
  // empty.
  public void applyRenderingEvent(int renderingEvent) {
    ConfigHolder configHolder = breakModel;
    ServerConfig serverCfg;
    if (configHolder != null) {
      WatchConfig config;
      if (configHolder.cachedConfig == null) {
        // Blocks until the config stream emits, falling back to the default config.
        ConfigStream stream = configHolder.configStream;
        Object defaultConfig = WatchConfig.DEFAULT;
        BlockingSubscriber subscriber = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
          stream.subscribe(subscriber);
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
        Object value = subscriber.awaitValue();
        // A null emission falls back to WatchConfig.DEFAULT.
        config = (WatchConfig) (value != null ? value : defaultConfig);
      } else {
        config = configHolder.cachedConfig;
      }
      if (config != null) {
        WatchConfig currentConfig;
        // The config is fetched again for its server config, so with no cached value this
        // subscribes and blocks a second time.
        if (configHolder.cachedConfig == null) {
          ConfigStream stream = configHolder.configStream;
          Object defaultConfig = WatchConfig.DEFAULT;
          BlockingSubscriber subscriber = new FirstValueSubscriber();
          try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            stream.subscribe(subscriber);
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
          Object value = subscriber.awaitValue();
          currentConfig = (WatchConfig) (value != null ? value : defaultConfig);
        } else {
          currentConfig = configHolder.cachedConfig;
        }
        serverCfg = currentConfig.serverConfig;
        if (serverCfg == null) {
          serverCfg = ServerConfig.DEFAULT;
        }
      } else {
        serverCfg = ServerConfig.DEFAULT;
      }
    } else {
      serverCfg = ServerConfig.DEFAULT;
    }

    if (!serverCfg.phaseEventsEnabled) {
      return;
    }

    PhaseEventType phaseEvent = AdPhaseUtil.toPhaseEvent(renderingEvent);
    // Rendering events that map to the unspecified phase are not reported.
    if (phaseEvent == PhaseEventType.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED) {
      return;
    }

    String slotIdVal = slotId;
    PlayerResponseModel pr = playerResponse;
    MediaBreakAd breakAdLocal = breakAd;
    String breakId = breakAdLocal.adIdentifier;

    String cpn = TextUtils.isEmpty(breakId) ? "" : breakId;

    AdStateFactory baseCtx = AdStateFactory.create(slotIdVal, pr, false);
    AdVideoPlaybackContextModel playbackContext = new AdVideoPlaybackContextModel(cpn);

    AdContextWrapper wrappedCtx = new AdContextWrapper(baseCtx, playbackContext);

    AdsClientEventReporter reporter = (AdsClientEventReporter) eventReporterProvider.get();

    AdLayout layoutLocal = layout;
    AbstractAdSlot slotLocal = slot;
    RenderingEventType eventType = RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_TERMINATION_EVENTS;

    int suppressError = 0;

    AdPhaseUtil.sendPhaseEvent(reporter, slotLocal, wrappedCtx, eventType, phaseEvent, layoutLocal, suppressError);
  }

  @Override
  public void onAdStart() {}

  @Override
  public void onAdEnd() {}

  @Override
  public AdLayout getLayoutState() {
    return layout;
  }

  @Override
  public void onPause() {}

  @Override
  public void release() {}
}

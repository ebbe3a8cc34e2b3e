/*
 * Drives one player-bytes ad slot. enter2 checks the slot metadata, the server config and the
 * playback timeline, and then either schedules the slot, requests an ad through a SlotCallback, or
 * ends the slot at once; it also posts slot events. The flags active and exitRequested link
 * enter2, exit2, finish, onStop and onCallbackFinished: while work is active, exit2 only records
 * the exit, and the later finish or callback acts on it. The server config comes from the
 * LoadingConfigSource, which blocks on its stream when nothing is cached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

@SlotAdapterBinding(
  slotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES,
  valueTypes = {
    AdBreakPositionValue.class,
    PlaybackContextValue.class,
    PlayerResponseValue.class,
    StringValueC.class
  }
)
public class AdBreakPositionSlotAdapter implements SlotAdapter, AdLifecycleListener {
  protected final AdSlot2 slot;
  private final Scheduler scheduler;
  private final AdBreakPosition slotType;
  private final PlaybackContext playbackController;
  // This is set only for a pre-roll that PlayerBytesSlots allows as skippable. isSlotPlayable
  // returns false for such a slot at its first check, so the slot is never scheduled.
  private final boolean preRoll;
  private final PlayerResponseModel playerResponse;
  private final SlotListener slotListener;
  private final SlotManager slotManager;
  private final LoadingConfigSource slotData;
  private final EventBus eventDispatcher;
  private final Executor executor;
  private final SlotConfig slotConfig;
  private final Provider mqcProvider;
  private final Context context;
  private final Provider requestQueueProvider;

  // True from enter2 until finish, onStop, the current callback or a scheduling failure clears it. exit2 reads it to
  // choose between deferring and resetting at once.
  private boolean active;
  // exit2 sets this while the slot is active. Then finish resets the scheduler instead of ending
  // the slot, and onCallbackFinished returns without reporting; finish never clears the flag.
  private boolean exitRequested;
  // This is the callback of the pending ad request. onCallbackFinished ignores every other
  // callback, so an older request cannot end the slot.
  private SlotCallback activeCallback;
  private final boolean experimentEnabled;

  public AdBreakPositionSlotAdapter(
      SlotListener slotListener,
      LoadingConfigSource config,
      Scheduler scheduler,
      SlotManager slotManager,
      AdSlot2 slot,
      EventBus eventDispatcher,
      Executor executor,
      SlotConfig slotConfig,
      Provider mqcProvider,
      Context context,
      Provider requestQueueProvider,
      BootstrapParams bootstrapParams) {
    this.slotListener = slotListener;
    this.slotData = config;
    this.scheduler = scheduler;
    this.slotManager = slotManager;
    this.slot = slot;
    this.playbackController =
        (PlaybackContext) slot.getClientMetadata().getValueFor(PlaybackContextValue.class);
    this.slotType = (AdBreakPosition) slot.getClientMetadata()
                        .getValueFor(AdBreakPositionValue.class);
    this.playerResponse = (PlayerResponseModel) slot.getClientMetadata()
                              .getValueFor(PlayerResponseValue.class);

    boolean skippable = PlayerBytesSlots.isSkippableSlotAllowed(config, playerResponse);
    this.preRoll = skippable && AdBreakPosition.PRE_ROLL.equals(slotType);
    boolean flagEnabled = false;
    ConfigSource configSource = bootstrapParams.configSource;
    // The experiment is read only for pre-rolls that have a configSource, so experimentEnabled
    // implies preRoll. A missing experiment config falls back to the default, and the flag counts
    // only with value case 1 and a true value.
    if (preRoll && configSource != null) {
      ExperimentConfig experiments = configSource.getConfig().experimentConfig;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45878423L);
      flagEnabled = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }
    this.experimentEnabled = flagEnabled;
    this.eventDispatcher = eventDispatcher;
    this.executor = executor;
    this.slotConfig = slotConfig;
    this.active = false;
    this.exitRequested = false;
    this.mqcProvider = mqcProvider;
    this.context = context;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public final void onStart() {
    // A pre-roll finishes on the calling thread; any other position posts finish to the executor,
    // so it runs after onStart returns.
    if (slotType.equals(AdBreakPosition.PRE_ROLL)) {
      finish();
    } else {
      executor.execute(TaskWrapper.wrap(this::finish));
    }
  }

  @Override
  public final void onAdStart() {}

  @Override
  public final void onAdEnd() {}

  @Override
  public final void onStop() {
    active = false;
    slotManager.release(slot);
  }

  @Override
  public void enter2(ValueGetterMap valueGetters2) {
    ServerConfig config =
        getServerConfig(slotData);
    // The activity's large-screen flag means LARGE_FORM_FACTOR. Otherwise smallestScreenWidthDp
    // decides: size class 1 or 2 means small, 3 or 4 means large, and any other class means
    // unknown.
    if (config.formFactorCheckEnabled && slotType == AdBreakPosition.POST_ROLL) {
      Activity activity = ActivityUtils.getActivity(context);
      FormFactor formFactor;
      if (activity == null || !ActivityUtils.isFeatureActive(LayoutFeatures.LARGE_SCREEN, activity)) {
        int sizeClass = ScreenSizes.getSizeClass(
            context.getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp);
        if (sizeClass == 1 || sizeClass == 2) {
          formFactor = FormFactor.SMALL_FORM_FACTOR;
        } else if (sizeClass != 3 && sizeClass != 4) {
          formFactor = FormFactor.UNKNOWN_FORM_FACTOR;
        } else {
          formFactor = FormFactor.LARGE_FORM_FACTOR;
        }
      } else {
        formFactor = FormFactor.LARGE_FORM_FACTOR;
      }
      if (formFactor != FormFactor.LARGE_FORM_FACTOR) {
        RetryPolicy4 policy = (RetryPolicy4) mqcProvider.get();
      }
    }
    // This is set before the branches. The error branch and the end branch clear it again, while
    // scheduling and the ad request leave it set until finish, onStop or onCallbackFinished.
    active = true;
    // For example, take a pre-roll with experimentEnabled and no ad flag. isSlotPlayable returns
    // false, so a new SlotCallback requests the ad, and no SlotStartedEvent or SlotPlayableEvent
    // follows.
    if (isSlotPlayable(valueGetters2)) {
      try {
        scheduler.schedule(playbackController, this);
      } catch (SlotException error) {
        active = false;
        // Returning after reporting code 7 skips the started and playable events.
        slotListener.onSlotError(slot,
          new SlotError(error.toString(), error.errorCode),
          7);
        return;
      }
    } else if (experimentEnabled && !AdBreakUtils.hasAdFlagEnabled(slot, slotData)) {
      activeCallback = new SlotCallback(this);
      ((AdLoaderProvider) requestQueueProvider.get())
          .requestAd(
              (String) slot.getClientMetadata().getValueFor(StringValueC.class),
              activeCallback);
    } else {
      active = false;
      slotListener.onSlotEnded(slot);
    }
    if (!slotType.equals(AdBreakPosition.PRE_ROLL)) {
      postEvent(new SlotStartedEvent(0));
    }
    if (isSlotPlayable(valueGetters2)) {
      postEvent(new SlotPlayableEvent(0));
    }
  }

  @Override
  public void exit2() {
    postEvent(new SlotExitEvent(0));
    // While work is active, the reset is left to finish through exitRequested. Otherwise the
    // scheduler is reset now, unless preRoll is set.
    if (active) {
      exitRequested = true;
      slotListener.onSlotReady(slot);
    } else {
      exitRequested = false;
      slotListener.onSlotReady(slot);
      if (!preRoll) {
        scheduler.reset();
      }
    }
  }

  public final void finish() {
    active = false;
    // This reset carries out the exit that exit2 deferred, so neither SlotFinishEvent nor
    // onSlotEnded is sent.
    if (exitRequested) {
      scheduler.reset();
    } else {
      postEvent(new SlotFinishEvent(0));
      slotListener.onSlotEnded(slot);
    }
  }

  public final void onCallbackFinished(SlotCallback callback, boolean usedResponse) {
    // Only the callback stored by the latest enter2 counts; a stale one changes no state.
    if (activeCallback != callback) {
      return;
    }
    activeCallback = null;
    active = false;
    if (exitRequested) {
      return;
    }
    if (usedResponse) {
      slotListener.onSlotEnded(slot);
    } else {
      slotManager.release(slot);
    }
  }

  // A true result makes enter2 schedule the slot. The result is false when the ad flag is set, for
  // preRoll slots, and when every check below passes; any failed check or lookup error gives true.
  private boolean isSlotPlayable(ValueGetterMap valueGetters) {
    if (AdBreakUtils.hasAdFlagEnabled(slot, slotData)
        || preRoll) {
      return false;
    }
    // When ConfigUtils reports the feature off for this live state and position, the slot is
    // scheduled without the timeline checks.
    if (!ConfigUtils.isFeatureEnabled(
            slotData,
            playerResponse.isLive(),
            playerResponse.isPostLive(),
            slotType.equals(AdBreakPosition.PRE_ROLL),
            slotType.equals(AdBreakPosition.MID_ROLL),
            slotType.equals(AdBreakPosition.POST_ROLL),
            false)) {
      return true;
    }
    // A true BooleanValueE also schedules the slot at once, unless it is a post-roll while
    // post-rolls are enabled in the server config.
    if (((SimpleValueGetterMap) valueGetters).values.containsKey(BooleanValueE.class)
        && (Boolean) valueGetters.getValueFor(BooleanValueE.class)
        && (!slotType.equals(AdBreakPosition.POST_ROLL)
            || !getServerConfig(slotData).postRollEnabled)) {
      return true;
    }
    Long callStartMs = null;
    boolean triggerFound = false;
    List<AdRenderable> entryTriggers = slot.getEntryTriggers();
    int triggersSize = entryTriggers.size();
    for (int i = 0; i < triggersSize; i++) {
      AdRenderable trigger = entryTriggers.get(i);
      if (trigger instanceof AdPlaybackInfo) {
        callStartMs = ((AdPlaybackInfo) trigger)
            .getState()
            .value;
        triggerFound = true;
        break;
      }
    }
    // Without an entry trigger a post-roll is placed at the content duration.
    if (!triggerFound
        && slotType == AdBreakPosition.POST_ROLL
        && getServerConfig(slotData)
        .postRollEnabled) {
      callStartMs = playbackController.getDurationMillis();
    }
    if (callStartMs == null) {
      return true;
    }
    try {
      String cpn = (String) slot.getClientMetadata().getValueFor(StringValueC.class);
      long startMs = callStartMs;
      PlaybackTimeline timeline = playbackController.getTimeline();
      if (timeline == null) {
        throw new SlotException("Null playback timeline when checking if Ad is queued", 74);
      }
      // The CPN from StringValueC selects the timeline entry. A missing timeline raises a
      // SlotException with code 74, a missing entry raises one with code 77, and both are caught
      // below.
      TimelineEntry entry = timeline.findEntry(cpn);
      if (entry == null) {
        String valueOf = String.valueOf(cpn);
        throw new SlotException(valueOf.length() != 0 ? "No Content Segment found for CPN ".concat(valueOf) : new String("No Content Segment found for CPN "), 77);
      }
      if (!(entry instanceof TimelineNode)) {
        return true;
      }
      TimelineNode segment = ((TimelineNode) entry)
          .findChildAt(startMs);
      // With a trigger at 30000 ms, the checks go on only when findChildAt(30000) returns a child
      // with index 1; any other result schedules the slot.
      if (segment == null || segment.index != 1) {
        return true;
      }
    } catch (SlotException e) {
      String message = e.toString();
      if (message != null) {
        // The level depends on the slot; either way the exception is swallowed and the slot is
        // scheduled.
        if (ControlFlowLog.shouldLogAsWarning(slot)) {
          ControlFlowLog.log(ECatcherLog$Level.WARNING, slot, message);
        } else {
          ControlFlowLog.log(ECatcherLog$Level.ERROR, slot, message);
        }
      }
      return true;
    }
    // A slot outside the enabled ids is scheduled, unless it is a mid-roll while mid-rolls are
    // enabled.
    if (!slotConfig.getEnabledSlotIds()
            .contains(slot.getSlotId())
        && !(slotType.equals(AdBreakPosition.MID_ROLL)
            && getServerConfig(slotData)
            .midRollEnabled)) {
      return true;
    }
    if (slotType.equals(AdBreakPosition.POST_ROLL)
        && !getServerConfig(slotData)
        .postRollEnabled) {
      return true;
    }
    return false;
  }

  private void postEvent(Object event) {
    EventBus bus = this.eventDispatcher;
    // prepareEvent runs on the calling thread; the EventDispatchTask for the default key is then
    // wrapped and dispatched.
    bus.prepareEvent(event);
    bus.dispatch(TaskWrapper.wrap(new EventDispatchTask(bus, EventBus.defaultKey, event)), false);
  }

  // Falls back to the default config when the holder or its response has none.
  private static ServerConfig getServerConfig(LoadingConfigSource holder) {
    // When holder.config is null, both the check and the read call getConfigResponse, so each of
    // them goes to the stream.
    if (holder == null || getConfigResponse(holder) == null) {
      return ServerConfig.DEFAULT_INSTANCE;
    }
    ServerConfig serverConfig = getConfigResponse(holder).serverConfig;
    return serverConfig == null ? ServerConfig.DEFAULT_INSTANCE : serverConfig;
  }

  // Uses the cached response, or blocks on the config stream for its first value.
  private static ConfigResponse getConfigResponse(LoadingConfigSource holder) {
    if (holder.config != null) {
      return holder.config;
    }
    bvkf stream = holder.configFuture;
    Object defaultResponse = ConfigResponse.DEFAULT;
    BlockingObserver subscriber = new FirstValueObserver();
    // A NullPointerException from subscribing passes through as it is. Any other throwable first
    // goes to Exceptions.throwIfFatal and ErrorReporter6, then leaves as the cause of a new
    // NullPointerException.
    try {
      stream.e(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
    Object result = subscriber.blockingGet();
    // A null result from blockingGet is replaced by ConfigResponse.DEFAULT.
    return (ConfigResponse) (result != null ? result : defaultResponse);
  }
}

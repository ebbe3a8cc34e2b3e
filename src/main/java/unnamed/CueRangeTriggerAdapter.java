/*
 * Tracks media-time-range ad triggers against the content video they were registered for and
 * activates them when playback is inside their time window. Registration looks up the content
 * playback by CPN, reports start and end offsets to the break timing listener and stores the CPN
 * and playback under the trigger's d value. shouldActivate then checks CPN, player mode and
 * position against that stored state. A CueRangeEventListener keeps playerMode and currentCpn
 * current and drops triggers whose CPN appears in a single-video event. Removal clears both maps
 * and notifies the break listener again.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.time.Duration;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * {@link TriggerAdapter} for v2 CueRange triggers.
 *
 * Manages {@link MediaTimeRangeTrigger} observation triggers with
 * {@link TriggerType#TRIGGER_TYPE_MEDIA_TIME_RANGE}.
 */
public final class CueRangeTriggerAdapter extends RegistryTriggerAdapter
        implements WatchStateListener {
  /**
   * Content CPN that each registered trigger belongs to, keyed by the trigger's d value; filled
   * together with playbackByTrigger in onTriggerRegistered.
   */
  public final Map contentCpnByTrigger = new ConcurrentHashMap();
  /**
   * Content playback for each registered trigger under the same key; shouldActivate reads its
   * position and computeRangeEnd its player response.
   */
  public final Map playbackByTrigger = new ConcurrentHashMap();
  private final Provider eventBusProvider;
  public final Provider breakListenerProvider;
  private final PlaybackCache playbackCache;
  private final LoadingConfigSource configHolder;
  /**
   * Updated by CueRangeEventListener on transitions; in isExcludedByPlayerMode only ordinals 0 and
   * 2 map to a cue player mode.
   */
  public PlayerMode playerMode;
  /**
   * Stays empty until the first progress event; shouldActivate treats an empty value as unknown
   * for below-player immersive slots.
   */
  public String currentCpn;

  public CueRangeTriggerAdapter(
      Provider provider,
      Provider provider2,
      PlaybackCache playbackCache,
      Provider provider3,
      LoadingConfigSource configHolder) {
    super(provider);
    this.eventBusProvider = provider2;
    this.breakListenerProvider = provider3;
    this.playbackCache = playbackCache;
    this.configHolder = configHolder;
    this.playerMode = PlayerMode.DEFAULT;
    this.currentCpn = "";
    // Registering here means playerMode and currentCpn start updating as soon as the adapter
    // exists; the listener keeps a reference back to this adapter.
    playbackCache.addEventListener(new CueRangeEventListener(this));
  }

  // Returns the cached config, or blocks for the first one the holder's source emits.
  private static ClientConfig readConfig(LoadingConfigSource holder) {
    if (holder.config != null) {
      return holder.config;
    }
    ReactiveSource source = holder.configFuture;
    Object fallback = ClientConfig.DEFAULT_INSTANCE;
    BlockingSubscriber subscriber = new FirstValueSubscriber();
    // A NullPointerException is rethrown as is; any other non-fatal throwable is reported to
    // ErrorReporter6 and rethrown wrapped in a NullPointerException that keeps it as the cause.
    try {
      SubscribeHook hook = ErrorReporter6.onSubscribeHook;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    // Blocks the calling thread until the source yields its first value; a null result falls back
    // to the default ClientConfig.
    Object value = subscriber.blockingGet();
    return (ClientConfig) (value != null ? value : fallback);
  }

  private final boolean isExcludedByPlayerMode(MediaTimeRangeTrigger cueRange) {
    ServerConfig config;
    ServerConfig config2 = null;
    // A null holder, a null config or a config without server config all end in the default
    // ServerConfig.
    if (this.configHolder != null && readConfig(this.configHolder) != null) {
      config2 = readConfig(this.configHolder).serverConfig;
      if (config2 == null) {
        config2 = ServerConfig.DEFAULT_INSTANCE;
      }
    }
    if (config2 == null) {
      config = ServerConfig.DEFAULT_INSTANCE;
    } else {
      config = config2;
    }
    // Filtering applies only when the server flag is on and the cue range lists at least one mode;
    // a missing filter is read as the default options.
    if (config.playerModeFilterEnabled && (cueRange.playerModeFilter == null ? EmptyOptions.DEFAULT_INSTANCE : cueRange.playerModeFilter).modes.size() != 0) {
      CuePlayerMode requiredMode = null;
      // Ordinal 0 needs STANDARD and ordinal 2 needs FULLSCREEN; any other mode leaves
      // requiredMode null and the trigger is excluded. With ordinal 2 and a filter listing only
      // STANDARD, contains fails and true is returned.
      switch (this.playerMode.ordinal()) {
        case 0:
          requiredMode = CuePlayerMode.STANDARD;
          break;
        case 2:
          requiredMode = CuePlayerMode.FULLSCREEN;
          break;
      }
      if (requiredMode != null) {
        EmptyOptions options = cueRange.playerModeFilter == null ? EmptyOptions.DEFAULT_INSTANCE : cueRange.playerModeFilter;
        if (new ConvertedList(options.modes, EmptyOptions.modeConverter).contains(requiredMode)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  private static final long computeRangeEnd(MediaTimeRangeTrigger cueRange, AbstractAdSlot slot, PlaybackContext playback) {
    long start = cueRange.startMs;
    // An explicit end is used only when presence bit 2 is set, the end isn't -1 and it isn't
    // before the start; start 5000 with end 3000 falls through.
    if ((cueRange.presenceBits & 2) != 0 && cueRange.endMs != -1 && cueRange.endMs >= start) {
      return cueRange.endMs;
    }
    // Below-player immersive slots derive their end from the player response instead.
    if (((SlotLocation) slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE) {
      PlayerResponseModel playerResponse = playback.getPlayerResponse();
      if (playerResponse == null) {
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] PlayerResponseModel is null when calculating CueRange end offset.");
        return start;
      }
      // Despite its name, startTimeMillis holds the video duration in milliseconds; a 120 s video
      // gives 120000.
      long startTimeMillis = Duration.ofSeconds(playerResponse.getDurationSeconds()).toMillis();
      // A start beyond the duration, such as 130000 against 120000, yields a zero-length range at
      // the start, as does a missing player response.
      if (start > startTimeMillis) {
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Start offset exceeds video length when calculating CueRange end offset.");
        return start;
      }
      return AdTimeUtils.resolveOffsetMillis(AdTimeUtils.findFirstAfterOffset(playerResponse, start), startTimeMillis);
    }
    // Other slots get endMs as stored, even when it is unset or before the start.
    return cueRange.endMs;
  }

  @Override
  public final void onWatchState(String triggerId, boolean isActive, boolean isEnded, boolean isSuspended) {
    // Watch states for ids that are not in the registry are ignored.
    TriggerEntry entry = (TriggerEntry) Optional.ofNullable((TriggerEntry) this.registry.entries.get(triggerId)).orElse(null);
    if (entry != null) {
      AdTriggerType triggerType = AdTriggerType.forNumber(entry.trigger.e);
      if (triggerType == null) triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
      // Suspended watch states never reach a media-time-range trigger.
      if (triggerType == AdTriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE) {
        if (isSuspended) return;
        isSuspended = false;
      }
      // For a player-bytes slot whose entry index is 8, only a state that is neither active nor
      // suspended proceeds, and it first posts a TriggerReachedEvent through the event bus.
      if (((SlotLocation) entry.slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES && entry.index == 8) {
        if (isActive || isSuspended) return;
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        TriggerReachedEvent event = new TriggerReachedEvent();
        Class key = event.getClass();
        Object notificationProvider = EventBus.defaultKey;
        key.getSimpleName();
        // The event is enqueued on the bus, then a dispatcher task for it is posted with the bus's
        // default key.
        eventBus.enqueue(event);
        EmptyHolder waiters = eventBus.holder;
        EventDispatcher task = new EventDispatcher(eventBus, notificationProvider, event);
        eventBus.post(TaskWrapper.wrap(task), true);
      }
      MainMessage triggerMsg = entry.trigger;
      // When b is 17 the payload c is the cue range; otherwise the default instance is checked.
      if (isExcludedByPlayerMode(triggerMsg.b == 17 ? (MediaTimeRangeTrigger) triggerMsg.c : MediaTimeRangeTrigger.defaultInstance)) {
        return;
      }
      // Passes just this one trigger on to activateTriggers.
      activateTriggers(Arrays.asList(triggerMsg));
    }
  }

  @Override
  protected final void validateTrigger(MainMessage triggerMsg, AbstractAdSlot slot, AdLayout layout) throws AdTriggerException {
    AdTriggerType triggerType = AdTriggerType.forNumber(triggerMsg.e);
    if (triggerType == null) triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
    // Any type other than media time range is rejected with error code 4.
    if (triggerType != AdTriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE) {
      String errorMsg = "Invalid trigger type for v2 CueRangeTriggerAdapter.";
      int errorCode = 4;
      throw new AdTriggerException(errorMsg, errorCode);
    }
  }

  @Override
  protected final boolean shouldActivate(MainMessage triggerMsg, AbstractAdSlot slot, AdRenderingResult result) {
    MediaTimeRangeTrigger cueRange = triggerMsg.b == 17 ? (MediaTimeRangeTrigger) triggerMsg.c : MediaTimeRangeTrigger.defaultInstance;
    // A suppressed cue range never activates here.
    if (cueRange.activationSuppressed) {
      return false;
    }
    String effectiveCpn;
    // Before any progress event currentCpn is empty; for below-player immersive slots the playback
    // cache's current id is used instead.
    if (TextUtils.isEmpty(this.currentCpn) && ((SlotLocation) slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE) {
      effectiveCpn = this.playbackCache.getCurrentId();
    } else {
      effectiveCpn = this.currentCpn;
    }
    String expectedCpn = (String) this.contentCpnByTrigger.get(triggerMsg.d);
    // Triggers with no stored CPN, or bound to a different video from the one playing, do not
    // activate.
    if (expectedCpn == null || !TextUtils.equals(effectiveCpn, expectedCpn)) {
      return false;
    }
    PlaybackContext watchData = (PlaybackContext) this.playbackByTrigger.get(triggerMsg.d);
    if (watchData == null) {
      return false;
    }
    MediaTimeRangeTrigger cueRange2 = triggerMsg.b == 17 ? (MediaTimeRangeTrigger) triggerMsg.c : MediaTimeRangeTrigger.defaultInstance;
    if (isExcludedByPlayerMode(cueRange2)) {
      return false;
    }
    long cueStart = cueRange2.startMs;
    long cueEnd = computeRangeEnd(cueRange2, slot, watchData);
    ImmutableTimeRange range = new ImmutableTimeRange(cueStart, cueEnd);
    long position = watchData.getPositionMillis();
    // Both ends are inclusive: with start 10000, end 15000 and position 15000 the trigger
    // activates, but at 15001 it does not.
    return range.startMs <= position && range.endMs >= position;
  }

  @Override
  protected final void onTriggerRemoved(MainMessage triggerMsg) {
    TriggerEntry entry = (TriggerEntry) Optional.ofNullable((TriggerEntry) this.registry.entries.get(triggerMsg.d)).orElse(null);
    // Both maps are cleared whatever the registry holds; the break listener hears onBreakLoaded
    // only when the trigger was still registered and had a playback.
    PlaybackContext watchData = (PlaybackContext) this.playbackByTrigger.remove(triggerMsg.d);
    this.contentCpnByTrigger.remove(triggerMsg.d);
    if (entry != null && watchData != null) {
      ((AdBreakTimingListener) this.breakListenerProvider.get()).onBreakLoaded(watchData, triggerMsg.d);
      return;
    }
  }

  @Override
  protected final void onTriggerRegistered(int opportunityType, MainMessage triggerMsg, AbstractAdSlot slot, AdRenderingResult result) throws AdTriggerException {
    AdOpportunityContextModel contextModel = (AdOpportunityContextModel) result;
    // The result must be an AdOpportunityContextModel; a missing content CPN fails with code 151.
    String contentCpn = (String) contextModel.contentCpn.orElse(null);
    if (contentCpn == null) {
      String errorMsg = "Invalid ad opportunity context model for v2 CueRangeTriggerAdapter. Missing content CPN.";
      int errorCode = 151;
      throw new AdTriggerException(errorMsg, errorCode);
    }
    // No cached playback for that CPN fails with code 152.
    PlaybackContext watchData = this.playbackCache.getWatchData(contentCpn);
    if (watchData == null) {
      String errorMsg = "Missing content VideoPlayback in cache for CPN in v2 CueRangeTriggerAdapter.";
      int errorCode = 152;
      throw new AdTriggerException(errorMsg, errorCode);
    }
    try {
      long startTimeMs = (triggerMsg.b == 17 ? (MediaTimeRangeTrigger) triggerMsg.c : MediaTimeRangeTrigger.defaultInstance).startMs;
      long endTimeMs = computeRangeEnd(triggerMsg.b == 17 ? (MediaTimeRangeTrigger) triggerMsg.c : MediaTimeRangeTrigger.defaultInstance, slot, watchData);
      AdBreakTimingListener breakListener = (AdBreakTimingListener) this.breakListenerProvider.get();
      // Opportunity type 8 gives sub type 3; every other type gives 2.
      int subType = opportunityType == 8 ? 3 : 2;
      breakListener.onBreakTimed(this, watchData, startTimeMs, endTimeMs, 2, subType, triggerMsg.d);
      // The maps are filled only after onBreakTimed returns, so a CueRangeException leaves no
      // stored state and is rethrown with its own error code.
      this.contentCpnByTrigger.put(triggerMsg.d, contentCpn);
      this.playbackByTrigger.put(triggerMsg.d, watchData);
    } catch (CueRangeException ex) {
      throw new AdTriggerException(ex.toString(), ex, ex.errorCode);
    }
  }
}

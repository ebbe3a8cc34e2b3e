/*
 * Drives one media-ad layout in a player-bytes slot. It builds the ad's logging context, reports
 * slot entry and exit to an AdStateTracker, and dispatches the ad's timed commands as playback
 * advances. The constructor fixes hasMediaAd once, and that value gates listener registration,
 * scheduling, cue dispatch and how skip cleans up. The expected order is construction, then
 * onBreakStart to register and report entry, then onPlaybackProgress calls that drain the cue
 * queue, then skip to unregister, hand over leftover cues and report exit.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.PriorityQueue;

@SlotSpec(layoutType = LayoutType.LAYOUT_TYPE_MEDIA, slotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES,
    markerTypes = {MediaAdValue.class},
    valueTypes = {SlotIdValue.class, PlayerResponseValue.class})
public final class MediaAdSlotController
    implements ExtendedAdRenderingAdapter, AdEventListener, AdPlaybackCallbacks, PlaybackListener {

  private final CommandRouter commandRouter;
  private final AdDataSource adMonitor;
  private final AdEventHandler adEventRouter;
  private final AdListenerRegistry adListenerRegistry;
  private final AbstractAdSlot slot;
  private final AdLayout layout;
  private final AdScheduler adScheduler;
  private final ConfigHolder adBreakPlan;
  private final AdStateFactory adContext;
  private final AdEventSink adEventSink;
  private final AdStateTracker slotListener;
  // Cue points built from the layout's MediaAd. onPlaybackProgress drains them from the head once
  // their timeMs is reached, and skip passes whatever is left to collectAdEntries.
  private final PriorityQueue pendingCommands;
  private final boolean hasMediaAd;

  // Holds the first state argument of the latest onPlaybackStateChanged call, and DEFAULT before
  // any call. skip hands it to collectAdEntries.
  private PlayerState playbackState = PlayerState.DEFAULT;

  public MediaAdSlotController(
      AdEventHandler adEventRouter,
      AdListenerRegistry adListenerRegistry,
      AbstractAdSlot slot,
      AdLayout layout,
      AdStateTracker slotListener,
      ConfigHolder adBreakPlan,
      AdScheduler adScheduler,
      AdEventSink adEventSink,
      CommandRouter commandRouter,
      AdDataSource adMonitor,
      AppComponents appComponents) {
    this.adEventRouter = adEventRouter;
    this.slot = slot;
    this.layout = layout;
    this.slotListener = slotListener;

    PlayerResponseModel playerResponse =
        (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
    // True when the player response is valid. Otherwise getPlaylistEligibility decides, and the ||
    // means the flag lookup is skipped entirely for a valid response.
    hasMediaAd =
        playerResponse.isValid()
            || getPlaylistEligibility(appComponents);

    // On the media-ad path the playback context carries the ad identifier, or "" when it is null
    // or empty. The other path always uses "" and registers the listener here, because
    // onBreakStart only registers when hasMediaAd is set.
    if (hasMediaAd) {
      AdStateFactory baseAdContext =
          AdStateFactory.create(
              (String) slot.getClientMetadata().getValueFor(SlotIdValue.class),
              (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class),
              false);
      MediaAd mediaAd =
          (MediaAd) layout.getClientMetadata().getValueFor(MediaAdValue.class);
      String adId = mediaAd.adIdentifier;
      this.adContext =
          new AdContextWrapper(
              baseAdContext,
              new AdVideoPlaybackContextModel(!TextUtils.isEmpty(adId) ? adId : ""));
    } else {
      AdStateFactory baseAdContext =
          AdStateFactory.create(
              (String) slot.getClientMetadata().getValueFor(SlotIdValue.class),
              (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class),
              false);
      this.adContext = new AdContextWrapper(baseAdContext,
          new AdVideoPlaybackContextModel(""));
      adListenerRegistry.addListener(this);
    }

    this.adBreakPlan = adBreakPlan;
    this.adScheduler = adScheduler;
    this.adEventSink = adEventSink;
    this.commandRouter = commandRouter;
    this.adMonitor = adMonitor;
    this.adListenerRegistry = adListenerRegistry;

    // onBreakStart needs one of these two values to pick its scheduling call, so their joint
    // absence is logged: at WARNING for control-flow-layer slots and at ERROR otherwise.
    // Construction still continues.
    if (!((ClientMetadata) slot.getClientMetadata())
            .getterMap.containsKey(BreakTypeValue.class)
        && !((ClientMetadata) layout.getClientMetadata())
            .getterMap
            .containsKey(InstreamAdBreakValue.class)) {
      String msg =
          "Slot is missing BreakTypeGetter and layout is also missing InstreamAdBreakGetter. This"
              + " is unexpected.";
      if (ControlFlowLog.isControlFlowLayer(slot)) {
        ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, msg);
      } else {
        ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, msg);
      }
    }

    // Scheduled under the layout id, and onPause cancels the same id.
    if (hasMediaAd) {
      AdScheduler scheduler = scheduler();
      scheduler.schedule(layout.getLayoutId(), this);
    }

    this.pendingCommands =
        AdBreakUtils.buildEntryQueue(
            (MediaAd) layout.getClientMetadata().getValueFor(MediaAdValue.class));
  }

  // First checks the network FlagValues' snapshot for flag 45714764 set to true. If that fails or
  // there is no flag source, it checks the storage config for flag 45736884. A null storage config
  // holder yields false, and a null experiment map falls back to
  // ExperimentConfig.DEFAULT_INSTANCE.
  private boolean getPlaylistEligibility(AppComponents components) {
    FlagValues network = components.network;
    if (network.startOffset + 239 >= 0) {
      boolean stateLoaded = Flags.state.loaded;
    }
    FlagLoadState state = Flags.state;
    boolean networkLoaded = state.loaded;
    FlagSource flagSource = network.flagSource;
    if (flagSource != null) {
      ExperimentConfig networkFlags = flagSource.getSnapshot().experimentFlags;
      if (networkFlags == null) {
        networkFlags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag networkFlag = (ExperimentFlag) networkFlags.flags.get(45714764L);
      // A flag value case of 1 holds a boolean.
      if (networkFlag != null && networkFlag.valueCase == 1 && (Boolean) networkFlag.value) {
        return true;
      }
    }
    FlagValues storage = components.storage;
    if (storage.startOffset + 284 >= 0) {
      boolean stateLoaded = state.loaded;
    }
    boolean storageLoaded = state.loaded;
    ConfigHolder configHolder = storage.configHolder;
    if (configHolder == null) {
      return false;
    }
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
    ExperimentConfig storageFlags = config.experimentFlags;
    if (storageFlags == null) {
      storageFlags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag storageFlag = (ExperimentFlag) storageFlags.flags.get(45736884L);
    return storageFlag != null && storageFlag.valueCase == 1 && (Boolean) storageFlag.value;
  }

  private AdScheduler scheduler() {
    return adScheduler;
  }

  @Override
  public void onVideoMetadata(NonVideoComponentEvent event) {}

  @Override
  public void onAdTrackingEvent(SingleVideoEvent event) {}

  @Override
  public void onPlayerReady(PlayerLoadEvent event, PlayerResponseModel playerResponse,
      PlaybackContext playbackContext, String cpn, String videoId) {}

  @Override
  public void onWatchNextLoaded(WatchNextResponseModel response, String cpn,
      PlayerResponseModel playerResponse) {}

  @Override
  public void onAdCue(int adIndex, String series) {}

  @Override
  public void onPlaybackStateChanged(
      PlayerState playerState, PlayerState playerState2, int reason, int flags) {
    // The second state, the reason and the flags are ignored.
    playbackState = playerState;
  }

  @Override
  public void onReset() {}

  @Override
  public void onProgress(String cpn, long currentTimeMs, long totalTimeMs, long bufferedTimeMs) {}

  @Override
  public void onAdUrlChanged(String adCpn) {}

  @Override
  public void onAdStatusUpdate(String cpn, String adUrl, String mvprUrl) {}

  // Progress is always forwarded with the layout's ad identifier. On the media-ad path, cues are
  // then dispatched from the head while their timeMs is at or below charPosition, stopping at the
  // first future cue. Example: with cues at 1000 and 5000, progress 3000 dispatches the first and
  // keeps the second.
  @Override
  public void onPlaybackProgress(long charPosition, String adCpn) {
    String adId =
        ((MediaAd) layout.getClientMetadata().getValueFor(MediaAdValue.class)).adIdentifier;
    adEventRouter.onPlaybackProgress(charPosition, adId);
    if (hasMediaAd) {
      while (!pendingCommands.isEmpty()) {
        AdCuePoint top = (AdCuePoint) pendingCommands.peek();
        if (top == null || charPosition < top.timeMs) {
          break;
        }
        // The cue is removed before dispatch and is not re-queued when no endpoint is available,
        // so each cue is attempted once.
        pendingCommands.remove(top);
        CommandRouter router = commandRouter;
        Command command = top.config;
        CommandEndpoint cr = router.commandRouter;
        if (cr != null) {
          cr.dispatch(command, null);
        } else {
          ECatcherLog.log(
              ECatcherLog$Level.ERROR,
              ECatcherLog$Category.ad,
              "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
        }
      }
    }
  }

  @Override
  public void onAdCompanion(ComponentBindingEvent event) {}

  @Override
  public void onAdVisibilityChanged(SequencerStageEvent event) {}

  // adEventSink must be an AdEventSinkImpl here, because any other implementation makes this cast
  // throw ClassCastException.
  @Override
  public void onAdTimeout() {
    ((AdEventSinkImpl) adEventSink).onAdTimeout(layout);
  }

  @Override
  public void onVideoSelected(AdCueRange range) {}

  @Override
  public void onAdResponse(PlaybackError response) {}

  @Override
  public void onAdProgressEvent(String cpn, int trackingId) {}

  // On the media-ad path this unregisters from adMonitor and adListenerRegistry and hands the
  // unreached cues, exit reason, last playback state and plan to collectAdEntries. Otherwise it
  // only removes the listener the constructor added. The exit is reported to slotListener in both
  // cases, after the cleanup.
  @Override
  public void skip(int exitReason) {
    if (hasMediaAd) {
      adMonitor.removeEventListener(this);
      adListenerRegistry.removeListener(this);
      MediaAd mediaAd =
          (MediaAd) layout.getClientMetadata().getValueFor(MediaAdValue.class);
      AdBreakUtils.collectAdEntries(
          pendingCommands, mediaAd, exitReason, commandRouter, false, playbackState, adBreakPlan);
    } else {
      adListenerRegistry.removeListener(this);
    }
    slotListener.onSlotExited(adContext, slot, layout, exitReason);
  }

  @Override
  public void release() {}

  @Override
  public AdLayout getLayoutState() {
    return layout;
  }

  // With a BreakTypeValue on the slot, onAdScheduled receives liveness, timing and break position.
  // Otherwise onBreakScheduled receives the layout's InstreamAdBreak. Entry is reported to
  // slotListener last.
  @Override
  public void onBreakStart() {
    if (hasMediaAd) {
      adMonitor.addEventListener(this);
      adListenerRegistry.addListener(this);
    }
    AdLayout l = layout;
    MediaAd mediaAd =
        (MediaAd) l.getClientMetadata().getValueFor(MediaAdValue.class);
    AbstractAdSlot s = slot;
    boolean hasBreakType =
        ((ClientMetadata) s.getClientMetadata()).getterMap.containsKey(BreakTypeValue.class);
    AdEventHandler router = adEventRouter;
    AdStateFactory ctx = adContext;
    if (hasBreakType) {
      router.onAdScheduled(
          (String) s.getClientMetadata().getValueFor(SlotIdValue.class),
          mediaAd,
          ((PlayerResponseModel)
                  s.getClientMetadata().getValueFor(PlayerResponseValue.class))
              .isLive(),
          ((AdTiming) s.getClientMetadata().getValueFor(AdTimingValue.class))
              .getTiming(),
          (AdBreakPosition)
              s.getClientMetadata().getValueFor(BreakTypeValue.class));
    } else {
      router.onBreakScheduled(
          (String) s.getClientMetadata().getValueFor(SlotIdValue.class),
          (InstreamAdBreak)
              l.getClientMetadata().getValueFor(InstreamAdBreakValue.class),
          mediaAd);
    }
    slotListener.onSlotEntered(ctx, s, l);
  }

  @Override
  public void onPause() {
    if (hasMediaAd) {
      // Nothing is scheduled when hasMediaAd is false, so there is nothing to cancel then.
      scheduler().cancel(layout.getLayoutId());
    }
  }
}

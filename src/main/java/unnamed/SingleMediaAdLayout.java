/*
 * Renders a single media ad in an ad slot, from preparation through playback to exit, by reacting
 * to the host's lifecycle calls and to player events. The constructor derives the break type,
 * whether the pre-roll CISA path applies, an optional prefetch task and the ad's cue-command
 * queue. The host is expected to call prepare, then startRendering, then skip. prepare may enqueue
 * the ad early. startRendering reaches beginPlayback either directly or through the executor, and
 * beginPlayback either enqueues playback requests or hands the ad to skipController. While
 * renderState is 2, player callbacks drive the overlay command, interstitial events, cue commands,
 * error commands and the exit request. skip tears all of this down, and the shared flags
 * pendingEndCommand, interstitialStarted, screenMode and postRollWaiting carry state between these
 * calls.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.text.TextUtils;
import android.util.Base64;

import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.net.URLEncoder;
import j$.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.common.collect.ImmutableList;

@AdSlotLayout(
        layoutType = LayoutType.LAYOUT_TYPE_MEDIA,
        slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
        requiredTypes = {
                MediaAdValue.class,
                LayoutExtraValue.class
        },
        optionalTypes = {
                PlayerResponseValue.class,
                PlaybackSessionValue.class,
                StringValueC.class
        }
)
public final class SingleMediaAdLayout implements AdLayoutRenderer, PlaybackCallback, PlayerEventListener {
    // Set on the first INTERSTITIAL_PLAYING callback for this ad, so start logging and start
    // commands fire once. skip clears it.
    private boolean interstitialStarted;
    // True after onVideoStageEvent routes a visible overlay command. skip reads it to route the
    // matching hidden overlay command, then clears it, and while it is true no second overlay is
    // shown.
    private boolean pendingEndCommand;
    // Set by prepare after a successful enqueueAt. startRendering reads it only for post-roll
    // breaks, to decide whether beginPlayback can run at once.
    private boolean postRollWaiting;
    // Last screen mode seen while rendering; null until the first onScreenModeChanged in
    // renderState 2. It blocks the overlay in fullscreen and is passed to firePendingCommands in
    // skip.
    private ScreenMode screenMode;
    // Tracks which active-playback phase events were already reported; onProgress advances it, and
    // skip and the first interstitial start reset lastReportedIndex to 0.
    private final PhaseEventTracker renderTimer = new PhaseEventTracker();
    private final LayoutStateListener adErrorReporter;
    private final PlayerEventDispatcher layoutScheduler;
    private final LayoutExitHandler adEventSink;
    private final AdSlot adSlot;
    private final AdLayout ad;
    private final PlayerResponseModel playerResponse;
    // Taken from the slot's StringValueC entry. onProgress compares it with progress video ids to
    // feed the prefetch task, and it is the first id passed to CISA skipClip and to
    // VideoContext.create.
    private final String adVideoId;
    private final Executor executor;
    // Lifecycle state: 1 after construction, 2 once startRendering runs, 3 while skip is in
    // progress, 4 after markPrerollShown. Most player callbacks act only in state 2, and prefetch
    // progress only in state 1.
    public int renderState;
    private final SkipController skipController;
    private final AdPlaybackQueue adRequestManager;
    private final PlayerConfigProvider playerContext;
    private final ClientConfig adConfig;
    private final Provider skipApiProvider;
    private final EventBus eventBus;
    private final MediaAd mediaAd;
    private final AdVideoTracker adVideoTracker;
    private final CommandRouterHolder commandRouter;
    private final Provider cisaProvider;
    private final Provider renderingEventLogger;
    // Present only when the slot has a TimeTrigger; holds the AdPrefetchTask that onProgress feeds
    // with content positions.
    private final com.google.common.base.Optional optionalAdTask;
    private final AdBreakType adBreakType;
    private final boolean isPreRoll;
    private final boolean isMidRoll;
    private final boolean isPostRoll;
    // True only for pre-roll breaks when CisaUtils reports CISA enabled; it switches prepare,
    // beginPlayback, skip and the ENDED handling onto the CISA path instead of the playback queue.
    private final boolean cisaSkipEligible;
    // Start time from AdLayoutUtils.getAdStartTimeMs, used as the enqueue position in prepare
    // except for post-rolls with post-roll prequeue enabled.
    private final Long adStartTimeMs;
    private final com.google.common.base.Optional adPlayerEventHolder;
    // Cue commands ordered by the queue's comparator; onProgress polls those whose timeMs has been
    // reached, and skip hands the rest to firePendingCommands.
    private final PriorityQueue pendingCommands;
    private final PlaybackConfig playbackConfig;

    // Reads the media ad and slot data once and precomputes everything the lifecycle methods
    // branch on. Nothing is registered or enqueued here; that waits for prepare.
    public SingleMediaAdLayout(LayoutStateListener adErrorReporter, PlayerEventDispatcher layoutScheduler,
            LayoutExitHandler adEventSink, AdPrefetcher adPrefetcher, AdSlot adSlot, AdLayout ad,
            PlayerResponseModel playerResponse, Executor executor, SkipController skipController,
            AdPlaybackQueue adRequestManager, PlayerConfigProvider playerContext, ClientConfig adConfig,
            EventBus eventBus, AdVideoTracker adVideoTracker, CommandRouterHolder commandRouter,
            Provider skipApiProvider, AdVideoEventSource adVideoEventSource, PlaybackConfig playbackConfig,
            Provider cisaProvider, Provider renderingEventLogger) {
        this.adErrorReporter = adErrorReporter;
        this.layoutScheduler = layoutScheduler;
        this.adEventSink = adEventSink;
        this.adSlot = adSlot;
        this.ad = ad;
        this.playerResponse = playerResponse;
        // The same entry read in onProgress; StringValueC is an optional slot type in the
        // annotation above.
        adVideoId = (String) adSlot.getData().get(StringValueC.class);
        this.executor = executor;
        boolean enabled = true;
        renderState = 1;
        this.skipController = skipController;
        this.adRequestManager = adRequestManager;
        this.playerContext = playerContext;
        this.adConfig = adConfig;
        this.skipApiProvider = skipApiProvider;
        this.eventBus = eventBus;
        mediaAd = (MediaAd) ad.getData().get(MediaAdValue.class);
        this.adVideoTracker = adVideoTracker;
        this.commandRouter = commandRouter;
        this.cisaProvider = cisaProvider;
        this.renderingEventLogger = renderingEventLogger;
        // Same key as mediaAd above; only this local feeds the prefetch task.
        MediaAd layoutAd = (MediaAd) ad.getData().get(MediaAdValue.class);
        List triggers;
        List triggerList = triggers = adSlot.getTriggers();
        int triggerCount = triggers.size();
        int index = 0;
        TimeWindow prefetchWindow;
        // The prefetch window opens 15 seconds before the first time-based trigger.
        while (true) {
            // Only the first TimeTrigger counts; if the slot has none, prefetchWindow stays null
            // and the task below is absent.
            if (index >= triggerCount) {
                prefetchWindow = null;
                break;
            }
            Trigger trigger = (Trigger) triggerList.get(index);
            boolean isTimeTrigger = trigger instanceof TimeTrigger;
            index++;
            if (isTimeTrigger) {
                TimeWindow triggerWindow = ((TimeTrigger) trigger).getTimeWindow();
                long timeMs;
                // Example: a TimeTrigger at timeMs 60000 gives a window from 45000 to 60000. A
                // trigger below 15000 gives a negative start.
                prefetchWindow = new TimeWindow(-15000L + (timeMs = triggerWindow.timeMs), timeMs);
                break;
            }
        }
        com.google.common.base.Optional prefetchTask;
        if (prefetchWindow == null) {
            prefetchTask = com.google.common.base.Optional.absent();
        } else {
            AdPrefetchTask task = new AdPrefetchTask(adPrefetcher, layoutAd, prefetchWindow);
            prefetchTask = com.google.common.base.Optional.of(task);
        }
        optionalAdTask = prefetchTask;
        // The break type decides the three booleans below; they are exclusive, and all three are
        // false for any other type.
        adBreakType = AdLayoutUtils.getAdBreakType(adSlot, ad);
        AdBreakType preRoll = AdBreakType.PRE_ROLL;
        isPreRoll = adBreakType.equals(preRoll);
        isMidRoll = adBreakType.equals(AdBreakType.MID_ROLL);
        this.isPostRoll = adBreakType.equals(AdBreakType.POST_ROLL);
        // Trace: CISA enabled and PRE_ROLL gives true (enabled is always true here); CISA disabled
        // gives false; MID_ROLL or POST_ROLL gives false whatever CISA says.
        cisaSkipEligible = !CisaUtils.isCisaEnabled(playerContext, playerResponse) || !preRoll.equals(adBreakType) ? false : enabled;
        adStartTimeMs = AdLayoutUtils.getAdStartTimeMs(adSlot, ad, playerContext);
        // The publisher is always present, so adPlayerEventHolder.get() in skip and
        // onInterstitialStateChanged does not throw.
        AdVideoEventPublisher publisher = new AdVideoEventPublisher(adVideoEventSource, mediaAd, adBreakType, playerResponse);
        adPlayerEventHolder = com.google.common.base.Optional.of(publisher);
        // Built from the media ad; onProgress drains it as the ad plays, and skip passes what
        // remains to firePendingCommands.
        pendingCommands = AdLayoutUtils.buildCueCommandQueue(mediaAd);
        this.playbackConfig = playbackConfig;
    }

    // Returns the offset handed to enqueue and enqueueAt. It is nonzero only for mid-rolls that
    // are not on shared playback and whose slot carries MidRollOffsetValue.
    private final long getMidRollOffsetMs() {
        if (isMidRoll) {
            AdSlot slot = this.adSlot;
            if (!AdLayoutUtils.usesSharedPlayback(slot, playerContext)
                    && ((DataBundle) slot.getData()).entries.containsKey(MidRollOffsetValue.class)) {
                // The stored offset is negated: offsetMs 5000 returns -5000, and offsetMs -2000
                // returns 2000.
                return -((AdPlacementConfig) slot.getData().get(MidRollOffsetValue.class)).offsetMs;
            }
        }
        return 0L;
    }

    // Builds the playback requests for the ad's own player response, with the slot's
    // PlaybackSession. The list always has exactly one entry, because Guava Optional.of throws
    // NullPointerException on a null request.
    private final List buildPlaybackRequests() {
        AdLayout layout = this.ad;
        PlayerResponseModel model = ((MediaAd) layout.getData().get(MediaAdValue.class)).getPlayerResponse();
        AdSlot slot = this.adSlot;
        boolean hasAdBreakResponse = ((DataBundle) slot.getData()).entries.containsKey(AdBreakResponseValue.class);
        boolean dibs = false;
        // When the slot carries an ad break response and DIBS is enabled for it, the "dibs" entry
        // is written into the ad player response's clientData and the same true value is passed to
        // createPlaybackRequest.
        if (hasAdBreakResponse && AdLayoutUtils.isDibsEnabled((AdBreakResponseModel) slot.getData().get(AdBreakResponseValue.class), playerContext)) {
            model.l().clientData.put("dibs", Boolean.TRUE);
            dibs = true;
        }
        List requests = new ArrayList<>();
        PlaybackRequest request = adRequestManager.createPlaybackRequest(((MediaAd) layout.getData().get(MediaAdValue.class)).getPlayerResponse(),
                ((MediaAd) layout.getData().get(MediaAdValue.class)).q,
                (PlaybackSession) slot.getData().get(PlaybackSessionValue.class), PlaybackOptions.builder().build(), dibs);
        requests.add((PlaybackRequest) com.google.common.base.Optional.of(request).get());
        return requests;
    }

    // Final step of skip: moves renderState to 4 and stops player callbacks. For pre-rolls it then
    // either resets state on playerResponse.l() or marks it as having shown a pre-roll, depending
    // on a client experiment flag.
    private final void markPrerollShown(int reason) {
        renderState = 4;
        // Removing the listener here stops later player events from reaching this layout; the
        // renderState checks in the callbacks also reject them.
        this.layoutScheduler.removeListener(this);
        // Only reasons 0, 2 and 3 on a pre-roll reach the flag check; reasons 1 and 4, or any
        // other break type, leave the player response untouched.
        if (adBreakType == AdBreakType.PRE_ROLL && (reason == 0 || reason == 2 || reason == 3)) {
            FlagReader flagReader = playbackConfig.flagReader;
            if (flagReader.counter + 258 >= 0) {
                boolean initialized = FlagLookup.state.initialized;
            }
            boolean initialized = FlagLookup.state.initialized;
            ConfigSource clientConfig = flagReader.clientConfig;
            if (clientConfig != null) {
                ExperimentConfig flags = clientConfig.getConfig().experimentFlags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Looks the flag up in the client experiment config. It counts as on only if
                // valueCase is 1 and the value is Boolean true; a missing config or flag falls
                // through to the PREROLL_SHOWN marker.
                ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45720768L);
                if (flag == null) {
                    flag = null;
                }
                // With the flag on, reset() is called instead and the method returns without
                // writing PREROLL_SHOWN.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    playerResponse.l().reset();
                    return;
                }
            }
            playerResponse.l().clientData.put("PREROLL_SHOWN", Boolean.TRUE);
        }
    }

    // Decides whether prepare enqueues the ad early; beginPlayback enqueues only when this is
    // false. If both calls see the same config, the requests are enqueued by only one of them. The
    // result is true only through the enqueueEarly branch (for non-pre-rolls) or, when
    // skipController is not handling playback and the break is not a pre-roll, when either
    // prequeue switch in the server ads config is on.
    private final boolean isAdPlaybackDeferred() {
        PlayerFlags playbackFlags = playerResponse.g().config;
        // Bit 0x20000 marks adFlags as set; without it the enqueueEarly check is skipped entirely.
        int hasAdFlags = playbackFlags.bitField & 0x20000;
        boolean result = true;
        if (hasAdFlags != 0) {
            AdFlags adFlags = playbackFlags.adFlags;
            // Example: with enqueueEarly on, a pre-roll returns false and a mid-roll returns true,
            // whatever the server config says.
            if ((adFlags == null ? AdFlags.defaultInstance : adFlags).enqueueEarly) {
                return !isPreRoll;
            }
        }
        // Pre-rolls, and any break while skipController is handling playback, skip the config
        // checks and return false.
        if (!skipController.isHandlingPlayback() && !isPreRoll) {
            PlayerConfigProvider playerContext = this.playerContext;
            ServerConfig adsConfig;
            if (playerContext != null) {
                ConfigHolderMessage holder;
                // Config lookup uses the cached config when one exists. Otherwise it subscribes to
                // the config stream and takes its first value, falling back to
                // ConfigHolder.defaultInstance when that value is null. A NullPointerException
                // passes through unchanged. Any other throwable is checked for fatality, reported
                // to ErrorReporter6, and rethrown wrapped in a NullPointerException whose cause is the
                // original.
                if (playerContext.cachedConfig == null) {
                    ConfigStream stream = playerContext.configStream;
                    Object fallback = ConfigHolderMessage.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.awaitValue();
                    holder = (ConfigHolderMessage) (value != null ? value : fallback);
                } else {
                    holder = playerContext.cachedConfig;
                }
                // A null holder only comes from a null cachedConfig paired with the fallback path,
                // so ServerConfig.defaultInstance is used.
                if (holder != null) {
                    ConfigHolderMessage current;
                    if (playerContext.cachedConfig == null) {
                        ConfigStream stream = playerContext.configStream;
                        Object fallback = ConfigHolderMessage.defaultInstance;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object value = observer.awaitValue();
                        current = (ConfigHolderMessage) (value != null ? value : fallback);
                    } else {
                        current = playerContext.cachedConfig;
                    }
                    // An unset adsConfig on the holder also falls back to
                    // ServerConfig.defaultInstance, so the switches below read their default
                    // values.
                    adsConfig = current.adsConfig;
                    if (adsConfig == null) {
                        adsConfig = ServerConfig.defaultInstance;
                    }
                } else {
                    adsConfig = ServerConfig.defaultInstance;
                }
            } else {
                adsConfig = ServerConfig.defaultInstance;
            }
            // First switch: prequeue of ads in general. The lookup below repeats the same steps,
            // reading the config again, before checking the second switch.
            if (adsConfig.enablePrequeueAds) {
                return result;
            }
            ServerConfig latestAdsConfig;
            if (playerContext != null) {
                ConfigHolderMessage holder;
                if (playerContext.cachedConfig == null) {
                    ConfigStream stream = playerContext.configStream;
                    Object fallback = ConfigHolderMessage.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.awaitValue();
                    holder = (ConfigHolderMessage) (value != null ? value : fallback);
                } else {
                    holder = playerContext.cachedConfig;
                }
                if (holder != null) {
                    ConfigHolderMessage current;
                    if (playerContext.cachedConfig == null) {
                        ConfigStream stream = playerContext.configStream;
                        Object fallback = ConfigHolderMessage.defaultInstance;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object value = observer.awaitValue();
                        current = (ConfigHolderMessage) (value != null ? value : fallback);
                    } else {
                        current = playerContext.cachedConfig;
                    }
                    latestAdsConfig = current.adsConfig;
                    if (latestAdsConfig == null) {
                        latestAdsConfig = ServerConfig.defaultInstance;
                    }
                } else {
                    latestAdsConfig = ServerConfig.defaultInstance;
                }
            } else {
                latestAdsConfig = ServerConfig.defaultInstance;
            }
            // Second switch: post-roll prequeue. It also decides in startRendering whether a
            // waiting post-roll starts at once and in prepare whether post-rolls enqueue at the
            // session's current position.
            if (latestAdsConfig.enablePostRollPrequeue) {
                return result;
            }
        }
        // Reached when neither switch is on, or when the break is a pre-roll, or when
        // skipController is handling playback.
        return false;
    }

    // Stops the layout for the given reason. In order, it logs termination, hides any overlay,
    // fires the remaining cue commands, reports the ad ended, publishes AD_VIDEO_ENDED, notifies
    // the listener, then either skips the clip through CISA or removes the ad from the playback
    // queue, and finishes in markPrerollShown. The reason decides which of these run.
    @Override
    public final void skip(int reason) {
        // A second stop only logs a warning; every step below still runs again.
        if (this.renderState == 3) {
            AdSlot slot = this.adSlot;
            AdLayout layout = this.ad;
            AdLogging.logLayout(ECatcherLog$Level.WARNING, slot, layout,
                    "Stop rendering is already invoked before on this single media layout.");
        }
        // The ads config is resolved with the same cached-or-stream lookup as in
        // isAdPlaybackDeferred; enablePhaseEventLogging below decides whether a termination event
        // is logged.
        PlayerConfigProvider playerContext = this.playerContext;
        ServerConfig adsConfig;
        if (playerContext != null) {
            ConfigHolderMessage holder;
            if (playerContext.cachedConfig == null) {
                ConfigStream stream = playerContext.configStream;
                Object fallback = ConfigHolderMessage.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.awaitValue();
                holder = (ConfigHolderMessage) (value != null ? value : fallback);
            } else {
                holder = playerContext.cachedConfig;
            }
            if (holder != null) {
                ConfigHolderMessage current;
                if (playerContext.cachedConfig == null) {
                    ConfigStream stream = playerContext.configStream;
                    Object fallback = ConfigHolderMessage.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.awaitValue();
                    current = (ConfigHolderMessage) (value != null ? value : fallback);
                } else {
                    current = playerContext.cachedConfig;
                }
                adsConfig = current.adsConfig;
                if (adsConfig == null) {
                    adsConfig = ServerConfig.defaultInstance;
                }
            } else {
                adsConfig = ServerConfig.defaultInstance;
            }
        } else {
            adsConfig = ServerConfig.defaultInstance;
        }
        if (adsConfig.enablePhaseEventLogging) {
            // The reason is mapped to a termination phase event; reasons that map to UNSPECIFIED
            // log nothing, but the tracker index is still reset.
            PhaseEvent terminationEvent = PhaseEventLogger.terminationEventFor(reason);
            if (terminationEvent != PhaseEvent.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED) {
                String videoId = this.adVideoId;
                PlayerResponseModel model = this.playerResponse;
                String adId = this.mediaAd.q;
                VideoContext context = VideoContext.instance;
                RenderingContext renderingContext = new RenderingContext(VideoContext.create(videoId, model, false),
                        new AdVideoInfo(true == TextUtils.isEmpty(adId) ? "" : adId));
                RenderingEventLogger logger = (RenderingEventLogger) renderingEventLogger.get();
                AdSlot slot = this.adSlot;
                AdLayout layout = this.ad;
                RenderingEventType eventType = RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_TERMINATION_EVENTS;
                PhaseEventLogger.log(logger, slot, renderingContext, eventType, terminationEvent, layout, 0);
            }
            // Resetting the index lets a later rendering of the tracker report its phase events
            // again from the start.
            renderTimer.lastReportedIndex = 0;
        }
        interstitialStarted = false;
        // State 3 must be set before the listener and queue calls below, so that callbacks during
        // teardown are ignored by the renderState == 2 checks.
        this.renderState = 3;
        boolean hadEndCommand = pendingEndCommand;
        ExperimentFlag midRollFlag = null;
        // Only a layout that showed the overlay in onVideoStageEvent sends the hiding command; the
        // flag is cleared first so the command is sent at most once.
        if (hadEndCommand) {
            pendingEndCommand = false;
            CommandRouterHolder routerHolder = commandRouter;
            CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
            GeneratedExtension overlayExtension = AdOverlayCommand.extension;
            AdOverlayCommandBuilder overlayBuilder = (AdOverlayCommandBuilder) AdOverlayCommand.defaultInstance.createBuilder();
            overlayBuilder.copyOnWrite();
            AdOverlayCommand overlayState = (AdOverlayCommand) overlayBuilder.instance;
            overlayState.bitField |= 2;
            // Bit 2 marks visible as set, so the false value is carried in the message rather than
            // treated as absent.
            overlayState.visible = false;
            int clientId = ClientInfo.current.platform.id;
            String adId = this.mediaAd.q;
            int encodingVersion = EncodingDefaults.version;
            ByteString videoIdBytes = ByteString.copyFromUtf8(adId);
            OverlayParamsBuilder paramsBuilder = (OverlayParamsBuilder) OverlayParams.defaultInstance.createBuilder();
            paramsBuilder.copyOnWrite();
            OverlayParams params = (OverlayParams) paramsBuilder.instance;
            // The params carry format version 1, the platform client id and mediaAd.q as UTF-8
            // bytes, each with its presence bit set (2, 1 and 8).
            params.formatVersion = 1;
            params.bitField |= 2;
            paramsBuilder.copyOnWrite();
            OverlayParams paramsWithClient = (OverlayParams) paramsBuilder.instance;
            paramsWithClient.bitField |= 1;
            paramsWithClient.clientId = clientId;
            paramsBuilder.copyOnWrite();
            OverlayParams paramsWithVideo = (OverlayParams) paramsBuilder.instance;
            paramsWithVideo.bitField |= 8;
            paramsWithVideo.videoId = videoIdBytes;
            // Flag 10 is Base64.URL_SAFE | Base64.NO_WRAP; the result is then URL-encoded as UTF-8
            // and stored as encodedParams with presence bit 1.
            String encodedParams = URLEncoder.encode(Base64.encodeToString(OverlayParamsSerializer.toBytes((OverlayParams) paramsBuilder.build()), 10),
                    StandardCharsets.UTF_8);
            overlayBuilder.copyOnWrite();
            AdOverlayCommand paramsState = (AdOverlayCommand) overlayBuilder.instance;
            paramsState.bitField |= 1;
            paramsState.encodedParams = encodedParams;
            AdOverlayCommand overlayCommand = (AdOverlayCommand) overlayBuilder.build();
            GeneratedExtension extension = GeneratedMessageLite.checkIsLite(overlayExtension);
            // Guards that the overlay extension belongs to Command; a mismatch throws
            // IllegalArgumentException before anything is routed.
            if (extension.getContainingTypeDefaultInstance() != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            commandBuilder.copyOnWrite();
            commandBuilder.setExtension(extension, overlayCommand);
            Command command = (Command) commandBuilder.build();
            CommandRouter router = routerHolder.router;
            // Without a router the command is only logged as an error and dropped; the stop
            // continues.
            if (router == null) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                        "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
            } else {
                router.route(command, null);
            }
        }
        PriorityQueue cueQueue = this.pendingCommands;
        MediaAd endedAd = this.mediaAd;
        // Remaining cue commands are handed over with the reason and last screen mode;
        // AdLayoutUtils decides which of them still run.
        AdLayoutUtils.firePendingCommands(cueQueue, endedAd, reason, commandRouter, false, screenMode, playerContext);
        // Reasons 1 and 4 skip the ad-ended report and the local ad event; every other reason
        // sends both.
        if (reason != 4 && reason != 1) {
            this.adVideoTracker.onAdEnded(endedAd);
            // Only LocalVideoAd instances get a LocalAdEndedEvent, posted on eventBus with the
            // reason converted by AdEndReason.fromCode.
            if (endedAd instanceof LocalVideoAd) {
                AdEndReason endReason = AdEndReason.fromCode(reason);
                EventBus bus = this.eventBus;
                LocalAdEndedEvent endedEvent = new LocalAdEndedEvent(endedAd, endReason);
                Class eventClass = endedEvent.getClass();
                Object scope = EventBus.defaultKey;
                eventClass.getSimpleName();
                bus.prepareEvent(endedEvent);
                EmptyHolder dispatchQueue = bus.holder;
                bus.post(TaskWrapper.wrap(new EventDispatcher(bus, scope, endedEvent)), false);
            }
        }
        // AD_VIDEO_ENDED is sent with no session id; it goes first to the channel's listeners and
        // then, wrapped in an EventEnvelope, to the channel's event bus.
        AdVideoEventPublisher publisher = (AdVideoEventPublisher) adPlayerEventHolder.get();
        EventChannel channel = publisher.channel;
        AdBreakType breakType = publisher.adBreakType;
        PlayerResponseModel adResponse = publisher.playerResponse;
        PlayerAd playerAd = publisher.playerAd;
        AdVideoEventType eventType = AdVideoEventType.AD_VIDEO_ENDED;
        AdVideoEvent videoEvent = new AdVideoEvent(eventType, breakType, adResponse, playerAd, null);
        channel.listeners.dispatch(videoEvent);
        EventEnvelope envelope = new EventEnvelope(videoEvent);
        Optional busOptional = channel.eventBus;
        busOptional.isPresent();
        // get() on an empty Optional throws NoSuchElementException, so the channel must carry an
        // event bus here.
        Object busObject = busOptional.get();
        Object payload = envelope.payload;
        Object scope = EventBus.defaultKey;
        payload.getClass().getSimpleName();
        ((EventBus) busObject).prepareEvent(payload);
        Runnable runnable = TaskWrapper.wrap(new EventDispatcher((EventBus) busObject, scope, payload));
        ((EventBus) busObject).dispatch(runnable, false);
        LayoutStateListener listener = this.adErrorReporter;
        AdSlot slot = this.adSlot;
        AdLayout layout = this.ad;
        // The listener is told the layout exited before the CISA or queue cleanup below runs.
        listener.onLayoutExited(slot, layout, reason);
        // The CISA path replaces playback-queue removal entirely, then goes straight to
        // markPrerollShown.
        if (cisaSkipEligible) {
            if (reason != 4) {
                PlayerAd cisaAd = this.mediaAd;
                Provider clientProvider = this.cisaProvider;
                String adId = cisaAd.q;
                // Reason 4 skips the CISA call. A failed result is logged at warning or error
                // level depending on AdLogging.isWarningOnly, and "Unknown error" is used when the
                // result has no error.
                CisaResult result = ((CisaClient) clientProvider.get()).skipClip(adId, this.adVideoId);
                if (!result.success) {
                    CisaError error = result.error;
                    String message = error != null ? error.message : "Unknown error";
                    boolean warningOnly = AdLogging.isWarningOnly(slot);
                    String logMessage = "Failed to skip clip via CISA Shim API: ".concat(String.valueOf(message));
                    if (warningOnly) {
                        AdLogging.logSlot(ECatcherLog$Level.WARNING, slot, logMessage);
                    } else {
                        AdLogging.logSlot(ECatcherLog$Level.ERROR, slot, logMessage);
                    }
                }
            }
            markPrerollShown(reason);
            return;
        }
        PlayerConfigProvider configProvider = this.playerContext;
        PlayerResponseModel model = this.playerResponse;
        boolean preRoll = this.isPreRoll;
        boolean midRoll = this.isMidRoll;
        boolean postRoll = this.isPostRoll;
        // These two player-response values, together with the break type, decide in
        // usesPlaybackQueue whether this ad went through the playback queue.
        boolean primaryModeFlag = model.W();
        boolean secondaryModeFlag = model.Q();
        stopQueue: {
            // Queue cleanup runs only for queued playback and never for reason 4.
            if (AdPlaybackMode.usesPlaybackQueue(configProvider, primaryModeFlag, secondaryModeFlag, preRoll, midRoll, postRoll, true) && reason != 4) {
                String adId = ((MediaAd) layout.getData().get(MediaAdValue.class)).q;
                try {
                    FlagReader flagReader = playbackConfig.flagReader;
                    int counter = flagReader.counter;
                    if (counter + 236 >= 0) {
                        boolean initialized = FlagLookup.state.initialized;
                    }
                    FlagLookupState lookupState = FlagLookup.state;
                    boolean initialized = lookupState.initialized;
                    ConfigSource clientConfig = flagReader.clientConfig;
                    flaggedRemoval: {
                        if (clientConfig != null) {
                            ExperimentConfig flags = clientConfig.getConfig().experimentFlags;
                            if (flags == null) {
                                flags = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            // Client experiment flag checked for pre-rolls; when on and the break
                            // is a pre-roll, control jumps to the flagged removal after the block.
                            ExperimentFlag preRollFlag = (ExperimentFlag) flags.flags.get(45714294L);
                            if (preRollFlag == null) {
                                preRollFlag = null;
                            }
                            if (preRollFlag != null && preRollFlag.valueCase == 1 && (Boolean) preRollFlag.value && preRoll) {
                                break flaggedRemoval;
                            }
                        }
                        counter += 237;
                        if (counter >= 0) {
                            boolean midRollInitialized = lookupState.initialized;
                        }
                        boolean midRollInitialized = lookupState.initialized;
                        if (clientConfig != null) {
                            ExperimentConfig flags = clientConfig.getConfig().experimentFlags;
                            if (flags == null) {
                                flags = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            // The same kind of flag, checked for mid-rolls. It is stored in
                            // midRollFlag, which starts as null when the method begins.
                            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45714295L);
                            if (flag != null) {
                                midRollFlag = flag;
                            }
                            if (midRollFlag != null && midRollFlag.valueCase == 1 && (Boolean) midRollFlag.value && midRoll) {
                                break flaggedRemoval;
                            }
                        }
                        // On shared playback with keepQueuedAds set, the ad is left in the queue.
                        if (AdLayoutUtils.usesSharedPlayback(slot, configProvider) && AdPlaybackMode.getAdsConfig(this.adConfig).keepQueuedAds) {
                            break stopQueue;
                        }
                        // removeAll is true for any nonzero reason or for post-rolls. Example:
                        // reason 0 on a mid-roll passes false, reason 0 on a post-roll passes
                        // true, and reason 3 passes true.
                        this.adRequestManager.removeFromQueue((PlaybackSession) slot.getData().get(PlaybackSessionValue.class),
                                reason != 0 || postRoll, midRoll, postRoll, adId);
                        break stopQueue;
                    }
                    AdPlaybackQueue queue = this.adRequestManager;
                    PlaybackSession session = (PlaybackSession) slot.getData().get(PlaybackSessionValue.class);
                    int stopReason;
                    boolean removeAll;
                    // Flagged removal. Reason 0 gives removeAll false and no play-next; reason 2
                    // gives removeAll false and then play-next; any other reason gives removeAll
                    // true. Reason 4 never gets here.
                    if (reason != 0) {
                        if (reason != 2) {
                            stopReason = reason;
                            removeAll = true;
                        } else {
                            removeAll = false;
                            stopReason = 2;
                        }
                    } else {
                        stopReason = reason;
                        removeAll = false;
                    }
                    // Unlike the default path, the post-roll argument is always false here.
                    queue.removeFromQueue(session, removeAll, midRoll, false, adId);
                    // After a reason-2 removal the timeline moves on to the next queued item; a
                    // missing timeline raises code 118, which the catch below logs.
                    if (stopReason == 2) {
                        PlaybackTimeline timeline = ((PlaybackSession) slot.getData().get(PlaybackSessionValue.class)).getTimeline();
                        if (timeline == null) {
                            throw new PlaybackQueueException("Null playback timeline for Play Next in Queue", 118);
                        }
                        timeline.playNextInQueue();
                    }
                } catch (PlaybackQueueException queueException) {
                    AdSlot errorSlot = this.adSlot;
                    String message = queueException.toString();
                    if (message != null) {
                        if (AdLogging.isWarningOnly(errorSlot)) {
                            AdLogging.logSlot(ECatcherLog$Level.WARNING, errorSlot, message);
                        } else {
                            AdLogging.logSlot(ECatcherLog$Level.ERROR, errorSlot, message);
                        }
                    }
                }
            }
        }
        markPrerollShown(reason);
    }

    // No pause handling; playback state is left to the player.
    @Override
    public final void pauseRendering() {}

    @Override
    public final void resumeRendering() {}

    // Only stops player callbacks; queued requests and the CISA state are not touched.
    @Override
    public final void release() {
        layoutScheduler.removeListener(this);
    }

    // Sets renderState to 2 before any playback starts, so callbacks from the player are accepted
    // from here on. Non-post-roll breaks call beginPlayback at once.
    @Override
    public final void startRendering() {
        renderState = 2;
        if (adBreakType == AdBreakType.POST_ROLL) {
            // A post-roll that prepare already enqueued starts at once when post-roll prequeue is
            // on; every other post-roll goes through the executor.
            if (postRollWaiting) {
                PlayerConfigProvider playerContext = this.playerContext;
                ServerConfig adsConfig;
                if (playerContext != null) {
                    ConfigHolderMessage holder;
                    if (playerContext.cachedConfig == null) {
                        ConfigStream stream = playerContext.configStream;
                        Object fallback = ConfigHolderMessage.defaultInstance;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object value = observer.awaitValue();
                        holder = (ConfigHolderMessage) (value != null ? value : fallback);
                    } else {
                        holder = playerContext.cachedConfig;
                    }
                    if (holder != null) {
                        ConfigHolderMessage current;
                        if (playerContext.cachedConfig == null) {
                            ConfigStream stream = playerContext.configStream;
                            Object fallback = ConfigHolderMessage.defaultInstance;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object value = observer.awaitValue();
                            current = (ConfigHolderMessage) (value != null ? value : fallback);
                        } else {
                            current = playerContext.cachedConfig;
                        }
                        adsConfig = current.adsConfig;
                        if (adsConfig == null) {
                            adsConfig = ServerConfig.defaultInstance;
                        }
                    } else {
                        adsConfig = ServerConfig.defaultInstance;
                    }
                } else {
                    adsConfig = ServerConfig.defaultInstance;
                }
                if (adsConfig.enablePostRollPrequeue) {
                    beginPlayback();
                    return;
                }
            }
            // The DeferredRenderingStart task is wrapped by TaskWrapper and runs on the executor,
            // after this call returns.
            executor.execute(TaskWrapper.wrap(new DeferredRenderingStart(this)));
            return;
        }
        beginPlayback();
    }

    @Override
    public final AdLayout getAdLayout() {
        throw null;
    }

    // Runs before startRendering. It may enqueue the ad ahead of time, through CISA for eligible
    // pre-rolls or through the playback queue when isAdPlaybackDeferred allows it. It registers
    // for player events when a prefetch task exists, so onProgress can drive the prefetch.
    @Override
    public final void prepare() {
        boolean cisaEligible = cisaSkipEligible;
        int index = 0;
        if (cisaEligible) {
            String videoId = this.adVideoId;
            LayoutStateListener listener = this.adErrorReporter;
            AdSlot slot = this.adSlot;
            AdLayout layout = this.ad;
            // If the layout cannot start, the CISA path does nothing more, not even listener
            // registration.
            if (AdLayoutUtils.canStartLayout(videoId, listener, slot, layout)) {
                // Pre-rolls always enqueue here; other breaks enqueue only when
                // isAdPlaybackDeferred is true. On this path cisaSkipEligible is set, so the break
                // is a pre-roll.
                if (this.isPreRoll || isAdPlaybackDeferred()) {
                    try {
                        // Lets the compiler accept the catch clause below.
                        if (false) {
                            throw (AdLayoutException) null;
                        }
                        CisaClient cisaClient = (CisaClient) this.cisaProvider.get();
                        PlayerResponseModel model = this.playerResponse;
                        long startMs = adStartTimeMs;
                        // A one-element array is checked for null entries before
                        // ImmutableList.copyOf; a null layout throws NullPointerException here.
                        Object[] layouts = {layout};
                        for (; index <= 0; index++) {
                            if (layouts[index] == null) {
                                throw new NullPointerException(TextConcat.join(index, "at index "));
                            }
                        }
                        ImmutableList layoutList = ImmutableList.copyOf(layouts);
                        PlayerConfigProvider playerContext = this.playerContext;
                        // The flag passed after the layout list is true unless the slot uses
                        // shared playback.
                        CisaUtils.enqueueAd(cisaClient, slot, videoId, model, startMs, layoutList,
                                !AdLayoutUtils.usesSharedPlayback(slot, playerContext), adBreakType,
                                (RenderingEventLogger) renderingEventLogger.get(), playerContext);
                    } catch (AdLayoutException exception) {
                        // Enqueue failures are reported with reason 10 and the method returns
                        // without registering a listener.
                        this.adErrorReporter.onLayoutError(this.adSlot, this.ad, exception, 10);
                        return;
                    }
                }
                // Listener registration is tied only to the prefetch task; beginPlayback registers
                // again later in any case.
                if (optionalAdTask.isPresent()) {
                    layoutScheduler.addListener(this);
                    return;
                }
            }
        } else {
            PlayerConfigProvider playerContext = this.playerContext;
            PlayerResponseModel model = this.playerResponse;
            boolean preRoll = this.isPreRoll;
            boolean midRoll = this.isMidRoll;
            boolean postRoll = this.isPostRoll;
            // Non-CISA breaks enqueue here only when playback goes through the queue and
            // isAdPlaybackDeferred is true; otherwise beginPlayback enqueues or starts the ad.
            if (AdPlaybackMode.usesPlaybackQueue(playerContext, model.W(), model.Q(), preRoll, midRoll, postRoll, true) && isAdPlaybackDeferred()) {
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (PlaybackQueueException) null;
                    }
                    List requests = buildPlaybackRequests();
                    PlaybackSession session = (PlaybackSession) this.adSlot.getData().get(PlaybackSessionValue.class);
                    if (!requests.isEmpty()) {
                        // The pre-roll listener is notified before the enqueue is attempted.
                        if (preRoll) {
                            ((PreRollListener) skipApiProvider.get()).onPreRollQueued();
                        }
                        AdPlaybackQueue queue = this.adRequestManager;
                        long startMs;
                        if (postRoll) {
                            ServerConfig adsConfig;
                            if (playerContext != null) {
                                ConfigHolderMessage holder;
                                if (playerContext.cachedConfig == null) {
                                    ConfigStream stream = playerContext.configStream;
                                    Object fallback = ConfigHolderMessage.defaultInstance;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        stream.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object value = observer.awaitValue();
                                    holder = (ConfigHolderMessage) (value != null ? value : fallback);
                                } else {
                                    holder = playerContext.cachedConfig;
                                }
                                if (holder != null) {
                                    ConfigHolderMessage current;
                                    if (playerContext.cachedConfig == null) {
                                        ConfigStream stream = playerContext.configStream;
                                        Object fallback = ConfigHolderMessage.defaultInstance;
                                        BlockingObserver observer = new FirstValueObserver();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            stream.subscribe(observer);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            wrapped.initCause(e);
                                            throw wrapped;
                                        }
                                        Object value = observer.awaitValue();
                                        current = (ConfigHolderMessage) (value != null ? value : fallback);
                                    } else {
                                        current = playerContext.cachedConfig;
                                    }
                                    adsConfig = current.adsConfig;
                                    if (adsConfig == null) {
                                        adsConfig = ServerConfig.defaultInstance;
                                    }
                                } else {
                                    adsConfig = ServerConfig.defaultInstance;
                                }
                            } else {
                                adsConfig = ServerConfig.defaultInstance;
                            }
                            // Post-rolls with prequeue enabled use the session's current position
                            // as the enqueue time; every other case uses adStartTimeMs.
                            if (adsConfig.enablePostRollPrequeue) {
                                startMs = session.getPositionMs();
                            } else {
                                startMs = adStartTimeMs;
                            }
                        } else {
                            startMs = adStartTimeMs;
                        }
                        // The mid-roll offset from getMidRollOffsetMs travels with the requests;
                        // it is 0 for any other break.
                        queue.enqueueAt(session, startMs, false, getMidRollOffsetMs(),
                                (PlaybackRequest[]) requests.toArray(new PlaybackRequest[0]));
                        // Set for every break type once enqueueAt returns, but only
                        // startRendering's post-roll branch reads it.
                        postRollWaiting = true;
                    }
                } catch (PlaybackQueueException exception) {
                    String message = exception.getMessage();
                    String errorMessage = message == null ? "" : message;
                    LayoutStateListener listener = this.adErrorReporter;
                    AdSlot slot = this.adSlot;
                    AdLayout layout = this.ad;
                    int code = exception.code;
                    // Queue failures become an AdLayoutException with the queue error's code,
                    // reported with reason 9, and a null message becomes ""; the method returns
                    // before listener registration.
                    listener.onLayoutError(slot, layout, new AdLayoutException(errorMessage, code), 9);
                    return;
                }
            }
            if (optionalAdTask.isPresent()) {
                layoutScheduler.addListener(this);
            }
        }
    }

    // Callback from the skipController path: a completed ad requests exit with reason 0, the same
    // as ENDED in onVideoStageEvent.
    @Override
    public final void onPlaybackComplete() {
        adEventSink.requestExit(ad, 0);
    }

    // Reports a media error with code 46 and reason 10, the same pair onPlaybackError uses for
    // error type 8.
    @Override
    public final void onPlaybackFailed() {
        AdLayoutException error = new AdLayoutException("Internal media error", 46);
        adErrorReporter.onLayoutError(adSlot, ad, error, 10);
    }

    // Player events this layout does not use.
    @Override
    public final void onVideoStatusChanged(String videoId, int status) {}

    @Override
    public final void onPlaybackControlEvent(PlaybackControlEvent event) {}

    @Override
    public final void onCaptionTrackEvent(CaptionTrackEvent event) {}

    @Override
    public final void onVideoSizeEvent(VideoSizeEvent event) {}

    @Override
    public final void onVideoTimeEvent(VideoTimeEvent event) {}

    @Override
    public final void onVideoIdChanged(String videoId) {}

    // Acts only while rendering and only for stage events of this ad's video, matched against
    // mediaAd.q. VIDEO_PLAYING may show the overlay once, and ENDED may request exit.
    @Override
    public final void onVideoStageEvent(VideoStageEvent event) {
        if (renderState == 2) {
            PlayerAd playerAd = this.mediaAd;
            String adId = playerAd.q;
            if (TextUtils.equals(adId, event.videoId)) {
                VideoState state = event.state;
                overlay: {
                    // The pendingEndCommand guard keeps a later VIDEO_PLAYING event, such as after
                    // a resume, from sending the overlay again.
                    if (state == VideoState.VIDEO_PLAYING && !pendingEndCommand) {
                        PlayerConfigProvider playerContext = this.playerContext;
                        ServerConfig adsConfig;
                        if (playerContext != null) {
                            ConfigHolderMessage holder;
                            if (playerContext.cachedConfig == null) {
                                ConfigStream stream = playerContext.configStream;
                                Object fallback = ConfigHolderMessage.defaultInstance;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    stream.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object value = observer.awaitValue();
                                holder = (ConfigHolderMessage) (value != null ? value : fallback);
                            } else {
                                holder = playerContext.cachedConfig;
                            }
                            if (holder != null) {
                                ConfigHolderMessage current;
                                if (playerContext.cachedConfig == null) {
                                    ConfigStream stream = playerContext.configStream;
                                    Object fallback = ConfigHolderMessage.defaultInstance;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        stream.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object value = observer.awaitValue();
                                    current = (ConfigHolderMessage) (value != null ? value : fallback);
                                } else {
                                    current = playerContext.cachedConfig;
                                }
                                adsConfig = current.adsConfig;
                                if (adsConfig == null) {
                                    adsConfig = ServerConfig.defaultInstance;
                                }
                            } else {
                                adsConfig = ServerConfig.defaultInstance;
                            }
                        } else {
                            adsConfig = ServerConfig.defaultInstance;
                        }
                        // Both switches come from the server ads config, read with the same lookup
                        // as in isAdPlaybackDeferred.
                        boolean streamCheck = adsConfig.enableStreamCheck;
                        ServerConfig latestAdsConfig;
                        if (playerContext != null) {
                            ConfigHolderMessage holder;
                            if (playerContext.cachedConfig == null) {
                                ConfigStream stream = playerContext.configStream;
                                Object fallback = ConfigHolderMessage.defaultInstance;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    stream.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object value = observer.awaitValue();
                                holder = (ConfigHolderMessage) (value != null ? value : fallback);
                            } else {
                                holder = playerContext.cachedConfig;
                            }
                            if (holder != null) {
                                ConfigHolderMessage current;
                                if (playerContext.cachedConfig == null) {
                                    ConfigStream stream = playerContext.configStream;
                                    Object fallback = ConfigHolderMessage.defaultInstance;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        stream.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object value = observer.awaitValue();
                                    current = (ConfigHolderMessage) (value != null ? value : fallback);
                                } else {
                                    current = playerContext.cachedConfig;
                                }
                                latestAdsConfig = current.adsConfig;
                                if (latestAdsConfig == null) {
                                    latestAdsConfig = ServerConfig.defaultInstance;
                                }
                            } else {
                                latestAdsConfig = ServerConfig.defaultInstance;
                            }
                        } else {
                            latestAdsConfig = ServerConfig.defaultInstance;
                        }
                        boolean altStreamCheck = latestAdsConfig.enableAltStreamCheck;
                        // With both checks off, no overlay is shown; with only the alternate check
                        // on, evaluation continues.
                        if (!streamCheck) {
                            if (!altStreamCheck) {
                                break overlay;
                            }
                            altStreamCheck = true;
                        }
                        boolean streamPassed;
                        boolean altStreamPassed;
                        // Without a player ad response, both checks count as failed, so no overlay
                        // is shown.
                        if (playerAd != null && playerAd.getPlayerResponse() != null) {
                            VideoStreamingData data = playerAd.getPlayerResponse().h();
                            streamPassed = StreamingDataInspector.passesStreamCheck(data);
                            altStreamPassed = StreamingDataInspector.passesAltStreamCheck(data);
                        } else {
                            altStreamPassed = false;
                            streamPassed = false;
                        }
                        // The overlay needs one enabled check that passes. Example: stream check
                        // on and failing, alternate on and passing gives the overlay with
                        // streamCheckPassed false and altStreamCheckPassed true. Stream check on
                        // and failing with alternate off gives no overlay.
                        if (!streamPassed || !streamCheck) {
                            if (!altStreamPassed || !altStreamCheck) {
                                break overlay;
                            }
                            altStreamPassed = true;
                            altStreamCheck = true;
                        }
                        // In fullscreen no overlay is sent and pendingEndCommand stays false, so a
                        // later VIDEO_PLAYING outside fullscreen can still send it.
                        if (screenMode != ScreenMode.FULLSCREEN) {
                            // Set before routing, so skip will send the hiding command even if
                            // routing fails for lack of a router.
                            pendingEndCommand = true;
                            CommandRouterHolder routerHolder = commandRouter;
                            CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
                            GeneratedExtension overlayExtension = AdOverlayCommand.extension;
                            AdOverlayCommandBuilder overlayBuilder = (AdOverlayCommandBuilder) AdOverlayCommand.defaultInstance.createBuilder();
                            overlayBuilder.copyOnWrite();
                            AdOverlayCommand overlayState = (AdOverlayCommand) overlayBuilder.instance;
                            overlayState.bitField |= 2;
                            overlayState.visible = true;
                            // Each result is sent only if its check was enabled, under presence
                            // bits 0x20 and 0x10.
                            boolean streamFlag = streamPassed && streamCheck;
                            overlayBuilder.copyOnWrite();
                            AdOverlayCommand streamState = (AdOverlayCommand) overlayBuilder.instance;
                            streamState.bitField |= 0x20;
                            streamState.streamCheckPassed = streamFlag;
                            boolean altStreamFlag = altStreamPassed && altStreamCheck;
                            overlayBuilder.copyOnWrite();
                            AdOverlayCommand altStreamState = (AdOverlayCommand) overlayBuilder.instance;
                            altStreamState.bitField |= 0x10;
                            altStreamState.altStreamCheckPassed = altStreamFlag;
                            int clientId = ClientInfo.current.platform.id;
                            int encodingVersion = EncodingDefaults.version;
                            ByteString videoIdBytes = ByteString.copyFromUtf8(adId);
                            OverlayParamsBuilder paramsBuilder = (OverlayParamsBuilder) OverlayParams.defaultInstance.createBuilder();
                            paramsBuilder.copyOnWrite();
                            OverlayParams params = (OverlayParams) paramsBuilder.instance;
                            params.formatVersion = 1;
                            params.bitField |= 2;
                            paramsBuilder.copyOnWrite();
                            OverlayParams paramsWithClient = (OverlayParams) paramsBuilder.instance;
                            paramsWithClient.bitField |= 1;
                            paramsWithClient.clientId = clientId;
                            paramsBuilder.copyOnWrite();
                            OverlayParams paramsWithVideo = (OverlayParams) paramsBuilder.instance;
                            paramsWithVideo.bitField |= 8;
                            paramsWithVideo.videoId = videoIdBytes;
                            // Encoded the same way as in skip: URL-safe, unwrapped Base64 of the
                            // params, then URL-encoded.
                            String encodedParams = URLEncoder.encode(Base64.encodeToString(OverlayParamsSerializer.toBytes((OverlayParams) paramsBuilder.build()), 10),
                                    StandardCharsets.UTF_8);
                            overlayBuilder.copyOnWrite();
                            AdOverlayCommand paramsState = (AdOverlayCommand) overlayBuilder.instance;
                            paramsState.bitField |= 1;
                            paramsState.encodedParams = encodedParams;
                            AdOverlayCommand overlayCommand = (AdOverlayCommand) overlayBuilder.build();
                            GeneratedExtension extension = GeneratedMessageLite.checkIsLite(overlayExtension);
                            if (extension.getContainingTypeDefaultInstance() != commandBuilder.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            commandBuilder.copyOnWrite();
                            commandBuilder.setExtension(extension, overlayCommand);
                            Command command = (Command) commandBuilder.build();
                            // As in skip, a missing router only logs an error; pendingEndCommand
                            // is already true.
                            CommandRouter router = routerHolder.router;
                            if (router == null) {
                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                                        "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                            } else {
                                router.route(command, null);
                            }
                        }
                    }
                }
                // ENDED is checked even when the overlay branch above ran, because both use the
                // same event.
                if (state == VideoState.ENDED) {
                    if (!cisaSkipEligible) {
                        PlayerConfigProvider playerContext = this.playerContext;
                        PlayerResponseModel model = this.playerResponse;
                        boolean preRoll = this.isPreRoll;
                        boolean midRoll = this.isMidRoll;
                        boolean postRoll = this.isPostRoll;
                        // On the skipController path ENDED does nothing here; exit for that path
                        // comes through onPlaybackComplete.
                        if (!AdPlaybackMode.usesPlaybackQueue(playerContext, model.W(), model.Q(), preRoll, midRoll, postRoll, true)) {
                            return;
                        }
                    }
                    // CISA pre-rolls and queued ads exit with reason 0 when their video ends.
                    adEventSink.requestExit(ad, 0);
                }
            }
        }
    }

    @Override
    public final void onSequencerEvent(SequencerEvent event) {}

    // While rendering, and only for INTERSTITIAL_REQUESTED or INTERSTITIAL_PLAYING on this ad's
    // video, publishes the matching ad video event. On the first INTERSTITIAL_PLAYING it also logs
    // playback start and runs the ad's start commands.
    @Override
    public final void onInterstitialStateChanged(VideoStage interstitialState, PlayerResponseModel model,
            PlaybackSession session, String sessionId, String videoId) {
        if (this.renderState == 2) {
            // The loop only tests membership in these two states; other states fall to the return
            // after the loop.
            VideoStage[] states = new VideoStage[2];
            states[0] = VideoStage.INTERSTITIAL_REQUESTED;
            VideoStage playingState = states[1] = VideoStage.INTERSTITIAL_PLAYING;
            for (int i = 0; i < 2; i++) {
                if (interstitialState == states[i]) {
                    PlayerAd playerAd = this.mediaAd;
                    String adId = playerAd.q;
                    // A non-matching video id returns without publishing anything.
                    if (TextUtils.equals(adId, videoId)) {
                        AdVideoEventPublisher publisher = (AdVideoEventPublisher) adPlayerEventHolder.get();
                        int ordinal = interstitialState.ordinal();
                        // Ordinal 4 publishes AD_VIDEO_PLAY_REQUESTED and ordinal 5
                        // AD_VIDEO_PLAYING, each with the given session id; any other ordinal
                        // publishes nothing.
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                EventChannel channel = publisher.channel;
                                AdBreakType breakType = publisher.adBreakType;
                                PlayerResponseModel adResponse = publisher.playerResponse;
                                PlayerAd eventAd = publisher.playerAd;
                                AdVideoEventType eventType = AdVideoEventType.AD_VIDEO_PLAYING;
                                AdVideoEvent videoEvent = new AdVideoEvent(eventType, breakType, adResponse, eventAd, sessionId);
                                channel.listeners.dispatch(videoEvent);
                                EventEnvelope envelope = new EventEnvelope(videoEvent);
                                Optional busOptional = channel.eventBus;
                                busOptional.isPresent();
                                Object busObject = busOptional.get();
                                Object payload = envelope.payload;
                                Object scope = EventBus.defaultKey;
                                payload.getClass().getSimpleName();
                                ((EventBus) busObject).prepareEvent(payload);
                                Runnable runnable = TaskWrapper.wrap(new EventDispatcher((EventBus) busObject, scope, payload));
                                ((EventBus) busObject).dispatch(runnable, false);
                            }
                        } else {
                            EventChannel channel = publisher.channel;
                            AdBreakType breakType = publisher.adBreakType;
                            PlayerResponseModel adResponse = publisher.playerResponse;
                            PlayerAd eventAd = publisher.playerAd;
                            AdVideoEventType eventType = AdVideoEventType.AD_VIDEO_PLAY_REQUESTED;
                            AdVideoEvent videoEvent = new AdVideoEvent(eventType, breakType, adResponse, eventAd, sessionId);
                            channel.listeners.dispatch(videoEvent);
                            EventEnvelope envelope = new EventEnvelope(videoEvent);
                            Optional busOptional = channel.eventBus;
                            busOptional.isPresent();
                            Object busObject = busOptional.get();
                            Object payload = envelope.payload;
                            Object scope = EventBus.defaultKey;
                            payload.getClass().getSimpleName();
                            ((EventBus) busObject).prepareEvent(payload);
                            Runnable runnable = TaskWrapper.wrap(new EventDispatcher((EventBus) busObject, scope, payload));
                            ((EventBus) busObject).dispatch(runnable, false);
                        }
                        // The interstitialStarted flag makes this run once per rendering; skip
                        // clears it.
                        if (!interstitialStarted && interstitialState == playingState) {
                            interstitialStarted = true;
                            PlayerConfigProvider playerContext = this.playerContext;
                            ServerConfig adsConfig;
                            if (playerContext != null) {
                                ConfigHolderMessage holder;
                                if (playerContext.cachedConfig == null) {
                                    ConfigStream stream = playerContext.configStream;
                                    Object fallback = ConfigHolderMessage.defaultInstance;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        stream.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object value = observer.awaitValue();
                                    holder = (ConfigHolderMessage) (value != null ? value : fallback);
                                } else {
                                    holder = playerContext.cachedConfig;
                                }
                                if (holder != null) {
                                    ConfigHolderMessage current;
                                    if (playerContext.cachedConfig == null) {
                                        ConfigStream stream = playerContext.configStream;
                                        Object fallback = ConfigHolderMessage.defaultInstance;
                                        BlockingObserver observer = new FirstValueObserver();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            stream.subscribe(observer);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            wrapped.initCause(e);
                                            throw wrapped;
                                        }
                                        Object value = observer.awaitValue();
                                        current = (ConfigHolderMessage) (value != null ? value : fallback);
                                    } else {
                                        current = playerContext.cachedConfig;
                                    }
                                    adsConfig = current.adsConfig;
                                    if (adsConfig == null) {
                                        adsConfig = ServerConfig.defaultInstance;
                                    }
                                } else {
                                    adsConfig = ServerConfig.defaultInstance;
                                }
                            } else {
                                adsConfig = ServerConfig.defaultInstance;
                            }
                            // Resets the tracker index before logging AD_PLAYBACK_STARTED, so
                            // onProgress reports active-playback phases from the start. Here the
                            // session id, not the slot's id, is passed to VideoContext.create.
                            if (adsConfig.enablePhaseEventLogging) {
                                renderTimer.lastReportedIndex = 0;
                                PlayerResponseModel response = this.playerResponse;
                                VideoContext context = VideoContext.instance;
                                RenderingContext renderingContext = new RenderingContext(VideoContext.create(sessionId, response, false),
                                        new AdVideoInfo(true == TextUtils.isEmpty(adId) ? "" : adId));
                                RenderingEventLogger logger = (RenderingEventLogger) renderingEventLogger.get();
                                AdSlot slot = this.adSlot;
                                AdLayout layout = this.ad;
                                RenderingEventType eventType = RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_ACTIVE_PLAYBACK_EVENTS;
                                PhaseActiveEvent startedEvent = PhaseActiveEvent.PHASE_AD_ACTIVE_PLAYBACK_EVENT_AD_PLAYBACK_STARTED;
                                PhaseEventLogger.log(logger, slot, renderingContext, eventType, startedEvent, layout, 0);
                            }
                            // Start commands run only when p() returns non-null.
                            if (playerAd.p() != null) {
                                commandRouter.executeCommands(playerAd.p().startCommands);
                            }
                            return;
                        }
                    }
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel model, String videoId, PlayerResponseModel playerResponseModel) {}

    // Handles errors only while rendering. Error type 8 on queued playback reports a media error
    // with code 46 and reason 10, and error type 4 on this ad's video runs the ad's error
    // commands.
    @Override
    public final void onPlaybackError(int errorType, String videoId) {
        if (renderState == 2) {
            PlayerConfigProvider playerContext = this.playerContext;
            PlayerResponseModel model = this.playerResponse;
            boolean preRoll = this.isPreRoll;
            boolean midRoll = this.isMidRoll;
            boolean postRoll = this.isPostRoll;
            if (AdPlaybackMode.usesPlaybackQueue(playerContext, model.W(), model.Q(), preRoll, midRoll, postRoll, true) && errorType == 8) {
                adErrorReporter.onLayoutError(adSlot, ad, new AdLayoutException("Internal media error", 46), 10);
                errorType = 8;
            }
            PlayerAd playerAd = this.mediaAd;
            // This check does not look at the playback mode, and the video id must match
            // mediaAd.q.
            if (TextUtils.equals(videoId, playerAd.q) && errorType == 4 && playerAd.p() != null) {
                commandRouter.executeCommands(playerAd.p().errorCommands);
            }
        }
    }

    // Tracks the screen mode while rendering and runs the ad's fullscreen commands on each move
    // into fullscreen. Modes seen outside state 2 are not stored.
    @Override
    public final void onScreenModeChanged(ScreenMode newMode, ScreenMode oldMode, int reason, int flags) {
        if (renderState == 2) {
            ScreenMode previousMode = this.screenMode;
            ScreenMode fullscreen = ScreenMode.FULLSCREEN;
            // Example: null or any other mode to FULLSCREEN fires the commands, while FULLSCREEN
            // to FULLSCREEN does not, so repeat events do not fire them twice.
            if (previousMode != fullscreen && newMode == fullscreen) {
                PlayerAd playerAd = this.mediaAd;
                if (playerAd.p() != null) {
                    commandRouter.executeCommands(playerAd.p().fullscreenCommands);
                }
            }
            this.screenMode = newMode;
        }
    }

    @Override
    public final void onPlayerReset() {}

    // Serves two streams of progress: content progress for the slot's id feeds the prefetch task
    // before rendering, and progress of the ad's own video while rendering drives phase logging
    // and cue commands.
    @Override
    public final void onProgress(String videoId, long positionMs, long bufferedMs, long totalMs) {
        String contentVideoId = this.adVideoId;
        if (TextUtils.equals(videoId, contentVideoId)) {
            com.google.common.base.Optional prefetchTask = this.optionalAdTask;
            // Prefetch progress stops once startRendering moves renderState past 1.
            if (prefetchTask.isPresent() && renderState == 1) {
                ((AdPrefetchTask) prefetchTask.get()).onContentProgress(positionMs);
            }
        }
        MediaAd currentAd = this.mediaAd;
        String adId = currentAd.q;
        if (TextUtils.equals(videoId, adId) && renderState == 2) {
            PlayerConfigProvider playerContext = this.playerContext;
            ServerConfig adsConfig;
            if (playerContext != null) {
                ConfigHolderMessage holder;
                if (playerContext.cachedConfig == null) {
                    ConfigStream stream = playerContext.configStream;
                    Object fallback = ConfigHolderMessage.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.awaitValue();
                    holder = (ConfigHolderMessage) (value != null ? value : fallback);
                } else {
                    holder = playerContext.cachedConfig;
                }
                if (holder != null) {
                    ConfigHolderMessage current;
                    if (playerContext.cachedConfig == null) {
                        ConfigStream stream = playerContext.configStream;
                        Object fallback = ConfigHolderMessage.defaultInstance;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object value = observer.awaitValue();
                        current = (ConfigHolderMessage) (value != null ? value : fallback);
                    } else {
                        current = playerContext.cachedConfig;
                    }
                    adsConfig = current.adsConfig;
                    if (adsConfig == null) {
                        adsConfig = ServerConfig.defaultInstance;
                    }
                } else {
                    adsConfig = ServerConfig.defaultInstance;
                }
            } else {
                adsConfig = ServerConfig.defaultInstance;
            }
            if (adsConfig.enablePhaseEventLogging) {
                List events;
                // The tracker is given the position and a() multiplied by 1000, and each
                // PhaseActiveEvent it returns is logged in order.
                List eventList = events = renderTimer.advance(positionMs, currentAd.a() * 1000L);
                int eventCount = events.size();
                for (int i = 0; i < eventCount; i++) {
                    PhaseActiveEvent phaseEvent = (PhaseActiveEvent) eventList.get(i);
                    PlayerResponseModel response = this.playerResponse;
                    VideoContext context = VideoContext.instance;
                    RenderingContext renderingContext = new RenderingContext(VideoContext.create(contentVideoId, response, false),
                            new AdVideoInfo(true != TextUtils.isEmpty(adId) ? adId : ""));
                    RenderingEventLogger logger = (RenderingEventLogger) renderingEventLogger.get();
                    AdSlot slot = this.adSlot;
                    AdLayout layout = this.ad;
                    RenderingEventType eventType = RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_ACTIVE_PLAYBACK_EVENTS;
                    PhaseEventLogger.log(logger, slot, renderingContext, eventType, phaseEvent, layout, 0);
                }
            }
            // Route every cue command whose time has been reached.
            while (true) {
                PriorityQueue cueQueue = this.pendingCommands;
                // Cues leave the queue in order while their timeMs has been reached. Example: cues
                // at 5000 and 10000 with positionMs 7000 route the first and keep the second for a
                // later call.
                if (cueQueue.isEmpty() || positionMs < ((CueCommand) cueQueue.peek()).timeMs) {
                    return;
                }
                CueCommand cue = (CueCommand) cueQueue.poll();
                CommandRouterHolder routerHolder = commandRouter;
                Command command = cue.command;
                CommandRouter router = routerHolder.router;
                // Without a router the cue is still polled, so it is dropped after the error log
                // and never retried.
                if (router == null) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                            "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                    continue;
                }
                router.route(command, null);
            }
        }
    }

    // Called from startRendering or its deferred task. It registers for player events and reports
    // the layout entered, then starts playback. CISA pre-rolls were already enqueued in prepare
    // and do nothing more here. Queued playback enqueues here only if prepare did not, and other
    // playback goes to skipController.
    public final void beginPlayback() {
        // Registration comes first, so player events for the ad already reach this layout while it
        // is being enqueued or started.
        layoutScheduler.addListener(this);
        this.adErrorReporter.onLayoutEntered(this.adSlot, this.ad);
        if (!cisaSkipEligible) {
            PlayerConfigProvider playerContext = this.playerContext;
            PlayerResponseModel model = this.playerResponse;
            boolean preRoll = this.isPreRoll;
            boolean midRoll = this.isMidRoll;
            boolean postRoll = this.isPostRoll;
            boolean queued = AdPlaybackMode.usesPlaybackQueue(playerContext, model.W(), model.Q(), preRoll, midRoll, postRoll, true);
            String emptyMessage = "";
            if (queued) {
                // When isAdPlaybackDeferred is true, prepare already enqueued the ad, so nothing
                // more happens here.
                if (!isAdPlaybackDeferred()) {
                    if (!this.skipController.isHandlingPlayback()) {
                        PlayerFlags playbackFlags = this.playerResponse.g().config;
                        // Without skipController handling playback, the ad is enqueued only when
                        // adFlags is set with enqueueEarly. Given isAdPlaybackDeferred was false,
                        // that case is a pre-roll.
                        if ((playbackFlags.bitField & 0x20000) == 0) {
                            return;
                        }
                        AdFlags adFlags = playbackFlags.adFlags;
                        if (!(adFlags == null ? AdFlags.defaultInstance : adFlags).enqueueEarly) {
                            return;
                        }
                    }
                    try {
                        // Lets the compiler accept the catch clause below.
                        if (false) {
                            throw (PlaybackQueueException) null;
                        }
                        List requests = buildPlaybackRequests();
                        if (!requests.isEmpty()) {
                            if (this.isPreRoll) {
                                ((PreRollListener) skipApiProvider.get()).onPreRollQueued();
                            }
                            // Unlike prepare, the requests are enqueued without a start time, only
                            // the mid-roll offset.
                            adRequestManager.enqueue((PlaybackSession) this.adSlot.getData().get(PlaybackSessionValue.class), false,
                                    getMidRollOffsetMs(), (PlaybackRequest[]) requests.toArray(new PlaybackRequest[0]));
                        }
                    } catch (PlaybackQueueException exception) {
                        String message = exception.getMessage();
                        String errorMessage = message != null ? message : emptyMessage;
                        LayoutStateListener listener = this.adErrorReporter;
                        AdSlot slot = this.adSlot;
                        AdLayout layout = this.ad;
                        int code = exception.code;
                        listener.onLayoutError(slot, layout, new AdLayoutException(errorMessage, code), 9);
                    }
                    // onQueued runs even after a queue failure has been reported, because it sits
                    // after the try block.
                    this.skipController.onQueued();
                }
            } else {
                // Not queued: the skipController plays the ad itself with this layout as its
                // callback, so onPlaybackComplete and onPlaybackFailed come back here.
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (PlaybackQueueException) null;
                    }
                    if (preRoll) {
                        ((PreRollListener) skipApiProvider.get()).onPreRollQueued();
                    }
                    SkipController controller = this.skipController;
                    PlayerAd playerAd = this.mediaAd;
                    controller.startPlayback(playerAd.getPlayerResponse(), playerAd.q, this);
                } catch (PlaybackQueueException exception) {
                    String message = exception.getMessage();
                    String errorMessage = message != null ? message : emptyMessage;
                    LayoutStateListener listener = this.adErrorReporter;
                    AdSlot slot = this.adSlot;
                    AdLayout layout = this.ad;
                    int code = exception.code;
                    // Failures on this direct path are reported with reason 10, while queue
                    // failures above use 9.
                    listener.onLayoutError(slot, layout, new AdLayoutException(errorMessage, code), 10);
                }
            }
        }
    }
}

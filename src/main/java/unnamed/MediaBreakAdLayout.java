/*
 * Runs one media break in a player-bytes slot along one of two paths chosen at construction by
 * cisaSkipEligible. The eligible path is pre-roll only and needs SlotEligibility's approval. On
 * that path, release() subscribes to playback events and schedules the layout through the loader;
 * the break then finishes once attemptStart has run and either the break is a pre-roll or
 * ContentVideoMatchRunnable has seen the break's video end. Otherwise attemptStart finishes at
 * once, or registers with the Resettable and finishes in onClientRegistered. finishBreak binds the
 * first active lifecycle or reports failure, and skip tears everything down and sets state to 2.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.util.Optional;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

@LayoutBinding(layoutType = LayoutType.LAYOUT_TYPE_MEDIA_BREAK, slotType = SlotType.SLOT_TYPE_PLAYER_BYTES, layoutMetadataKeys = {MediaBreakAdValue.class, BreakLayoutValue.class}, slotMetadataKeys = {StringValueC.class, PlayerResponseValue.class})
public final class MediaBreakAdLayout implements SingleMediaAdLayoutCallbacks, AdPlaybackStateListener, WatchNextLoadListener {
    // Lifecycle bound by finishBreak; skip and onPause each call start() on it and clear it, so it
    // is started at most once.
    public AdLifecycle pendingHandle;
    public final AdLayoutListener layoutListener;
    private final PlaybackEventSource eventSource;
    public final AdSlotEventSink eventSink;
    // Iterated in finishBreak; a CopyOnWriteArrayList iterates over a snapshot, so additions or
    // removals made meanwhile do not break the loop.
    private final CopyOnWriteArrayList lifecycles;
    public final AbstractAdSlot slot;
    public final AdLayout layout;
    private final PlayerResponseModel response;
    private final String contentCpn;
    private final Executor executor;
    // 1 from construction and 2 after skip; BreakSkipRunnable and ContentVideoMatchRunnable both
    // do nothing once it is 2.
    public int state;
    private final Resettable resettable;
    // Set only by onPause on the CISA path; after that, attemptStart and onRenderingEnded stop
    // acting.
    public boolean skipRequested;
    // Set by ContentVideoMatchRunnable when an event matches the break ad's CPN.
    public boolean videoEnded;
    // Set by attemptStart on the CISA path, so a later video-end match knows a start was already
    // asked for.
    public boolean startRequested;
    // Guards finishBreak on the CISA path, so attemptStart and ContentVideoMatchRunnable together
    // call it only once.
    public boolean finishRequested;
    public final MediaBreakAd breakAd;
    private final PlayerAdListener playerAdListener;
    private final LoadingConfigSource configHolder;
    public final Provider stateListenerProvider;
    private final BreakStateMachine stateMachine;
    private final Provider eventReporterProvider;
    private final Provider loaderProvider;
    public final AdBreakPosition position;
    private final boolean isPreRoll;
    private final boolean isMidRoll;
    private final boolean isPostRoll;
    private final boolean cisaSkipEligible;
    private final Long midrollOffsetMs;
    private final Optional playbackState;
    private final AppComponents appComponents;

    public MediaBreakAdLayout(AdLayoutListener layoutListener, PlaybackEventSource eventSource, AdSlotEventSink eventSink, CopyOnWriteArrayList lifecycles, AbstractAdSlot slot, AdLayout layout, PlayerResponseModel playerResponseModel, Executor executor, Resettable resettable, LoadingConfigSource configHolder, AdPlaybackStateFactory adPlaybackStateFactory, PlayerAdListener playerAdListener, Provider stateListenerProvider, BreakStateMachine breakStateMachine, AppComponents appComponents, Provider eventReporterProvider, Provider loaderProvider) {
        this.layoutListener = layoutListener;
        this.eventSource = eventSource;
        this.eventSink = eventSink;
        this.lifecycles = lifecycles;
        this.slot = slot;
        this.layout = layout;
        this.response = playerResponseModel;
        // The content CPN is passed to the loader, the state machine and phase reporting, and
        // validated in release.
        this.contentCpn = (String) slot.getClientMetadata().getValueFor(StringValueC.class);
        this.executor = executor;
        this.state = 1;
        this.resettable = resettable;
        this.skipRequested = false;
        this.videoEnded = false;
        this.startRequested = false;
        this.finishRequested = false;
        // A MediaBreakAdValueB entry takes precedence over MediaBreakAdValue when the layout
        // metadata holds both.
        if (((ClientMetadata) layout.getClientMetadata()).entries.containsKey(MediaBreakAdValueB.class)) {
            this.breakAd = (MediaBreakAd) layout.getClientMetadata().getValueFor(MediaBreakAdValueB.class);
        } else {
            this.breakAd = (MediaBreakAd) layout.getClientMetadata().getValueFor(MediaBreakAdValue.class);
        }
        this.playerAdListener = playerAdListener;
        this.configHolder = configHolder;
        this.stateListenerProvider = stateListenerProvider;
        this.stateMachine = breakStateMachine;
        this.eventReporterProvider = eventReporterProvider;
        this.loaderProvider = loaderProvider;
        // The position is resolved once. Since the three flags below compare it against distinct
        // constants, at most one of them is true.
        this.position = AdBreakUtils.resolveBreakType(slot, layout);
        this.isPreRoll = this.position.equals(AdBreakPosition.PRE_ROLL);
        this.isMidRoll = this.position.equals(AdBreakPosition.MID_ROLL);
        this.isPostRoll = this.position.equals(AdBreakPosition.POST_ROLL);
        // Both conditions must hold, so a mid-roll or post-roll is never CISA skip-eligible even
        // when SlotEligibility allows it.
        this.cisaSkipEligible = SlotEligibility.isSkippableSlotAllowed(configHolder, playerResponseModel) && this.isPreRoll;
        this.midrollOffsetMs = AdBreakUtils.getMidrollOffset(slot, layout, configHolder);
        this.playbackState = Optional.ofNullable(new AdPlaybackState(adPlaybackStateFactory, this.breakAd, this.position, playerResponseModel));
        this.appComponents = appComponents;
    }

    @Override
    public final void skip(int skipReason) {
        // Resolves ServerConfig: the default is used when there is no holder or no client config,
        // or when the client config has no serverConfig. When nothing is cached, the config stream
        // is subscribed to for each of the two reads below.
        LoadingConfigSource configHolder = this.configHolder;
        ServerConfig serverConfig;
        if (configHolder != null) {
            // Blocks until the first config value is available unless one is cached.
            ClientConfig clientConfig;
            if (configHolder.config == null) {
                ConfigStream configStream = configHolder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configStream.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    // Non-fatal subscription failures are reported and then rethrown as a
                    // NullPointerException carrying the cause. A NullPointerException from
                    // subscribe passes through unchanged.
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.awaitValue();
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientConfig = configHolder.config;
            }
            if (clientConfig != null) {
                ClientConfig currentConfig;
                if (configHolder.config == null) {
                    ConfigStream configStream = configHolder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.awaitValue();
                    currentConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    currentConfig = configHolder.config;
                }
                serverConfig = currentConfig.serverConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        // A phase event is sent only when the server config enables it and the skip reason maps to
        // a defined phase.
        if (serverConfig.enabled) {
            AdPhaseEvent phaseEvent = AdPhaseUtil.toPhaseEvent(skipReason);
            if (phaseEvent != AdPhaseEvent.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED) {
                String contentCpn = this.contentCpn;
                PlayerResponseModel response = this.response;
                String adIdentifier = this.breakAd.adIdentifier;
                AdStateFactory stateFactory = AdStateFactory.INSTANCE;
                // A null or empty ad identifier is sent as "" in the playback context.
                AdContextWrapper adContext = new AdContextWrapper(AdStateFactory.create(contentCpn, response, false), new AdVideoPlaybackContextModel(true == TextUtils.isEmpty(adIdentifier) ? "" : adIdentifier));
                AdsClientEventReporter reporter = (AdsClientEventReporter) this.eventReporterProvider.get();
                AbstractAdSlot adSlot = this.slot;
                AdLayout adLayout = this.layout;
                RenderingEventType eventType = RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_TERMINATION_EVENTS;
                reporter.getClass();
                AdPhaseUtil.sendPhaseEvent(reporter, adSlot, adContext, eventType, phaseEvent, adLayout, 0);
            }
        }
        // On the CISA path the layout stops listening for events. For reasons 0 and 2 it also asks
        // the loader to skip the clip, and a failure there is only logged, as a warning for
        // control-flow-layer slots or an error otherwise, never thrown.
        if (this.cisaSkipEligible) {
            this.eventSource.removeEventListener(this);
            if (skipReason == 0 || skipReason == 2) {
                String adIdentifier = this.breakAd.adIdentifier;
                SkipResult skipResult = ((AdLoaderProvider) this.loaderProvider.get()).skipClip(adIdentifier, this.contentCpn);
                if (!skipResult.flag) {
                    String errorMessage;
                    if (skipResult.payload != null) {
                        errorMessage = skipResult.payload.message;
                    } else {
                        errorMessage = "Unknown error";
                    }
                    AbstractAdSlot adSlot2 = this.slot;
                    String concat = String.valueOf(errorMessage).length() != 0 ? "Failed to skip clip via CISA Shim API: ".concat(String.valueOf(errorMessage)) : new String("Failed to skip clip via CISA Shim API: ");
                    if (ControlFlowLog.isControlFlowLayer(adSlot2)) {
                        ControlFlowLog.logControlFlow(ECatcherLog$Level.WARNING, adSlot2, concat);
                    } else {
                        ControlFlowLog.logControlFlow(ECatcherLog$Level.ERROR, adSlot2, concat);
                    }
                }
            }
        } else if (ConfigUtils.isFeatureEnabled(this.configHolder, this.response.W(), this.response.Q(), this.isPreRoll, this.isMidRoll, this.isPostRoll, true)) {
            this.resettable.reset();
        }
        // Reason 0 on a survey ad additionally notifies the state machine before the stop below.
        if (skipReason == 0 && (this.breakAd instanceof SurveyAd)) {
            this.stateMachine.onSkip();
        }
        // Reasons 1 and 4 do not notify the player-ad listener; all other reasons do.
        if (skipReason != 4 && skipReason != 1) {
            this.playerAdListener.onPlayerAd(this.breakAd);
        }
        ExperimentFlagValue flagValue = null;
        if (this.pendingHandle != null) {
            this.pendingHandle.start();
            this.pendingHandle = null;
        }
        this.stateMachine.onStop();
        // Records AD_VIDEO_ENDED in the buffer's event log, then on the event channel, and posts a
        // dispatcher for it. The channel Optional must be present, since get() throws when it is
        // empty.
        if (this.playbackState.isPresent()) {
            AdPlaybackState adPlaybackState = (AdPlaybackState) this.playbackState.get();
            BufferConfig bufferConfig = adPlaybackState.bufferConfig;
            AdBreakPosition adPosition = adPlaybackState.position;
            PlayerResponseModel adResponse = adPlaybackState.response;
            PlayerAd ad = adPlaybackState.ad;
            AdVideoEvent event = new AdVideoEvent(AdVideoEventType.AD_VIDEO_ENDED, adPosition, adResponse, ad, null);
            bufferConfig.eventLog.add(event);
            EventWrapper wrappedEvent = new EventWrapper(event);
            Optional eventChannel = bufferConfig.eventChannel;
            eventChannel.isPresent();
            Object channel = eventChannel.get();
            Object payload = wrappedEvent.event;
            Object key = AdEventChannel.DEFAULT_KEY;
            payload.getClass().getSimpleName();
            ((AdEventChannel) channel).record(payload);
            Runnable runnable = TaskWrapper.wrap(new EventDispatcher((AdEventChannel) channel, key, payload));
            ((AdEventChannel) channel).post(runnable, false);
        }
        // The listener is told before state becomes 2, so a queued BreakSkipRunnable or
        // ContentVideoMatchRunnable that runs afterwards does nothing.
        this.layoutListener.onAdSkipped(this.slot, this.layout, skipReason);
        this.state = 2;
        // Only pre-rolls skipped with reason 0, 2 or 3 update the response. When the experiment
        // flag read below holds a boolean true (valueCase 1), l().a() is called and PREROLL_SHOWN
        // is not set. In every other case, including a missing config source, PREROLL_SHOWN is set
        // to TRUE.
        if (this.position == AdBreakPosition.PRE_ROLL && (skipReason == 0 || skipReason == 2 || skipReason == 3)) {
            ExperimentFlagStore flagStore = this.appComponents.flagStore;
            if (flagStore.offset + 258 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource configSource = flagStore.configSource;
            if (configSource != null) {
                ExperimentFlagMap flags = configSource.getConfig().flags;
                if (flags == null) {
                    flags = ExperimentFlagMap.DEFAULT_INSTANCE;
                }
                flags.getClass();
                // A missing entry leaves flagValue null, which falls through to setting
                // PREROLL_SHOWN.
                ExperimentFlagValue storedValue = (ExperimentFlagValue) flags.values.get(45720768L);
                if (storedValue != null) {
                    flagValue = storedValue;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    this.response.l().a();
                    return;
                }
            }
            this.response.l().a.put("PREROLL_SHOWN", Boolean.TRUE);
        }
    }

    @Override
    public final void onClientRegistered() {
        // Called back by the Resettable after attemptStart registered this layout because no
        // client was registered yet.
        this.finishBreak();
    }

    @Override
    public final void onClientUnregistered() {
    }

    @Override
    public final void onPause() {
        // Runs only once per layout on the CISA path. It stops event delivery, asks the loader to
        // skip the clip without checking the result, and starts any bound lifecycle.
        if (this.cisaSkipEligible && !this.skipRequested) {
            this.skipRequested = true;
            this.eventSource.removeEventListener(this);
            AdLoaderProvider cls = (AdLoaderProvider) this.loaderProvider.get();
            String breakAdIdentifier = this.breakAd.adIdentifier;
            String contentCpn = this.contentCpn;
            cls.skipClip(breakAdIdentifier, contentCpn);
            if (this.pendingHandle != null) {
                this.pendingHandle.start();
                this.pendingHandle = null;
            }
        }
    }

    @Override
    public final void onRenderingEnded() {
        // After a CISA skip, rendering end is ignored. Post-rolls are deferred through the
        // executor, and BreakSkipRunnable re-checks state before attemptStart runs.
        if (!this.cisaSkipEligible || !this.skipRequested) {
            if (this.position == AdBreakPosition.POST_ROLL) {
                this.executor.execute(TaskWrapper.wrap(new BreakSkipRunnable(this)));
            } else {
                this.attemptStart();
            }
        }
    }

    @Override
    public final AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public final void release() {
        // Only the CISA path does work here, and nothing happens when validateContentCpn returns
        // false.
        if (this.cisaSkipEligible) {
            String str = this.contentCpn;
            if (AdBreakUtils.validateContentCpn(str, this.layoutListener, this.slot, this.layout)) {
                try {
                    // Listening starts before scheduling so that component events reach
                    // onAudioTrackChanged. On AdException the listener is removed again and the
                    // error is reported with event type 10.
                    this.eventSource.addEventListener(this);
                    AdLoaderProvider cls = (AdLoaderProvider) this.loaderProvider.get();
                    AbstractAdSlot adSlot = this.slot;
                    PlayerResponseModel playerResponseModel = this.response;
                    long longValue = this.midrollOffsetMs;
                    int i = 1;
                    Object[] objArr = new Object[]{this.layout};
                    for (int i2 = 0; i2 < i; i2++) {
                        if (objArr[i2] == null) {
                            throw new NullPointerException(StringConcat.concatInt(i2, "at index "));
                        }
                    }
                    // The layout is scheduled as a one-element list at the midroll offset resolved
                    // in the constructor.
                    SlotEligibility.scheduleLayout(cls, adSlot, str, playerResponseModel, longValue, new RegularImmutableList(objArr, i), false, this.position, (AdsClientEventReporter) this.eventReporterProvider.get(), this.configHolder);
                } catch (AdException e) {
                    this.eventSource.removeEventListener(this);
                    this.layoutListener.onAdEvent(this.slot, this.layout, e, 10);
                }
            }
        }
    }

    @Override
    public final void onAdStart() {
    }

    @Override
    public final void onAdEnd() {
    }

    @Override
    public final void onProgress(String str, long startOffsetMs, long endOffsetMs, long currentTimeMs) {
    }

    @Override
    public final void onVideoStateChanged(String state, int errorType) {
    }

    @Override
    public final void onVideoQualityChanged(AdCueRange adCueRange) {
    }

    @Override
    public final void onCaptionsChanged(PlaybackError errorState) {
    }

    @Override
    public final void onAudioTrackChanged(NonVideoComponentEvent videoEvent) {
        // Matching is moved onto the executor; outside the CISA path these events are ignored.
        if (this.cisaSkipEligible) {
            this.executor.execute(TaskWrapper.wrap(new ContentVideoMatchRunnable(this, videoEvent)));
        }
    }

    @Override
    public final void onSubtitleChanged(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public final void onVideoIdChanged(String str) {
    }

    @Override
    public final void onPlaybackStateChanged(ComponentBindingEvent event) {
    }

    @Override
    public final void onVideoMetadataChanged(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public final void onInterstitialEvent(InterstitialEvent interstitialEvent, PlayerResponseModel playerResponse, PlaybackContext playbackContext, String str, String str0) {
    }

    @Override
    public final void onWatchNextLoaded(WatchNextResponseModel model, String str, PlayerResponseModel playerResponse) {
    }

    @Override
    public final void onPlayerError(int errorType, String str) {
    }

    @Override
    public final void onScreenModeChanged(ScreenMode screenMode, ScreenMode screenMode2, int i, int i2) {
    }

    @Override
    public final void onReset() {
    }

    // On the CISA path a pre-roll finishes on its first call. A non-pre-roll only sets
    // startRequested until ContentVideoMatchRunnable sees the video end, unless that has already
    // happened. Otherwise, when the feature check passes, the break finishes now if the Resettable
    // has a registered client, or later in onClientRegistered. When the check fails it finishes
    // now.
    public final void attemptStart() {
        if (this.cisaSkipEligible) {
            if (!this.skipRequested) {
                this.startRequested = true;
                if ((this.isPreRoll || this.videoEnded) && !this.finishRequested) {
                    this.finishRequested = true;
                    this.finishBreak();
                }
            }
        } else if (ConfigUtils.isFeatureEnabled(this.configHolder, this.response.W(), this.response.Q(), this.isPreRoll, this.isMidRoll, this.isPostRoll, true)) {
            try {
                Resettable resettable = this.resettable;
                if (resettable.hasRegisteredClient()) {
                    this.finishBreak();
                } else {
                    resettable.addListener((PlaybackContext) this.slot.getClientMetadata().getValueFor(PlaybackContextValue.class), this);
                }
            } catch (AdLoadException e) {
                // A registration failure is rewrapped with its error code, with a null message
                // becoming "", and reported with event type 10.
                this.layoutListener.onAdEvent(this.slot, this.layout, new AdException(e.getMessage() != null ? e.getMessage() : "", e.errorCode), 10);
            }
        } else {
            this.finishBreak();
        }
    }

    // Starts the break in the state machine and notifies the state listener, adding a pre-roll
    // notice first for pre-rolls. It then binds the first active lifecycle in list order, reports
    // the ad started and returns. When none is active it reports VIDEO_ERROR and branches on its
    // scenario.
    public final void finishBreak() {
        BreakStateMachine breakStateMachine = this.stateMachine;
        String str = this.contentCpn;
        MediaBreakAd mediaBreakAd = this.breakAd;
        AdBreakPosition adBreakPosition = this.position;
        breakStateMachine.startBreak(str, mediaBreakAd, adBreakPosition, this.midrollOffsetMs);
        if (this.isPreRoll) {
            ((AdStateListener) this.stateListenerProvider.get()).onPreRollStarting();
        }
        ((AdStateListener) this.stateListenerProvider.get()).onBreakRequested(mediaBreakAd, adBreakPosition);
        for (AdLifecycle adLifecycle : (CopyOnWriteArrayList<AdLifecycle>) this.lifecycles) {
            if (adLifecycle.isActive()) {
                ((AdStateListener) this.stateListenerProvider.get()).onBreakRendered(mediaBreakAd, adBreakPosition);
                this.layoutListener.onAdStarted(this.slot, this.layout);
                this.pendingHandle = adLifecycle;
                return;
            }
        }
        ((AdStateListener) this.stateListenerProvider.get()).onBreakFailed(this.breakAd, AdState.VIDEO_ERROR, this.position);
        // No lifecycle is bound on failure, so a later skip or pause has nothing to start.
        this.pendingHandle = null;
        int scenario = AdState.getScenario(AdState.VIDEO_ERROR);
        // Scenario 0 exits the layout with 0, 1 reports code 44, 2 exits with 2, and any other
        // value reports code 45 with the scenario in the message.
        if (scenario != 0) {
            if (scenario != 1) {
                if (scenario != 2) {
                    this.layoutListener.onAdEvent(this.slot, this.layout, new AdException(StringConcat.concatInt(scenario, "Unrecognized scenario for custom display: "), 45), 10);
                    return;
                }
                this.eventSink.exitLayout(this.layout, 2);
                return;
            }
            this.layoutListener.onAdEvent(this.slot, this.layout, new AdException("Custom display error", 44), 10);
            return;
        }
        this.eventSink.exitLayout(this.layout, 0);
    }
}

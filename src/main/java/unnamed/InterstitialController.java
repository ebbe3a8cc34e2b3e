/*
 * Pushes ad and interstitial playback state to a PlayerView: the state category, the progress bar
 * values, the description text and a control layout picked as an AdDisplayAction. Collaborators
 * write the public fields (phase, currentState, inAdBreak, isSkippable, the position fields,
 * adBreakInfo), and reportState, updateDisplayAction and reportProgress read them at call time, so
 * those fields must be set before the calls. Every experiment check uses the same steps: take a
 * ClientConfig from a snapshot, from a cache, or by blocking on a config stream, then read one
 * boolean flag by its numeric key. setPolling drives a PollingTimer on the shared scheduler at a
 * fixed 10-second rate.
 */
package unnamed;

import android.text.Spanned;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Objects;
import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class InterstitialController implements ResponseCallback {
    /**
     * Last state that reportState forwarded while its de-duplication flag was on; a later state
     * equal to it is dropped. It is only written on that flag path.
     */
    private PlaybackState lastResult;
    /** Whether the player is fullscreen, as FullscreenStateHandler last told the player view. */
    public boolean fullscreen;
    /**
     * When true, updateDisplayAction picks only from the remote actions: AD_REMOTE or HIDDEN in
     * interstitial phases, and REMOTE_LIVE, REMOTE_LIVE_DVR, REMOTE_SKIPPABLE or REMOTE_TRAILER in
     * other phases from READY on.
     */
    public boolean inAdBreak;
    public boolean isMuted;
    public boolean isSeeking;
    /**
     * Chooses between the trailer and non-trailer variants in updateDisplayAction, for both remote
     * and local playback.
     */
    public boolean isSkippable;
    public boolean isInitialized;
    /**
     * With the reportState filter flag on, a true value lets only the two error categories through
     * to the view.
     */
    public boolean allowRecovery;
    /**
     * updateDisplayAction does nothing while this is null, but isAdBreakActive and the flag path
     * in reportProgress dereference it with no null check.
     */
    public InterstitialState currentState;
    /**
     * Read through ordinal() in updateDisplayAction, so it must be non-null whenever currentState
     * is set and the phase is not one of the two interstitial phases.
     */
    public PlaybackPhase phase;
    public Map requestParams;
    public long positionMs;
    public long durationMs;
    public long bufferedMs;
    public long totalDurationMs;
    /**
     * reportProgress shows the larger of this and lastSeekMs, capped at totalDurationMs, as the
     * fifth progress value.
     */
    public long lastPositionMs;
    public long lastSeekMs;
    public FormatStreamModel[] formatStreams;
    public Disposable responseCache;
    /**
     * Monitor that PollingTimer reaches through its owner field; setPolling acquires it before it
     * starts a schedule.
     */
    public final Object lock = new Object();
    /**
     * Starts empty; presence is required for AD_LIFA, AD_LIFA_PROGRESS_COLOR, SEEKABLE_AD and
     * ad-relative progress, and its AdBreakInfo supplies the ad start time and the ad duration.
     */
    public Optional adBreakInfo = Optional.empty();
    /**
     * The timer keeps this controller as its owner, and setPolling reads owner.lock,
     * owner.scheduler, task and future through it.
     */
    private final PollingTimer pollingTimer = new PollingTimer(this);
    public final PlayerHost playerHost;
    public final PlayerView playerView;
    public final EventDispatcher dispatcher;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final AdConfig adConfig;
    public final ErrorReporter errorReporter;
    public final StartupHandler startupHandler;
    public final TimelineMarkerHandler retryHandler;
    public final ListenerRegistry listeners;

    /**
     * playerView, dispatcher, scheduler and executor are null-checked; playerHost, errorReporter,
     * adConfig and listenerRegistry are stored as given. adConfig may be null, and every flag read
     * tests it first and treats a null config as all flags off. The two handlers receive this
     * after the view, dispatcher, scheduler, executor, adConfig and errorReporter are assigned.
     */
    public InterstitialController(PlayerHost playerHost, ErrorReporter errorReporter, PlayerView playerView, EventDispatcher dispatcher, ScheduledExecutorService scheduler, Executor executor, AdConfig adConfig, ListenerRegistry listenerRegistry) {
        this.playerHost = playerHost;
        // getClass() on a null reference throws NullPointerException, so a missing view fails here
        // at construction and not on first use.
        playerView.getClass();
        this.playerView = playerView;
        dispatcher.getClass();
        this.dispatcher = dispatcher;
        scheduler.getClass();
        this.scheduler = scheduler;
        executor.getClass();
        this.executor = executor;
        this.adConfig = adConfig;
        this.errorReporter = errorReporter;
        this.startupHandler = new StartupHandler(this);
        this.retryHandler = new TimelineMarkerHandler(this);
        this.listeners = listenerRegistry;
    }

    /**
     * True only when the state's phase is INTERSTITIAL_REQUESTED or INTERSTITIAL_PLAYING, its
     * interstitialResponse is non-null, and that response's extras map "dibs" to TRUE. For
     * example, a READY phase, a missing response, a missing key or a FALSE value all give false.
     */
    public static final boolean hasDibs(InterstitialState interstitialState) {
        PlaybackPhase[] activePhases = new PlaybackPhase[]{PlaybackPhase.INTERSTITIAL_REQUESTED, PlaybackPhase.INTERSTITIAL_PLAYING};
        for (PlaybackPhase requiredPhase : activePhases) {
            if (interstitialState.phase == requiredPhase) {
                PlayerResponseModel response = interstitialState.interstitialResponse;
                if (response != null) {
                    HashMap innerMap = response.getExtras().entries;
                    // The value is cast and unboxed: a non-Boolean value under "dibs" throws
                    // ClassCastException, and a null value throws NullPointerException.
                    return innerMap.containsKey("dibs") && ((Boolean) innerMap.get("dibs")).booleanValue();
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Forwards the state to playerView.onStateChanged through two optional filters. The first,
     * read from network.snapshot, drops non-error states while allowRecovery is set. The second,
     * read from network.configSource, drops a state equal to the last one it forwarded. With
     * adConfig null or both flags off, every state is forwarded.
     */
    public final void reportState(PlaybackState state) {
        if (adConfig != null) {
            AppState container = adConfig.network;
            if (container.startOffset + 473 >= 0) {
                boolean startupFlag = FeatureGate.instance.enabled;
            }
            boolean startupFlag = FeatureGate.instance.enabled;
            // The snapshot's getConfig() result is used directly; unlike configSource, this path
            // never subscribes to a stream or waits.
            ConfigSource holder = container.snapshot;
            if (holder != null) {
                ExperimentConfig appConfig = holder.getConfig().experimentFlags;
                ExperimentConfig config = appConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : appConfig;
                Long key = 45837332L;
                ExperimentFlag flags = (ExperimentFlag) config.flags.get(key);
                if (flags == null) flags = null;
                // A flag counts as on only if its entry exists, its valueCase is 1, and its
                // boolean value is true; a missing entry or another value case means off.
                if (flags != null && flags.valueCase == 1 && ((Boolean) flags.value).booleanValue()) {
                    if (allowRecovery) {
                        StateCategory stateCategory = state.category;
                        // Example: with the flag on and allowRecovery true, a RECOVERABLE_ERROR
                        // state passes on to the second filter, and any other category returns
                        // here with nothing sent to the view.
                        if (stateCategory != StateCategory.RECOVERABLE_ERROR && stateCategory != StateCategory.UNRECOVERABLE_ERROR) {
                            return;
                        }
                    }
                }
            }
        }
        if (adConfig != null) {
            AppState container = adConfig.network;
            if (container.startOffset + 94 >= 0) {
                boolean startupFlag = FeatureGate.instance.enabled;
            }
            boolean startupFlag = FeatureGate.instance.enabled;
            ConfigSource holder = container.configSource;
            if (holder != null) {
                // Use the cached config, otherwise block for the first emitted one.
                ClientConfig clientConfig;
                if (holder.cachedConfig == null) {
                    bvkf configStream = holder.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        configStream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = subscriber.blockingGet();
                    // A null first value falls back to ClientConfig.DEFAULT_INSTANCE, so
                    // clientConfig is non-null from here on.
                    clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    clientConfig = holder.cachedConfig;
                }
                ExperimentConfig appConfig = clientConfig.flags;
                ExperimentConfig config = appConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : appConfig;
                Long key = 45618144L;
                ExperimentFlag flags = (ExperimentFlag) config.flags.get(key);
                if (flags == null) flags = null;
                if (flags != null && flags.valueCase == 1 && ((Boolean) flags.value).booleanValue()) {
                    // Equality uses PlaybackState.equals. lastResult is only updated on this flag
                    // path, so after the flag turns on, comparison is against whatever was stored
                    // while it was last on. Example: reporting state S twice in a row sends S
                    // once.
                    if (!state.equals(lastResult)) {
                        lastResult = state;
                        playerView.onStateChanged(state);
                    }
                    return;
                }
            }
        }
        // Reached when adConfig or configSource is null, or when neither filter returned.
        playerView.onStateChanged(state);
    }

    /**
     * Starts or stops the fixed-rate polling task. When the flag read from monitor.snapshot is on,
     * the call returns at once and neither starts nor cancels the timer.
     */
    public final void setPolling(boolean enable) {
        if (adConfig != null) {
            AppState container = adConfig.monitor;
            if (container.startOffset + 38 >= 0) {
                boolean startupFlag = FeatureGate.instance.enabled;
            }
            boolean startupFlag = FeatureGate.instance.enabled;
            ConfigSource holder = container.snapshot;
            if (holder != null) {
                ExperimentConfig appConfig = holder.getConfig().experimentFlags;
                ExperimentConfig config = appConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : appConfig;
                Long key = 45647048L;
                ExperimentFlag flags = (ExperimentFlag) config.flags.get(key);
                if (flags == null) flags = null;
                if (flags != null && flags.valueCase == 1 && ((Boolean) flags.value).booleanValue()) {
                    return;
                }
            }
        }
        PollingTimer timer = pollingTimer;
        if (enable) {
            // cancel() runs before every new schedule, so a repeated enable replaces timer.future
            // instead of leaving a second schedule in it.
            timer.cancel();
            Object timerLock = timer.owner.lock;
            Runnable task;
            // Acquires and releases the controller lock and then the timer's own monitor before
            // task and scheduler are read.
            synchronized (timerLock) {
            }
            synchronized (timer) {
            }
            InterstitialController ctrl = timer.owner;
            task = timer.task;
            ScheduledExecutorService scheduler = ctrl.scheduler;
            // First run has zero delay, then one run every 10 seconds; the returned future is kept
            // in timer.future for a later cancel().
            timer.future = scheduler.scheduleAtFixedRate(task, 0L, 10L, TimeUnit.SECONDS);
        } else {
            timer.cancel();
        }
    }

    @Override
    public final Session createSession() {
        return new SessionImpl();
    }

    /**
     * Picks one AdDisplayAction and passes it to playerView.setControlsConfig. Nothing is sent
     * when currentState is null, when the phase is PLAYBACK_INTERRUPTED, or when the phase is
     * before READY and is not an interstitial phase. Each chosen case leaves the loop through a
     * break.
     */
    public final void updateDisplayAction() {
        InterstitialState state = currentState;
        if (state != null) {
            // True only for a live state whose video response reports DVR enabled; it selects the
            // _DVR variants of the live actions.
            boolean isLive = state.live && currentState.videoResponse != null && currentState.videoResponse.isDvrEnabled();
            PlayerResponseModel videoRes = currentState.videoResponse;
            boolean hasLiveFlags = false;
            if (videoRes != null) {
                PlayerConfig playerConfig = videoRes.getProto().playerConfig;
                LiveSettings liveSettings = (playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig).liveSettings;
                // hasLiveFlags needs both presence bits 8 and 16 of liveSettings; a missing
                // playerConfig or liveSettings reads as DEFAULT_INSTANCE. When true, a live state
                // falls into the non-live choice near the end.
                boolean hasFirstFlag = ((liveSettings == null ? LiveSettings.DEFAULT_INSTANCE : liveSettings).presenceBits & 8) != 0;
                if (hasFirstFlag) {
                    PlayerConfig secondConfig = videoRes.getProto().playerConfig;
                    LiveSettings secondLiveSettings = (secondConfig == null ? PlayerConfig.DEFAULT_INSTANCE : secondConfig).liveSettings;
                    hasLiveFlags = ((secondLiveSettings == null ? LiveSettings.DEFAULT_INSTANCE : secondLiveSettings).presenceBits & 16) != 0;
                }
            }
            AdDisplayAction displayAction = null;
            PlaybackPhase currentPhase = phase;
            PlaybackPhase interruptedPhase = PlaybackPhase.PLAYBACK_INTERRUPTED;
            // An interrupted phase leaves displayAction null, so the view keeps its previous
            // controls.
            if (currentPhase != interruptedPhase) {
                PlaybackPhase[] targetPhases = new PlaybackPhase[]{PlaybackPhase.INTERSTITIAL_REQUESTED, PlaybackPhase.INTERSTITIAL_PLAYING};
                int phaseIndex = 0;
                // Interstitial phases pick their own action; otherwise only phases from READY on do.
                while (true) {
                    // The loop checks the two interstitial phases and then enters this branch on
                    // its third pass, which ends in break, so there are never more than three
                    // passes. Example: phase READY misses index 0 and 1 and reaches here with
                    // phaseIndex 2.
                    if (phaseIndex >= targetPhases.length) {
                        PlaybackPhase lastPhase = this.phase;
                        PlaybackPhase minReadyPhase = PlaybackPhase.READY;
                        if (lastPhase.ordinal() >= minReadyPhase.ordinal()) {
                            // For remote playback, a live state maps to REMOTE_LIVE_DVR or
                            // REMOTE_LIVE by DVR; otherwise isSkippable selects REMOTE_SKIPPABLE
                            // or REMOTE_TRAILER.
                            if (inAdBreak) {
                                InterstitialState st = currentState;
                                if (st.live) {
                                    if (isLive) {
                                        displayAction = AdDisplayAction.REMOTE_LIVE_DVR;
                                    } else {
                                        displayAction = AdDisplayAction.REMOTE_LIVE;
                                    }
                                } else if (isSkippable) {
                                    displayAction = AdDisplayAction.REMOTE_SKIPPABLE;
                                } else {
                                    displayAction = AdDisplayAction.REMOTE_TRAILER;
                                }
                            } else {
                                // With an active ad break, the result is AD_LIFA, or
                                // AD_LIFA_PROGRESS_COLOR when the storage flag is on.
                                // reportProgress reads the same flag key, so the color variant and
                                // ad-relative progress switch together.
                                boolean activeBreak = isAdBreakActive();
                                if (activeBreak) {
                                    if (adConfig != null) {
                                        AppState storage = adConfig.storage;
                                        if (storage.startOffset + 287 >= 0) {
                                            boolean startupFlag = FeatureGate.instance.enabled;
                                        }
                                        boolean startupFlag = FeatureGate.instance.enabled;
                                        ConfigSource source = storage.configSource;
                                        if (source != null) {
                                            ClientConfig clientConfig;
                                            if (source.cachedConfig == null) {
                                                bvkf configStream = source.configStream;
                                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                                BlockingObserver subscriber = new FirstValueObserver();
                                                try {
                                                    bvlt subscribeHook = ErrorReporter6.t;
                                                    configStream.e(subscriber);
                                                } catch (NullPointerException e) {
                                                    throw e;
                                                } catch (Throwable e) {
                                                    Exceptions.throwIfFatal(e);
                                                    ErrorReporter6.onError(e);
                                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                    npe.initCause(e);
                                                    throw npe;
                                                }
                                                Object first = subscriber.blockingGet();
                                                clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                            } else {
                                                clientConfig = source.cachedConfig;
                                            }
                                            ExperimentConfig storedFlags = clientConfig.flags;
                                            ExperimentConfig flagSet = storedFlags == null ? ExperimentConfig.DEFAULT_INSTANCE : storedFlags;
                                            Long flagKey = 45741396L;
                                            ExperimentFlag flagEntry = (ExperimentFlag) flagSet.flags.get(flagKey);
                                            ExperimentFlag flagValue = flagEntry == null ? null : flagEntry;
                                            if (flagValue != null && flagValue.valueCase == 1 && ((Boolean) flagValue.value).booleanValue()) {
                                                displayAction = AdDisplayAction.AD_LIFA_PROGRESS_COLOR;
                                                break;
                                            }
                                        }
                                    }
                                    // Reached when adConfig or storage.configSource is null or the
                                    // flag is off.
                                    displayAction = AdDisplayAction.AD_LIFA;
                                    break;
                                }
                                if (adConfig != null) {
                                    ConfigSource source = adConfig.configSource;
                                    AdSettings adSettings;
                                    if (source != null) {
                                        ClientConfig clientConfig;
                                        if (source.cachedConfig == null) {
                                            bvkf configStream = source.configStream;
                                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                            BlockingObserver subscriber = new FirstValueObserver();
                                            try {
                                                bvlt subscribeHook = ErrorReporter6.t;
                                                configStream.e(subscriber);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                Exceptions.throwIfFatal(e);
                                                ErrorReporter6.onError(e);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(e);
                                                throw npe;
                                            }
                                            Object first = subscriber.blockingGet();
                                            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                        } else {
                                            clientConfig = source.cachedConfig;
                                        }
                                        // The config is resolved a second time to read adSettings;
                                        // with no cached config, this subscribes again and can
                                        // block again.
                                        if (clientConfig != null) {
                                            ClientConfig latestConfig;
                                            if (source.cachedConfig == null) {
                                                bvkf configStream = source.configStream;
                                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                                BlockingObserver subscriber = new FirstValueObserver();
                                                try {
                                                    bvlt subscribeHook = ErrorReporter6.t;
                                                    configStream.e(subscriber);
                                                } catch (NullPointerException e) {
                                                    throw e;
                                                } catch (Throwable e) {
                                                    Exceptions.throwIfFatal(e);
                                                    ErrorReporter6.onError(e);
                                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                    npe.initCause(e);
                                                    throw npe;
                                                }
                                                Object first = subscriber.blockingGet();
                                                latestConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                            } else {
                                                latestConfig = source.cachedConfig;
                                            }
                                            adSettings = latestConfig.adSettings;
                                            if (adSettings == null) {
                                                adSettings = AdSettings.DEFAULT_INSTANCE;
                                            }
                                        } else {
                                            adSettings = AdSettings.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        adSettings = AdSettings.DEFAULT_INSTANCE;
                                    }
                                    boolean canSeek = adSettings.seekableAds;
                                    // SEEKABLE_AD needs seekableAds and a present adBreakInfo, but
                                    // not isAdBreakActive, so it also applies when the response's
                                    // ad playback settings are disabled.
                                    if (canSeek && adBreakInfo.isPresent()) {
                                        displayAction = AdDisplayAction.SEEKABLE_AD;
                                        break;
                                    }
                                }
                                // Station check, only when presence bit 2048 of stationSettings is
                                // set. stationType maps 0 to 1, 1 to 2, 2 to 3 and anything else
                                // to 0.
                                PlayerResponseModel pr = currentState.videoResponse;
                                if (pr != null) {
                                    StationSettings stationConfig = pr.getProto().stationSettings;
                                    StationSettings stationFlags = stationConfig == null ? StationSettings.DEFAULT_INSTANCE : stationConfig;
                                    boolean stationEnabled = (stationFlags.presenceBits & 2048) != 0;
                                    if (stationEnabled) {
                                        StationSettings typeConfig = pr.getProto().stationSettings;
                                        StationSettings typeFlags = typeConfig == null ? StationSettings.DEFAULT_INSTANCE : typeConfig;
                                        int stationType = typeFlags.stationType;
                                        int stationMode;
                                        if (stationType != 0) {
                                            if (stationType != 1) {
                                                if (stationType != 2) {
                                                    stationMode = 0;
                                                } else {
                                                    stationMode = 3;
                                                }
                                            } else {
                                                stationMode = 2;
                                            }
                                        } else {
                                            stationMode = 1;
                                        }
                                        // Modes 2 and 3 both yield STATION, so stationType 1 or 2
                                        // selects it. Example: stationType 2 gives mode 3, fails
                                        // the mode-2 branch, recomputes 3 and matches here;
                                        // stationType 0 gives mode 1 and falls through.
                                        if (stationMode == 0 || stationMode != 2) {
                                            typeConfig = pr.getProto().stationSettings;
                                            typeFlags = typeConfig == null ? StationSettings.DEFAULT_INSTANCE : typeConfig;
                                            int secondStationType = typeFlags.stationType;
                                            int secondStationMode;
                                            if (secondStationType != 0) {
                                                if (secondStationType != 1) {
                                                    if (secondStationType != 2) {
                                                        secondStationMode = 0;
                                                    } else {
                                                        secondStationMode = 3;
                                                    }
                                                } else {
                                                    secondStationMode = 2;
                                                }
                                            } else {
                                                secondStationMode = 1;
                                            }
                                            if (secondStationMode != 0 && secondStationMode == 3) {
                                                displayAction = AdDisplayAction.STATION;
                                                break;
                                            }
                                        } else {
                                            displayAction = AdDisplayAction.STATION;
                                            break;
                                        }
                                    }
                                }
                                // Non-live states, or live states with hasLiveFlags, pick TRAILER
                                // when skippable and the plain default otherwise; other live
                                // states pick LIVE_DVR or LIVE by DVR.
                                if (!currentState.live || hasLiveFlags) {
                                    if (isSkippable) {
                                        displayAction = AdDisplayAction.TRAILER;
                                    } else {
                                        displayAction = AdDisplayAction.YOUTUBE;
                                    }
                                } else if (isLive) {
                                    displayAction = AdDisplayAction.LIVE_DVR;
                                } else {
                                    displayAction = AdDisplayAction.LIVE;
                                }
                            }
                        }
                        break;
                    }
                    // In an interstitial phase, remote playback shows AD_REMOTE when remoteAdInfo
                    // exists and HIDDEN otherwise. Local playback shows DIBS when hasDibs holds,
                    // or else an AD variant chosen by colorTag.
                    if (currentPhase == targetPhases[phaseIndex]) {
                        if (inAdBreak) {
                            InterstitialState st = currentState;
                            if (st.remoteAdInfo == null) {
                                displayAction = AdDisplayAction.HIDDEN;
                            } else {
                                displayAction = AdDisplayAction.AD_REMOTE;
                            }
                        } else {
                            boolean dibs = hasDibs(currentState);
                            if (dibs) {
                                displayAction = AdDisplayAction.DIBS;
                            } else {
                                AdDisplayAction chosenAction = AdDisplayAction.AD;
                                if (adConfig != null) {
                                    ConfigSource cs = adConfig.configSource;
                                    AdSettings adRes;
                                    if (cs != null) {
                                        ClientConfig clientConfig;
                                        if (cs.cachedConfig == null) {
                                            bvkf configStream = cs.configStream;
                                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                            BlockingObserver subscriber = new FirstValueObserver();
                                            try {
                                                bvlt subscribeHook = ErrorReporter6.t;
                                                configStream.e(subscriber);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                Exceptions.throwIfFatal(e);
                                                ErrorReporter6.onError(e);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(e);
                                                throw npe;
                                            }
                                            Object first = subscriber.blockingGet();
                                            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                        } else {
                                            clientConfig = cs.cachedConfig;
                                        }
                                        if (clientConfig != null) {
                                            ClientConfig latestConfig;
                                            if (cs.cachedConfig == null) {
                                                bvkf configStream = cs.configStream;
                                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                                BlockingObserver subscriber = new FirstValueObserver();
                                                try {
                                                    bvlt subscribeHook = ErrorReporter6.t;
                                                    configStream.e(subscriber);
                                                } catch (NullPointerException e) {
                                                    throw e;
                                                } catch (Throwable e) {
                                                    Exceptions.throwIfFatal(e);
                                                    ErrorReporter6.onError(e);
                                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                    npe.initCause(e);
                                                    throw npe;
                                                }
                                                Object first = subscriber.blockingGet();
                                                latestConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                            } else {
                                                latestConfig = cs.cachedConfig;
                                            }
                                            adRes = latestConfig.adSettings;
                                            if (adRes == null) {
                                                adRes = AdSettings.DEFAULT_INSTANCE;
                                            }
                                        } else {
                                            adRes = AdSettings.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        adRes = AdSettings.DEFAULT_INSTANCE;
                                    }
                                    String colorTag = adRes.colorTag;
                                    // colorTag "red", "gray" or "hidden" map to AD_RED, AD_GRAY
                                    // and AD_HIDDEN; a null or any other tag, or a null adConfig,
                                    // keeps AD. Objects.equals keeps a null tag from throwing.
                                    if (Objects.equals(colorTag, "red")) {
                                        chosenAction = AdDisplayAction.AD_RED;
                                    } else if (Objects.equals(colorTag, "gray")) {
                                        chosenAction = AdDisplayAction.AD_GRAY;
                                    } else if (Objects.equals(colorTag, "hidden")) {
                                        chosenAction = AdDisplayAction.AD_HIDDEN;
                                    }
                                }
                                displayAction = chosenAction;
                            }
                        }
                        break;
                    }
                    phaseIndex++;
                }
            }
            // A null action, from an interrupted phase or a phase before READY, sends nothing.
            if (displayAction != null) {
                playerView.setControlsConfig(displayAction);
            }
        }
    }

    @Override
    public final void onTextReady(Object obj) {
        Spanned spanned = FormattedStringUtils.buildSpanned((FormattedText) obj, null, null, null);
        playerView.setDescription(spanned);
    }

    public final void reportProgress() {
        // Example: lastPositionMs 5000, lastSeekMs 8000 and totalDurationMs 6000 give 6000. Only
        // the upper end is clamped, so a negative value passes through unchanged.
        long progressPos = Math.min(Math.max(lastPositionMs, lastSeekMs), totalDurationMs);
        if (adConfig != null) {
            AppState rsCfg = adConfig.storage;
            if (rsCfg.startOffset + 287 >= 0) {
                boolean startupFlag = FeatureGate.instance.enabled;
            }
            boolean startupFlag = FeatureGate.instance.enabled;
            ConfigSource cs = rsCfg.configSource;
            if (cs != null) {
                ClientConfig clientConfig;
                if (cs.cachedConfig == null) {
                    bvkf configStream = cs.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        configStream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = subscriber.blockingGet();
                    clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    clientConfig = cs.cachedConfig;
                }
                ExperimentConfig storedFlags = clientConfig.flags;
                ExperimentConfig flagSet = storedFlags == null ? ExperimentConfig.DEFAULT_INSTANCE : storedFlags;
                Long flagKey = 45741396L;
                ExperimentFlag flags = (ExperimentFlag) flagSet.flags.get(flagKey);
                if (flags == null) flags = null;
                // isAdBreakActive is only evaluated once the flag is on, and it needs a non-null
                // currentState.
                if (flags != null && flags.valueCase == 1 && ((Boolean) flags.value).booleanValue() && isAdBreakActive() && adBreakInfo.isPresent()) {
                    // Progress becomes relative to the ad break. Example: positionMs 125000 with
                    // expectedAdStartTimeMs 120000 shows 5000. Buffered is sent as 0, and the ad
                    // response's duration replaces totalDurationMs.
                    long offset = positionMs - ((AdBreakInfo) adBreakInfo.get()).expectedAdStartTimeMs;
                    playerView.setProgress(offset, durationMs, 0L, ((AdBreakInfo) adBreakInfo.get()).playerResponse.getDurationMs(), progressPos);
                    return;
                }
            }
        }
        // Default path, used whenever adConfig, the config source or the flag is missing or off,
        // or no ad break is active: the raw fields go to the view as they are.
        playerView.setProgress(positionMs, durationMs, bufferedMs, totalDurationMs, progressPos);
    }

    /**
     * True only when currentState's video response exists, bit 17 of its config presenceBits
     * (value 131072) is set, the ad playback settings report enabled (a missing message reads as
     * DEFAULT_INSTANCE), and adBreakInfo is present. A null currentState throws
     * NullPointerException here.
     */
    public final boolean isAdBreakActive() {
        PlayerResponseModel pr = currentState.videoResponse;
        boolean active = false;
        if (pr != null) {
            PlayerConfig config = pr.getConfigModel().config;
            boolean hasBreak = (config.presenceBits & (1 << 17)) != 0;
            if (hasBreak) {
                AdPlaybackSettings adFlags = config.adPlaybackSettings;
                boolean adEnabled = (adFlags == null ? AdPlaybackSettings.DEFAULT_INSTANCE : adFlags).enabled;
                if (adEnabled) {
                    Optional breakInfo = this.adBreakInfo;
                    active = breakInfo.isPresent();
                }
            }
        }
        return active;
    }
}

/*
 * Tracks which video and audio quality to report for the current video and notifies one attached
 * listener. startLoading runs once: it reads the state monitor and the persistence flag, sets up
 * two subscriptions, and runs a clamp transform on the settings store. Settings emissions update
 * the qualities through PlaybackConfigConsumer, and state emissions update the matched flag
 * through StateFlagConsumer; both then re-notify. Every field exists in a plain and a volatile
 * form; writes fill both, and useVolatileState, fixed at construction, picks which one reads use.
 * Per-video answers sit in two 16-entry caches under separate locks.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class QualityController {
    /**
     * The video whose quality every notification reports; attach sets it.
     */
    public String currentVideoId;
    /**
     * Guards videoQualityCache. Its access order means even get reorders the map, so reads take
     * the lock too.
     */
    public final Object videoQualityLock = new Object();
    /**
     * Guards audioQualityCache for the same reason.
     */
    private final Object audioQualityLock = new Object();
    /**
     * Read by ConfigClampFunction for its minimum-version flag.
     */
    public final SettingsFlagValues settingsFlags;
    private final Scheduler2 scheduler;
    public final SettingsStore settingsStore;
    private final StateMonitor stateMonitor;
    private final Observable2 stateUpdates;
    public final LoadingConfigSource configStore;
    public final FormatData formatData;
    public final boolean useVolatileState;
    /**
     * Becomes true when the first settings value is applied; until then getVideoQuality may answer
     * from formatData.
     */
    public volatile boolean initialized;
    public PlaybackVideoQuality otherVideoQuality;
    public PlaybackVideoQuality matchedVideoQuality;
    public AudioQualitySetting audioQuality;
    public volatile PlaybackVideoQuality volatileOtherVideoQuality;
    public volatile PlaybackVideoQuality volatileMatchedVideoQuality;
    public volatile AudioQualitySetting volatileAudioQuality;
    /**
     * Read for the audio experiment flag here and for the format id flag in ConfigUpdateFunction.
     */
    public final MediaFlagValues mediaFlags;
    public final Map<String, PlaybackVideoQuality> videoQualityCache;
    private final Map<String, AudioQualitySetting> audioQualityCache;
    /**
     * True when the last state was 3 or 10, or when the monitor reported inState at startLoading;
     * it selects the matched quality over the other one.
     */
    public boolean stateMatched;
    public volatile boolean volatileStateMatched;
    /**
     * Copied from the persistence enabled flag. It gates the subscriptions, the notifications and
     * every non-UNKNOWN video answer.
     */
    public boolean enabled;
    public volatile boolean volatileEnabled;
    private final DisposableBag subscriptions;
    /**
     * Empty until attach stores a consumer; each later attach replaces it.
     */
    public Optional listener;
    /**
     * Makes the body of startLoading run at most once per instance.
     */
    private final AtomicBoolean started;

    public QualityController(SettingsStore settingsStore, Observable2 stateUpdates, LoadingConfigSource configStore, StateMonitor stateMonitor, Scheduler2 scheduler, SettingsFlagValues settingsFlags, MediaFlagValues mediaFlags, FormatData formatData) {
        this.settingsFlags = settingsFlags;
        this.scheduler = scheduler;
        this.settingsStore = settingsStore;
        this.stateMonitor = stateMonitor;
        this.stateUpdates = stateUpdates;
        this.configStore = configStore;
        this.formatData = formatData;
        boolean useVolatile;
        // Only a present formatData with 1073830319 set selects the volatile fields; otherwise the
        // plain fields are read.
        if (formatData != null) {
            int initialValue = StartupConstants.VALUE;
            useVolatile = formatData.has(1073830319);
        } else {
            useVolatile = false;
        }
        this.useVolatileState = useVolatile;
        this.initialized = false;
        // All qualities start as UNKNOWN, so reads before the first settings value return UNKNOWN
        // unless formatData answers.
        PlaybackVideoQuality unknownVideo = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN;
        this.otherVideoQuality = unknownVideo;
        this.matchedVideoQuality = unknownVideo;
        AudioQualitySetting unknownAudio = this.audioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
        this.volatileOtherVideoQuality = unknownVideo;
        this.volatileMatchedVideoQuality = unknownVideo;
        this.volatileAudioQuality = unknownAudio;
        this.mediaFlags = mediaFlags;
        this.videoQualityCache = new VideoQualityCache();
        this.audioQualityCache = new AudioQualityCache();
        this.stateMatched = false;
        this.volatileStateMatched = false;
        this.enabled = false;
        this.volatileEnabled = false;
        this.subscriptions = new DisposableBag(0);
        this.listener = Optional.empty();
        this.started = new AtomicBoolean(false);
    }

    /**
     * Aligns the subscriptions with the selected enabled flag. When it is enabled and the bag is
     * empty, this subscribes to settings and state updates. When it is disabled and the bag is
     * non-empty, this clears the bag. The size is rechecked inside synchronized(this), so
     * concurrent callers of this method subscribe only once.
     */
    private final void updateSubscriptions() {
        boolean active = this.useVolatileState ? volatileEnabled : this.enabled;
        DisposableBag subscriptions = this.subscriptions;
        if (active) {
            if (subscriptions.size() == 0) {
                synchronized (this) {
                    DisposableBag bag = this.subscriptions;
                    if (bag.size() == 0) {
                        Observable2 settingsFlow = this.settingsStore.observeData();
                        WrappedFlowable wrappedSettings = new bvtc(settingsFlow);
                        Scheduler3 settingsWrapHook = ErrorReporter6.onAssembly;
                        // The settings chain wraps the store's data flow, pairs it with
                        // VideoQualityPredicate, then with the scheduler and the shared buffer
                        // size, and is subscribed with an observer around PlaybackConfigConsumer.
                        VideoQualityPredicate settingsPredicate = new VideoQualityPredicate(this);
                        SequenceBuffer filteredSettings = new SequenceBuffer(wrappedSettings, settingsPredicate);
                        Scheduler3 settingsFilterHook = ErrorReporter6.onAssembly;
                        Scheduler2 scheduler = this.scheduler;
                        int bufferSize = Observable2.BUFFER_SIZE;
                        bvnd.a(bufferSize, "bufferSize");
                        Observable2 scheduledSettings = new bvss(filteredSettings, scheduler, bufferSize);
                        Scheduler3 settingsScheduleHook = ErrorReporter6.onAssembly;
                        PlaybackConfigConsumer settingsConsumer = new PlaybackConfigConsumer(this);
                        ValueConsumer errorConsumer = bvnb.e;
                        Action5 completeAction = bvnb.c;
                        bwhv settingsObserver = new bwhv(settingsConsumer, errorConsumer, completeAction);
                        // Under the Reactive Streams rule, subscribe may throw only
                        // NullPointerException. Fatal errors are rethrown as they are. Any other
                        // error goes to ErrorReporter6.onError and is rethrown wrapped, with the original
                        // as its cause.
                        try {
                            RxBiFunction subscribeHook = ErrorReporter6.onFlowableSubscribe;
                            scheduledSettings.subscribeActual(settingsObserver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        // Each observer is added only after its subscribe call returns; the bag's
                        // size is what later calls test.
                        bag.add(settingsObserver);
                        Observable2 stateUpdates = this.stateUpdates;
                        WrappedFlowable wrappedStates = new bvtc(stateUpdates);
                        Scheduler3 stateWrapHook = ErrorReporter6.onAssembly;
                        // The state chain mirrors the settings one, with StateNotTwoPredicate and
                        // StateFlagConsumer in place of the settings parts.
                        StateNotTwoPredicate statePredicate = new StateNotTwoPredicate();
                        SequenceBuffer filteredStates = new SequenceBuffer(wrappedStates, statePredicate);
                        Scheduler3 stateFilterHook = ErrorReporter6.onAssembly;
                        bvnd.a(bufferSize, "bufferSize");
                        Observable2 scheduledStates = new bvss(filteredStates, scheduler, bufferSize);
                        Scheduler3 stateScheduleHook = ErrorReporter6.onAssembly;
                        StateFlagConsumer stateConsumer = new StateFlagConsumer(this);
                        bwhv stateObserver = new bwhv(stateConsumer, errorConsumer, completeAction);
                        try {
                            RxBiFunction subscribeHook = ErrorReporter6.onFlowableSubscribe;
                            scheduledStates.subscribeActual(stateObserver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        bag.add(stateObserver);
                    }
                }
            }
        } else if (subscriptions.size() != 0) {
            synchronized (this) {
                DisposableBag bag = this.subscriptions;
                if (bag.size() != 0) {
                    bag.clear();
                }
            }
        }
    }

    /**
     * Returns AUDIO_QUALITY_SETTING_UNKNOWN unless flag 45680910 in the media flag snapshot is a
     * true Boolean. With the flag on, a cached value for the video id wins, then the selected
     * audio field. Unlike getVideoQuality, it neither starts loading nor checks the enabled flag.
     */
    public final AudioQualitySetting getAudioQuality(String videoId) {
        FlagValues flagValues = this.mediaFlags;
        if (flagValues.startOffset + 25 >= 0) {
            boolean loggingEnabled = FlagLogging.state.enabled;
        }
        boolean loggingEnabled = FlagLogging.state.enabled;
        ConfigSource snapshot = flagValues.snapshot;
        AudioQualitySetting cached;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45680910L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                if (videoId != null) {
                    synchronized (audioQualityLock) {
                        cached = audioQualityCache.get(videoId);
                    }
                    if (cached != null) {
                        return cached;
                    }
                }
                if (useVolatileState) {
                    return volatileAudioQuality;
                }
                return audioQuality;
            }
        }
        cached = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
        return cached;
    }

    /**
     * Resolves a video's quality in this order: UNKNOWN when persistence is disabled, then the
     * per-video cache, then values stored in formatData before the first settings value arrives,
     * then the matched or other quality chosen by the state flag. startLoading runs first, so the
     * enabled flag has been read before it is checked.
     */
    public final PlaybackVideoQuality getVideoQuality(String videoId) {
        startLoading();
        if (this.useVolatileState ? !this.volatileEnabled : !enabled) {
            return PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN;
        }
        PlaybackVideoQuality quality;
        if (videoId != null) {
            synchronized (this.videoQualityLock) {
                quality = this.videoQualityCache.get(videoId);
            }
            if (quality != null) {
                return quality;
            }
        }
        if (!initialized) {
            FormatData formatData = this.formatData;
            quality = null;
            if (formatData != null) {
                int initialValue = StartupConstants.VALUE;
                boolean hasStoredFlag = formatData.has(1073830305);
                boolean hasStoredBit = (formatData.getInt(1074093018) & 2) != 0;
                // Stored values are read only when 1073830305 is set or bit 2 of the int under
                // 1074093018 is set.
                if (hasStoredFlag || hasStoredBit) {
                    // 88480 marks that both stored video qualities are present.
                    if (formatData.has(88480)) {
                        // E.g. with the matched flag true, the int under 219546 is used, otherwise
                        // the one under 219549; these are the keys PlaybackConfigConsumer writes.
                        // A number forNumber does not know gives null and falls through to the
                        // fields.
                        quality = PlaybackVideoQuality.forNumber((this.useVolatileState ? volatileStateMatched : this.stateMatched) ? formatData.getInt(219546) : formatData.getInt(219549));
                    } else if (hasStoredBit) {
                        quality = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN;
                    }
                }
            }
            if (quality != null) {
                return quality;
            }
        }
        boolean useVolatile = this.useVolatileState;
        // E.g. state 3 or 10 makes this return the matched quality; any other state returns the
        // other quality.
        quality = (useVolatile ? volatileStateMatched : this.stateMatched)
                ? (useVolatile ? volatileMatchedVideoQuality : matchedVideoQuality)
                : (useVolatile ? volatileOtherVideoQuality : otherVideoQuality);
        return quality;
    }

    /**
     * Registers the listener for a video and reports its quality. If startLoading has already run,
     * this re-reads the persistence flag and updates the subscriptions; on the first call
     * startLoading does that itself. Unless skipCaching is set, the video and audio qualities are
     * computed and cached for videoId. The two notify blocks exclude each other, so each call
     * notifies at most once, and only when enabled.
     */
    public final void attach(Consumer consumer, String videoId, boolean skipCaching) {
        if (!startLoading()) {
            LoadingConfigSource configStore = this.configStore;
            ClientConfig clientSettings;
            if (configStore.config == null) {
                bvkf pendingConfig = configStore.configFuture;
                Object defaultSettings = ClientConfig.DEFAULT_INSTANCE;
                ValueWaiter waiter = new FirstValueObserver();
                try {
                    RxBiFunction subscribeHook = ErrorReporter6.onPendingSubscribe;
                    pendingConfig.e(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = waiter.awaitValue();
                clientSettings = (ClientConfig) (value != null ? value : defaultSettings);
            } else {
                clientSettings = configStore.config;
            }
            QualityPersistenceFlags persistenceFlags;
            // A null config, or missing player or persistence flags, falls back to the default
            // instances.
            if (clientSettings != null) {
                PlayerFlags playerFlags = clientSettings.playerFlags;
                persistenceFlags = (playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : playerFlags).qualityPersistence;
                if (persistenceFlags == null) {
                    persistenceFlags = QualityPersistenceFlags.DEFAULT_INSTANCE;
                }
            } else {
                persistenceFlags = QualityPersistenceFlags.DEFAULT_INSTANCE;
            }
            // Both enabled fields are written, so either read path sees the new value.
            this.volatileEnabled = enabled = persistenceFlags.enabled;
            updateSubscriptions();
        }
        // Set before anything is computed, so every notification below reports this video.
        this.currentVideoId = videoId;
        this.listener = Optional.of(consumer);
        if (!skipCaching) {
            PlaybackVideoQuality videoQuality = getVideoQuality(videoId);
            if (videoId != null) {
                synchronized (videoQualityLock) {
                    // Once stored, this value is what getVideoQuality returns for the id, ahead of
                    // later settings or state changes, until enough newer ids evict it.
                    this.videoQualityCache.put(videoId, videoQuality);
                }
                if (useVolatileState ? this.volatileEnabled : enabled) {
                    PlaybackVideoQuality current = getVideoQuality(this.currentVideoId);
                    Optional listener = this.listener;
                    QualityNotifier notifier = new QualityNotifier(current);
                    if (listener.isPresent()) {
                        ((Consumer) listener.get()).accept(notifier.quality);
                    }
                }
            }
            AudioQualitySetting audio = getAudioQuality(videoId);
            if (videoId != null) {
                synchronized (audioQualityLock) {
                    audioQualityCache.put(videoId, audio);
                }
            }
        }
        // Covers the cases the cached branch does not notify: skipCaching, or a null videoId.
        if ((skipCaching || videoId == null) && (useVolatileState ? this.volatileEnabled : enabled)) {
            PlaybackVideoQuality current = getVideoQuality(this.currentVideoId);
            Optional listener = this.listener;
            QualityNotifier notifier = new QualityNotifier(current);
            if (listener.isPresent()) {
                ((Consumer) listener.get()).accept(notifier.quality);
            }
        }
    }

    /**
     * The first call copies the state monitor's inState into both matched flags, reads the
     * persistence flag, updates the subscriptions, and submits ConfigClampFunction to the settings
     * store with ManualFormatWipeFailureLogger in its callback, then returns true. Every later
     * call returns false at once.
     */
    public final boolean startLoading() {
        // getAndSet checks and claims in one atomic step, so concurrent first calls cannot both
        // proceed.
        if (started.getAndSet(true)) {
            return false;
        }
        volatileStateMatched = stateMatched = stateMonitor.inState;
        LoadingConfigSource configStore = this.configStore;
        ClientConfig clientSettings;
        // If no config is loaded yet, subscribe and await the pending value. A null result falls
        // back to ClientConfig.DEFAULT_INSTANCE.
        if (configStore.config == null) {
            bvkf pendingConfig = configStore.configFuture;
            Object defaultSettings = ClientConfig.DEFAULT_INSTANCE;
            ValueWaiter waiter = new FirstValueObserver();
            try {
                RxBiFunction subscribeHook = ErrorReporter6.onPendingSubscribe;
                pendingConfig.e(waiter);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object value = waiter.awaitValue();
            clientSettings = (ClientConfig) (value != null ? value : defaultSettings);
        } else {
            clientSettings = configStore.config;
        }
        QualityPersistenceFlags persistenceFlags;
        if (clientSettings != null) {
            PlayerFlags playerFlags = clientSettings.playerFlags;
            persistenceFlags = (playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : playerFlags).qualityPersistence;
            if (persistenceFlags == null) {
                persistenceFlags = QualityPersistenceFlags.DEFAULT_INSTANCE;
            }
        } else {
            persistenceFlags = QualityPersistenceFlags.DEFAULT_INSTANCE;
        }
        this.volatileEnabled = enabled = persistenceFlags.enabled;
        updateSubscriptions();
        // The returned future is not awaited; its outcome reaches only the callback below.
        ListenableFuture future = this.settingsStore.updateData(new ConfigClampFunction(this));
        ManualFormatWipeFailureLogger failureLogger = new ManualFormatWipeFailureLogger();
        Executor backgroundExecutor = CallbackExecutors.backgroundExecutor;
        Executor listenerExecutor = MoreExecutors.directExecutor();
        ResultConsumer noOp = CallbackExecutors.noOp;
        FutureCallbackAdapter callback = new FutureCallbackAdapter(noOp, null, failureLogger);
        ThreadStateHolder timingSettings = TimingMode.settings;
        TimingMode primaryMode = timingSettings.first;
        TimingMode fallbackMode = timingSettings.second;
        long traceEpoch = TaskWrapper.baseTime;
        // The callback is wrapped with the current trace span, or with a new root span when there
        // is none or it is the no-op one. It runs on the direct executor, so it executes on
        // whichever thread completes the future.
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        TracedFutureCallback chainedListenableTask = new TracedFutureCallback(traceSpan, callback);
        Futures.addCallback(future, chainedListenableTask, listenerExecutor);
        return true;
    }
}

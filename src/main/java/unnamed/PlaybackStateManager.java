/*
 * Serves as a PlaybackDataSource whose getters read three keyed maps and a current id, and whose
 * registered listeners receive events through dispatch. The constructor stores the injected
 * PlaybackListener collaborators and the source lists, resolves the server config once to fix
 * legacyFlow, and creates the lookup maps. refresh then subscribes handler objects, most of them
 * given this manager, to the state tracker, every playback session's streams, every stream source
 * and every cue source, choosing stream versions and filters from two experiment flags and fresh
 * server config reads. dispatch hands a Consumer first to an explicit set of listeners and then to
 * every registered one, which is how dispatchComponentEvent reaches listeners.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class PlaybackStateManager implements PlaybackDataSource {
    public PlaybackPosition lastPosition;
    public String currentId;
    /**
     * Fixed in the constructor from the server config and never re-read; refresh calls release()
     * on every playback session while it is true, after that session's subscriptions are made.
     */
    private final boolean legacyFlow;
    /**
     * These collaborators arrive as concrete types and are kept only as PlaybackListener; of them,
     * refresh uses cuePointController directly, as the target of onCueRange calls when
     * cueFilterEnabled is set.
     */
    public final PlaybackListener adSlotController;
    public final PlaybackListener videoTimeTrigger;
    public final PlaybackListener adOffsetValue;
    public final PlaybackListener adPlaybackListener;
    public final PlaybackListener playbackCoordinator;
    public final PlaybackListener adActivityState;
    public final PlaybackListener cuePointController;
    public final PlaybackListener adEventLogger;
    public final PlaybackListener liveStreamBreakAdapter;
    public final PlaybackListener playerUriRewriter;
    public final PlaybackListener formatIndexValue;
    public final PlaybackListener playingVideoFilter;
    public final PlaybackListener endpointFilter;
    public final PlaybackListener durationValue;
    public final PlaybackListener formatValue;
    public final PlaybackListener fullscreenFilter;
    public final PlaybackListener commandScheduler;
    public final PlaybackListener adLayoutTrigger;
    public final PlaybackListener mediaTriggerAdapter;
    public final PlaybackListener adPlaybackStateTrigger;
    public final PlaybackListener videoStageTrigger;
    public final PlaybackListener adBreakCache;
    public final PlaybackListener slotScheduler;
    public final PlaybackListener adRequestTracker;
    public final PlaybackListener playbackAdListener;
    public final PlaybackListener adSettings;
    public final PlaybackListener volumeTrigger;
    public final PlaybackListener dynamicDurationAdapter;
    public final AdStateHolder adStateHolder;
    /**
     * playbackContexts backs getWatchData and playerResponses backs getPlayerResponse; both are
     * ConcurrentHashMap instances created in the constructor and, being final, never replaced.
     */
    public final Map playbackContexts;
    public final Map playerResponses;
    /**
     * Backs getOptionalData; unlike the two maps above it is a plain HashMap, so it accepts a null
     * key or value and has no synchronization of its own.
     */
    public final Map cueRanges;
    /**
     * Registered listeners in insertion order; dispatch walks them after any explicit targets, and
     * the copy-on-write list lets dispatch iterate while listeners are added or removed.
     */
    final CopyOnWriteArrayList listeners;
    /**
     * May be null; every config read in this class then falls back to ServerConfig.DEFAULT.
     */
    public final ConfigHolder configHolder;
    public final Set pendingKeys;
    private final ConfigLoadRequest configRequest;
    public final AppComponents components;
    private final StateTracker stateTracker;
    /**
     * The three source lists are stored by reference, so changes made to them by their owner are
     * seen by the next refresh; refresh casts cueSources and streamSources elements to Observable2
     * and playbackSessions elements to AsyncConfigSession, so an element of another type fails
     * with ClassCastException when the loop reaches it.
     */
    private final List cueSources;
    private final List streamSources;
    private final List playbackSessions;
    public final TaskScheduler scheduler;
    /**
     * started begins as FALSE, while resumeFlag and pendingCue begin as null, so readers of those
     * two must allow for null.
     */
    public Boolean resumeFlag;
    public Optional pendingCue;
    public Boolean started;
    
    /**
     * Stores the injected collaborators, then resolves the server config once to fix legacyFlow,
     * and finally creates the concurrent maps and key set. configHolder may be null and is handled
     * by falling back to ServerConfig.DEFAULT; the other references are stored without null
     * checks, so a null collaborator only surfaces when refresh or a getter first uses it.
     */
    public PlaybackStateManager(AdSlotController adSlotController, AdOffsetValue adOffsetValue,
            AdActivityState adActivityState, PlaybackCoordinator playbackCoordinator, AdPlaybackListener adPlaybackListener, CuePointController cuePointController,
            VideoTimeTriggerAdapter videoTimeTrigger, AdEventLogger adEventLogger, LiveStreamBreakTransitionAdapter liveStreamBreakAdapter, PlayerUriRewriter playerUriRewriter,
            PlayingVideoFilter playingVideoFilter, EndpointFilter endpointFilter, AdValue durationValue, AdFormatIndexValue formatIndexValue, AdFormatValue formatValue,
            FullscreenTransitionFilter fullscreenFilter, CommandScheduler commandScheduler, AdLayoutTrigger adLayoutTrigger, MediaTriggerAdapter mediaTriggerAdapter,
            AdStateHolder adStateHolder, AdPlaybackStateTrigger adPlaybackStateTrigger, VideoStageEventTriggerAdapter videoStageTrigger, AdBreakCache adBreakCache,
            SlotScheduler slotScheduler, AdRequestTracker adRequestTracker, PlaybackAdListener playbackAdListener, AdSettings adSettings,
            VolumeTrigger volumeTrigger, DynamicDurationCacheMissAdapter dynamicDurationAdapter, List cueSources, List streamSources,
            List playbackSessions, ConfigHolder configHolder, ConfigLoadRequest configRequest, AppComponents components,
            StateTracker stateTracker, TaskScheduler scheduler) {
        this.started = Boolean.FALSE;
        this.adSlotController = adSlotController;
        this.scheduler = scheduler;
        this.adOffsetValue = adOffsetValue;
        this.adActivityState = adActivityState;
        this.playbackCoordinator = playbackCoordinator;
        this.adPlaybackListener = adPlaybackListener;
        this.cuePointController = cuePointController;
        this.videoTimeTrigger = videoTimeTrigger;
        this.adEventLogger = adEventLogger;
        this.liveStreamBreakAdapter = liveStreamBreakAdapter;
        this.playerUriRewriter = playerUriRewriter;
        this.playingVideoFilter = playingVideoFilter;
        this.endpointFilter = endpointFilter;
        this.durationValue = durationValue;
        this.formatIndexValue = formatIndexValue;
        this.formatValue = formatValue;
        this.fullscreenFilter = fullscreenFilter;
        this.commandScheduler = commandScheduler;
        this.adLayoutTrigger = adLayoutTrigger;
        this.mediaTriggerAdapter = mediaTriggerAdapter;
        this.adStateHolder = adStateHolder;
        this.adPlaybackStateTrigger = adPlaybackStateTrigger;
        this.videoStageTrigger = videoStageTrigger;
        this.adBreakCache = adBreakCache;
        this.slotScheduler = slotScheduler;
        this.adRequestTracker = adRequestTracker;
        this.playbackAdListener = playbackAdListener;
        this.adSettings = adSettings;
        this.volumeTrigger = volumeTrigger;
        this.dynamicDurationAdapter = dynamicDurationAdapter;
        this.cueSources = cueSources;
        this.streamSources = streamSources;
        this.playbackSessions = playbackSessions;
        // Starts empty; addEventListener and removeEventListener are the only methods here that
        // change it.
        this.listeners = new CopyOnWriteArrayList();
        this.configHolder = configHolder;
        this.configRequest = configRequest;
        this.components = components;
        this.stateTracker = stateTracker;
        this.cueRanges = new HashMap<String, AdCueRange>();
        // Resolving the server config follows the pattern reused in refresh: no holder gives
        // ServerConfig.DEFAULT; otherwise an already set holder.config is used, and an unset one
        // is obtained by subscribing resultHolder to configFuture and reading its result.
        ServerConfig serverConfig;
        if (configHolder != null) {
            ConfigSnapshot config;
            if (configHolder.config == null) {
                final bvkf configFuture = configHolder.configFuture;
                final Object defaultValue = ConfigSnapshot.DEFAULT;
                // resultHolder has to be subscribed to configFuture before blockingGet is called
                // on it, because the value it returns is what replaces the missing holder.config.
                final BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    final bvlt subscribeHook = ErrorReporter6.t;
                    configFuture.e(resultHolder);
                }
                catch (NullPointerException ex) {
                    // A NullPointerException raised while subscribing is rethrown as it is,
                    // without the reporting and wrapping applied to other throwables.
                    throw ex;
                }
                catch (Throwable t) {
                    // Any other throwable is first handed to Exceptions.throwIfFatal, then
                    // reported through ErrorReporter6.onError, and finally rethrown as a
                    // NullPointerException whose cause is the original, so unless throwIfFatal
                    // throws first the caller sees an unchecked NullPointerException and can
                    // recover the real error from getCause.
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
                final Object value = resultHolder.blockingGet();
                // A null result is replaced by ConfigSnapshot.DEFAULT, so config can be null after
                // this point only if holder.config was null and DEFAULT itself is null.
                config = (ConfigSnapshot) (value != null ? value : defaultValue);
            }
            else {
                config = configHolder.config;
            }
            // Only a non-null snapshot is read a second time for its serverConfig; that second
            // read repeats the same lookup, so while holder.config is still unset the future is
            // subscribed and blockingGet called once more.
            if (config != null) {
                ConfigSnapshot config2;
                if (configHolder.config == null) {
                    final bvkf configFuture = configHolder.configFuture;
                    final Object defaultValue = ConfigSnapshot.DEFAULT;
                    final BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        final bvlt subscribeHook = ErrorReporter6.t;
                        configFuture.e(resultHolder);
                    }
                    catch (NullPointerException ex) {
                        throw ex;
                    }
                    catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(t);
                        throw wrapped;
                    }
                    final Object value = resultHolder.blockingGet();
                    config2 = (ConfigSnapshot) (value != null ? value : defaultValue);
                }
                else {
                    config2 = configHolder.config;
                }
                final ServerConfig serverConfig2 = config2.serverConfig;
                // A snapshot without serverConfig falls back to ServerConfig.DEFAULT, as do a null
                // holder and a null snapshot, so serverConfig is assigned on every path before
                // legacyFlow is read from it.
                if (serverConfig2 == null) {
                    serverConfig = ServerConfig.DEFAULT;
                }
                else {
                    serverConfig = serverConfig2;
                }
            }
            else {
                serverConfig = ServerConfig.DEFAULT;
            }
        }
        else {
            serverConfig = ServerConfig.DEFAULT;
        }
        // legacyFlow is the only server setting fixed for the life of this manager;
        // dispatchEnabled, bdeaEnabled and cueFilterEnabled are resolved again on every refresh,
        // so they can differ between calls.
        this.legacyFlow = serverConfig.legacyFlow;
        final ImmutableSet.Builder triggerSetBuilder = new ImmutableSet.Builder();
        triggerSetBuilder.add(videoTimeTrigger);
        if (this.legacyFlow) {
            triggerSetBuilder.add(adOffsetValue);
        }
        triggerSetBuilder.build();
        // Both maps are concurrent and reject null keys and values, unlike cueRanges; they are
        // created after the config read, so nothing above depends on them.
        this.playbackContexts = (Map)new ConcurrentHashMap();
        this.playerResponses = (Map)new ConcurrentHashMap();
        // A ConcurrentHashMap-backed key set: adding a key already present returns false and
        // leaves the set unchanged, and a null key is rejected.
        this.pendingKeys = ConcurrentHashMap.newKeySet();
    }
    
    /**
     * Decides whether the second position counts as a change from the first. It rejects the second
     * outright when its type is -1 or its position is -1; otherwise it is new when there is no
     * previous position, its videoId is null, or the two videoIds differ. For the same video it is
     * new only when the previous type does not exceed the new one and either the offsets differ by
     * more than 50, or the new type is 0, 1 or 2 and the positions differ by more than 50.
     */
    static boolean isNewPosition(final PlaybackPosition playbackPosition, final PlaybackPosition playbackPosition2) {
        // The first argument may be null and is only read after the null check; the second is
        // dereferenced at once, so it must not be null.
        final int type2 = playbackPosition2.type;
        // Example with previous {video A, type 1, position 10000, offset 0}: new {A, 1, 10030, 0}
        // has both differences at most 50, so the result is false; new {A, 1, 10100, 0} moves 100
        // with type 1, so it is true; new {A, 3, 10100, 0} ignores the position for type 3 and its
        // offset difference is 0, so it is false; new {A, 0, 20000, 0} has a lower type than 1, so
        // it is false.
        return type2 != -1 && playbackPosition2.getPositionMillis() != -1L
                && !(playbackPosition != null && playbackPosition2.videoId != null
                && playbackPosition2.videoId.equals(playbackPosition.videoId)
                && (!playbackPosition2.videoId.equals(playbackPosition.videoId) || playbackPosition.type > type2
                || ((type2 != 0 && type2 != 1 && type2 != 2) || Math.abs(playbackPosition2.getPositionMillis() - playbackPosition.getPositionMillis()) <= 50L)
                && Math.abs(playbackPosition2.offsetMillis - playbackPosition.offsetMillis) <= 50L));
    }
    
    /**
     * Returns the response stored under key, or null when there is none; because playerResponses
     * is a ConcurrentHashMap, a null key throws NullPointerException instead of returning null.
     */
    @Override
    public final PlayerResponseModel getPlayerResponse(final String key) {
        return (PlayerResponseModel)this.playerResponses.get(key);
    }
    
    /**
     * Same lookup against playbackContexts, with the same null results and the same rejection of a
     * null key.
     */
    @Override
    public final PlaybackContext getWatchData(final String key) {
        return (PlaybackContext)this.playbackContexts.get(key);
    }
    
    /**
     * Unlike the two lookups above this never returns null: an absent key, or a key mapped to null
     * in the HashMap, gives an empty Optional, and a null key is accepted.
     */
    @Override
    public final Optional getOptionalData(final String key) {
        return Optional.ofNullable(this.cueRanges.get(key));
    }
    
    /**
     * Returns currentId as last assigned; the constructor never sets it, so it is null until some
     * other code writes the public field.
     */
    @Override
    public final String getCurrentId() {
        return this.currentId;
    }
    
    /**
     * The list allows duplicates, so adding the same listener twice makes dispatch call it twice
     * for every event.
     */
    @Override
    public final void addEventListener(final PlaybackListener e) {
        this.listeners.add(e);
    }
    
    /**
     * Subscribes handlers to every configured source: the state tracker, each playback session,
     * each stream source and each cue source, in that order. The observers are locals and this
     * class keeps no handle to them, so each call adds a fresh set of subscriptions on top of
     * earlier ones. A subscription failure is rethrown as described for the constructor, which
     * ends the whole refresh at that source, leaving earlier subscriptions in place.
     */
    @Override
    public final void refresh() {
        final AppComponents components = this.components;
        final FlagReader networkFlags = components.network;
        if (networkFlags.flagIndex + 327 >= 0) {
            final boolean preloaded = FlagState.state.loaded;
        }
        final FlagCache state = FlagState.state;
        final boolean loaded = state.loaded;
        // This snapshot comes from components.network, so the tracker experiment is read
        // separately from the storage flags the loops below consult.
        final ConfigLoadRequest snapshot = networkFlags.snapshot;
        // The experiment counts as on only when the flag exists, its valueCase is 1 and its value,
        // read as a Boolean, is true; a missing snapshot or missing flag leaves it off, and a
        // missing experimentConfig falls back to ExperimentConfig.DEFAULT_INSTANCE.
        boolean experimentEnabled = false;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            final ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45754676L);
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                experimentEnabled = true;
            }
        }
        // Subscribes to the state tracker when the experiment or the server config enables it.
        trackerSubscription: {
            // With the experiment off, the server config is resolved exactly as in the
            // constructor, so a null holder, a null snapshot or a missing serverConfig all mean
            // ServerConfig.DEFAULT.
            if (!experimentEnabled) {
                final ConfigHolder configHolder = this.configHolder;
                ServerConfig serverConfig;
                if (configHolder != null) {
                    ConfigSnapshot config;
                    if (configHolder.config == null) {
                        final bvkf configFuture = configHolder.configFuture;
                        final Object defaultValue = ConfigSnapshot.DEFAULT;
                        final BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            final bvlt subscribeHook = ErrorReporter6.t;
                            configFuture.e(resultHolder);
                        }
                        catch (NullPointerException ex) {
                            throw ex;
                        }
                        catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(t);
                            throw wrapped;
                        }
                        final Object value = resultHolder.blockingGet();
                        config = (ConfigSnapshot) (value != null ? value : defaultValue);
                    }
                    else {
                        config = configHolder.config;
                    }
                    if (config != null) {
                        ConfigSnapshot config2;
                        if (configHolder.config == null) {
                            final bvkf configFuture = configHolder.configFuture;
                            final Object defaultValue = ConfigSnapshot.DEFAULT;
                            final BlockingObserver resultHolder = new FirstValueObserver();
                            try {
                                final bvlt subscribeHook = ErrorReporter6.t;
                                configFuture.e(resultHolder);
                            }
                            catch (NullPointerException ex) {
                                throw ex;
                            }
                            catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                ErrorReporter6.onError(t);
                                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(t);
                                throw wrapped;
                            }
                            final Object value = resultHolder.blockingGet();
                            config2 = (ConfigSnapshot) (value != null ? value : defaultValue);
                        }
                        else {
                            config2 = configHolder.config;
                        }
                        final ServerConfig serverConfig2 = config2.serverConfig;
                        if (serverConfig2 == null) {
                            serverConfig = ServerConfig.DEFAULT;
                        }
                        else {
                            serverConfig = serverConfig2;
                        }
                    }
                    else {
                        serverConfig = ServerConfig.DEFAULT;
                    }
                }
                else {
                    serverConfig = ServerConfig.DEFAULT;
                }
                // Leaving the labeled block skips only the state tracker subscription; the
                // session, stream and cue loops below still run.
                if (!serverConfig.dispatchEnabled) {
                    break trackerSubscription;
                }
            }
            // Tracker events go to a TrackerEventConsumer bound to this manager, with the shared
            // errorConsumer and completeAction; the same pair is reused by most subscriptions in
            // this method.
            final Observable2 eventObservable = this.stateTracker.eventObservable;
            final TrackerEventConsumer trackerEventConsumer = new TrackerEventConsumer(this);
            final ValueConsumer errorConsumer = bvnb.e;
            final Action5 completeAction = bvnb.c;
            final bwhv observer = new bwhv(trackerEventConsumer, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                eventObservable.subscribeActual(observer);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
        }
        // Each session always gets seven subscriptions, to its event, context buffer, state,
        // finish, playback, result and resume streams, plus an eighth when configRequest is
        // enabled and the session is a DeferredStream.
        for (final AsyncConfigSession playbackSession : (List<AsyncConfigSession>) this.playbackSessions) {
            final FlagReader storageFlags = components.storage;
            // The storage flag is read through components.storage, and the experiment is checked
            // afresh for each of the three stream choices below; all three consult the
            // storageSnapshot taken at the top of this iteration.
            final int flagIndex = storageFlags.flagIndex + 339;
            if (flagIndex >= 0) {
                final boolean preloaded = state.loaded;
            }
            final boolean loaded2 = state.loaded;
            final ConfigLoadRequest storageSnapshot = storageFlags.snapshot;
            // The experiment flag selects the newer stream fields.
            Observable2 eventSource;
            if (storageSnapshot != null) {
                ExperimentConfig experimentConfig = storageSnapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45807212L);
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    eventSource = playbackSession.getStreams().eventSourceV2;
                }
                else {
                    eventSource = playbackSession.getStreams().eventSource;
                }
            }
            else {
                eventSource = playbackSession.getStreams().eventSource;
            }
            // Events go to SubscribeStepTwo; unlike most subscriptions here, errors go to a new
            // DisposeAction rather than the shared errorConsumer.
            final SubscribeStepTwo subscribeStepTwo = new SubscribeStepTwo(this);
            final DisposeAction disposeAction = new DisposeAction();
            final Action5 completeAction = bvnb.c;
            final bwhv observer2 = new bwhv(subscribeStepTwo, disposeAction, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                eventSource.subscribeActual(observer2);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            // The context holder's buffer is not subscribed directly: it is wrapped in bvtc, and
            // bvtc's b is subscribed with a HidingObserver that wraps the ErrorHandler observer.
            final bwja contextBuffer = playbackSession.getContextHolder().buffer;
            final bvtc hiddenBuffer = new bvtc(contextBuffer);
            final Scheduler3 assemblyHook = ErrorReporter6.j;
            final ErrorHandler errorHandler = new ErrorHandler(this);
            final ValueConsumer errorConsumer = bvnb.e;
            final bwhv observer3 = new bwhv(errorHandler, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                final ObservableFromSource.HidingObserver wrappedObserver = new ObservableFromSource.HidingObserver(observer3);
                hiddenBuffer.b.subscribe(wrappedObserver);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            if (flagIndex >= 0) {
                final boolean preloaded = state.loaded;
            }
            final boolean loaded3 = state.loaded;
            Observable2 stateSource;
            if (storageSnapshot != null) {
                ExperimentConfig experimentConfig = storageSnapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45807212L);
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    stateSource = playbackSession.getStreams().stateSourceV2;
                }
                else {
                    stateSource = playbackSession.getStreams().stateSource;
                }
            }
            else {
                stateSource = playbackSession.getStreams().stateSource;
            }
            // The state stream, chosen by the same flag, reports to StreamErrorHandler and, like
            // the event stream, sends errors to its own DisposeAction.
            final StreamErrorHandler streamErrorHandler = new StreamErrorHandler(this);
            final DisposeAction disposeAction2 = new DisposeAction();
            final bwhv observer4 = new bwhv(streamErrorHandler, disposeAction2, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                stateSource.subscribeActual(observer4);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            // The finish stream is not switched by the experiment; it always comes from
            // getFinishStream and goes to ClosingStep.
            final Observable2 finishStream = playbackSession.getFinishStream();
            final ClosingStep closingStep = new ClosingStep(this);
            final bwhv observer5 = new bwhv(closingStep, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                finishStream.subscribeActual(observer5);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            if (flagIndex >= 0) {
                final boolean preloaded = state.loaded;
            }
            final boolean loaded4 = state.loaded;
            // The playback stream uses the same flag choice, and its items reach StatusForwarder
            // through a MacErrorSafeConsumer created with the string "BDEA".
            Observable2 playbackSource;
            if (storageSnapshot != null) {
                ExperimentConfig experimentConfig = storageSnapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45807212L);
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    playbackSource = playbackSession.getStreams().playbackSourceV2;
                }
                else {
                    playbackSource = playbackSession.getStreams().playbackSource;
                }
            }
            else {
                playbackSource = playbackSession.getStreams().playbackSource;
            }
            // Server config is resolved again inside the loop, so a config that becomes available
            // between sessions can change the bdeaEnabled branch for the later sessions of the
            // same refresh.
            final ConfigHolder configHolder2 = this.configHolder;
            ServerConfig serverConfig3;
            if (configHolder2 != null) {
                ConfigSnapshot config5;
                if (configHolder2.config == null) {
                    final bvkf configFuture = configHolder2.configFuture;
                    final Object defaultValue = ConfigSnapshot.DEFAULT;
                    final BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        final bvlt subscribeHook = ErrorReporter6.t;
                        configFuture.e(resultHolder);
                    }
                    catch (NullPointerException ex) {
                        throw ex;
                    }
                    catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(t);
                        throw wrapped;
                    }
                    final Object value = resultHolder.blockingGet();
                    config5 = (ConfigSnapshot) (value != null ? value : defaultValue);
                }
                else {
                    config5 = configHolder2.config;
                }
                if (config5 != null) {
                    ConfigSnapshot config6;
                    if (configHolder2.config == null) {
                        final bvkf configFuture = configHolder2.configFuture;
                        final Object defaultValue = ConfigSnapshot.DEFAULT;
                        final BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            final bvlt subscribeHook = ErrorReporter6.t;
                            configFuture.e(resultHolder);
                        }
                        catch (NullPointerException ex) {
                            throw ex;
                        }
                        catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(t);
                            throw wrapped;
                        }
                        final Object value = resultHolder.blockingGet();
                        config6 = (ConfigSnapshot) (value != null ? value : defaultValue);
                    }
                    else {
                        config6 = configHolder2.config;
                    }
                    serverConfig3 = config6.serverConfig;
                    if (serverConfig3 == null) {
                        serverConfig3 = ServerConfig.DEFAULT;
                    }
                }
                else {
                    serverConfig3 = ServerConfig.DEFAULT;
                }
            }
            else {
                serverConfig3 = ServerConfig.DEFAULT;
            }
            // With bdeaEnabled off the playback source is subscribed as it is; with it on, the
            // source is first wrapped in bvrj together with a StateMachinePredicate, and the
            // forwarding chain behind it is otherwise identical.
            if (serverConfig3 == null || !serverConfig3.bdeaEnabled) {
                final StatusForwarder statusForwarder = new StatusForwarder(this);
                final MacErrorSafeConsumer macErrorSafeConsumer = new MacErrorSafeConsumer(statusForwarder, "BDEA");
                final bwhv observer6 = new bwhv(macErrorSafeConsumer, errorConsumer, completeAction);
                try {
                    final bvlt subscribeHook = ErrorReporter6.r;
                    playbackSource.subscribeActual(observer6);
                }
                catch (NullPointerException ex) {
                    throw ex;
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
            }
            else {
                final StateMachinePredicate stateMachinePredicate = new StateMachinePredicate();
                final Observable2 filteredSource = new bvrj(playbackSource, stateMachinePredicate);
                final Scheduler3 assemblyHook2 = ErrorReporter6.j;
                final StatusForwarder statusForwarder = new StatusForwarder(this);
                final MacErrorSafeConsumer macErrorSafeConsumer2 = new MacErrorSafeConsumer(statusForwarder, "BDEA");
                final bwhv observer7 = new bwhv(macErrorSafeConsumer2, errorConsumer, completeAction);
                try {
                    final bvlt subscribeHook = ErrorReporter6.r;
                    filteredSource.subscribeActual(observer7);
                }
                catch (NullPointerException ex) {
                    throw ex;
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
            }
            // Result and resume streams are subscribed regardless of any flag, to ResultForwarder
            // and ResumeStep.
            final Observable2 resultStream = playbackSession.getResultStream();
            final ResultForwarder resultForwarder = new ResultForwarder(this);
            final bwhv observer8 = new bwhv(resultForwarder, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                resultStream.subscribeActual(observer8);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            final Observable2 resumeStream = playbackSession.getResumeStream();
            final ResumeStep resumeStep = new ResumeStep(this);
            final bwhv observer9 = new bwhv(resumeStep, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                resumeStream.subscribeActual(observer9);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            // enabled is read through ConfigUtils from configRequest once per session, after that
            // session's stream subscriptions are in place.
            final boolean enabled = ConfigUtils.getConfig(this.configRequest).enabled;
            // release() comes only after all of this session's streams are subscribed, so its
            // handlers are attached before the release call runs.
            if (this.legacyFlow) {
                playbackSession.release();
            }
            // Only DeferredStream sessions, and only while configRequest is enabled, get this
            // extra subscription; the provider's get() result is cast to EventSource, so a
            // provider yielding another type fails with ClassCastException. StreamFailureStep is
            // created without this manager, unlike the other session handlers.
            if (enabled && playbackSession instanceof DeferredStream) {
                final Observable2 eventStream = ((EventSource)((DeferredStream)playbackSession).getProvider().get()).eventStream();
                final StreamFailureStep streamFailureStep = new StreamFailureStep();
                final DisposeAction disposeAction3 = new DisposeAction();
                final bwhv observer10 = new bwhv(streamFailureStep, disposeAction3, completeAction);
                try {
                    final bvlt subscribeHook = ErrorReporter6.r;
                    eventStream.subscribeActual(observer10);
                }
                catch (NullPointerException ex) {
                    throw ex;
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
            }
        }
        // Each stream source is wired either through the experiment path, which builds one chain
        // and attaches three handlers to it, or through the legacy path, which wraps the source
        // three separate times; the continue after the last experiment subscription keeps the two
        // paths exclusive.
        for (final Observable2 streamSource : (List<Observable2>) this.streamSources) {
            final FlagReader storageFlags = components.storage;
            if (storageFlags.flagIndex + 339 >= 0) {
                final boolean preloaded = state.loaded;
            }
            final boolean loaded5 = state.loaded;
            // The storage flag is read once per source here; a missing snapshot or flag, or a flag
            // that is not a true Boolean, sends the source to the legacy path.
            final ConfigLoadRequest storageSnapshot = storageFlags.snapshot;
            if (storageSnapshot != null) {
                ExperimentConfig experimentConfig = storageSnapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45807212L);
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    final Scheduler3 identity = bvnb.a;
                    final Observable2 distinctSource = new bvqu(streamSource, identity);
                    final Scheduler3 assemblyHook = ErrorReporter6.j;
                    final CueMapper cueMapper = new CueMapper();
                    final int bufferSize = Observable2.BUFFER_SIZE;
                    final Observable2 mappedSource = distinctSource.m(cueMapper, bufferSize);
                    final bvqu distinctMapped = new bvqu(mappedSource, identity);
                    final Scheduler3 assemblyHook2 = ErrorReporter6.j;
                    bvnd.a(bufferSize, "bufferSize");
                    final int defaultCapacity = bvti.f;
                    // bufferSize is first passed to bvnd.a with the label "bufferSize"; the new
                    // AtomicReference starts empty and is handed to both bvtf and bvti, and bvti's
                    // b and d then become the source and size for bvtl, which bvts wraps into
                    // sharedSource.
                    final AtomicReference reference = new AtomicReference<>();
                    final bvtf publishBuffer = new bvtf(reference, bufferSize);
                    final bvti published = new bvti(publishBuffer, distinctMapped, reference, bufferSize);
                    final Scheduler3 connectableHook = ErrorReporter6.k;
                    final Observable2 publishedSource = published.b;
                    final int publishedBufferSize = published.d;
                    final bvtl replaySource = new bvtl(publishedSource, publishedBufferSize);
                    final Scheduler3 connectableHook2 = ErrorReporter6.k;
                    final Observable2 sharedSource = new bvts(replaySource);
                    final Scheduler3 assemblyHook3 = ErrorReporter6.j;
                    // DeferredHandler receives sharedSource's items directly, while the next two
                    // subscriptions pass the same sharedSource through m with
                    // SecondaryItemFunction and PrimaryItemFunction, so all three handlers hang
                    // off the one chain built above.
                    final DeferredHandler deferredHandler = new DeferredHandler(this);
                    final ValueConsumer errorConsumer = bvnb.e;
                    final Action5 completeAction = bvnb.c;
                    final bwhv observer11 = new bwhv(deferredHandler, errorConsumer, completeAction);
                    try {
                        final bvlt subscribeHook = ErrorReporter6.r;
                        sharedSource.subscribeActual(observer11);
                    }
                    catch (NullPointerException ex) {
                        throw ex;
                    }
                    catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(t);
                        throw wrapped;
                    }
                    // Secondary items go to IdentityHandler with a DisposeAction for errors, the
                    // same pairing the legacy path uses for CompletionListener output.
                    final Observable2 secondaryItems = sharedSource.m(new SecondaryItemFunction(), bufferSize);
                    final IdentityHandler identityHandler = new IdentityHandler(this);
                    final DisposeAction disposeAction = new DisposeAction();
                    final bwhv observer12 = new bwhv(identityHandler, disposeAction, completeAction);
                    try {
                        final bvlt subscribeHook = ErrorReporter6.r;
                        secondaryItems.subscribeActual(observer12);
                    }
                    catch (NullPointerException ex) {
                        throw ex;
                    }
                    catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(t);
                        throw wrapped;
                    }
                    final Observable2 primaryItems = sharedSource.m(new PrimaryItemFunction(), bufferSize);
                    final PrimaryItemHandler primaryItemHandler = new PrimaryItemHandler(this);
                    final bwhv observer13 = new bwhv(primaryItemHandler, errorConsumer, completeAction);
                    try {
                        final bvlt subscribeHook = ErrorReporter6.r;
                        primaryItems.subscribeActual(observer13);
                        // continue is reached only after the last experiment subscription
                        // succeeds; a failure throws instead, so a source never falls through to
                        // the legacy path after a partial experiment setup.
                        continue;
                    }
                    catch (NullPointerException ex) {
                        throw ex;
                    }
                    catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(t);
                        throw wrapped;
                    }
                }
            }
            // On the legacy path each of the three subscriptions wraps streamSource in its own new
            // bvqu with bvnb.a, instead of sharing one chain; the first hands the items straight
            // to ListenerHandler.
            final Scheduler3 identity = bvnb.a;
            final Observable2 distinctSource = new bvqu(streamSource, identity);
            final Scheduler3 assemblyHook = ErrorReporter6.j;
            final ListenerHandler listenerHandler = new ListenerHandler(this);
            final ValueConsumer errorConsumer = bvnb.e;
            final Action5 completeAction = bvnb.c;
            final bwhv observer14 = new bwhv(listenerHandler, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                distinctSource.subscribeActual(observer14);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            final Observable2 distinctSource2 = new bvqu(streamSource, identity);
            final Scheduler3 assemblyHook2 = ErrorReporter6.j;
            final CompletionListener completionListener = new CompletionListener();
            final int bufferSize = Observable2.BUFFER_SIZE;
            // CompletionListener is the function given to m here, and m's output goes to
            // IdentityHandler with errors sent to a new DisposeAction.
            final Observable2 completionItems = distinctSource2.m(completionListener, bufferSize);
            final IdentityHandler identityHandler = new IdentityHandler(this);
            final DisposeAction disposeAction = new DisposeAction();
            final bwhv observer15 = new bwhv(identityHandler, disposeAction, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                completionItems.subscribeActual(observer15);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            // TertiaryItemFunction output goes to TertiaryItemHandler, with errors sent to the
            // shared errorConsumer.
            final Observable2 distinctSource3 = new bvqu(streamSource, identity);
            final Scheduler3 assemblyHook3 = ErrorReporter6.j;
            final Observable2 tertiaryItems = distinctSource3.m(new TertiaryItemFunction(), bufferSize);
            final TertiaryItemHandler tertiaryItemHandler = new TertiaryItemHandler(this);
            final bwhv observer16 = new bwhv(tertiaryItemHandler, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                tertiaryItems.subscribeActual(observer16);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
        }
        // Each cue source gets seven subscriptions when cueFilterEnabled is set and six otherwise,
        // each built on a fresh bvqu wrapper: connection events, SecondMapper output, one or two
        // ThirdMapper branches, raw cue items, keyed cues and filtered cue states.
        for (final Observable2 cueSource : (List<Observable2>) this.cueSources) {
            final Scheduler3 identity = bvnb.a;
            final Observable2 distinctSource = new bvqu(cueSource, identity);
            final Scheduler3 assemblyHook = ErrorReporter6.j;
            final CueSourceMapper cueSourceMapper = new CueSourceMapper(this);
            final int bufferSize = Observable2.BUFFER_SIZE;
            // CueSourceMapper is the only mapper in this loop built with this manager, and its
            // output reaches ConnectionHandler through a ConnectionEventSource created with the
            // string "BDEA".
            final Observable2 mappedCues = distinctSource.m(cueSourceMapper, bufferSize);
            final ConnectionHandler connectionHandler = new ConnectionHandler(this);
            final ConnectionEventSource connectionEventSource = new ConnectionEventSource(connectionHandler, "BDEA");
            final ValueConsumer errorConsumer = bvnb.e;
            final Action5 completeAction = bvnb.c;
            final bwhv observer17 = new bwhv(connectionEventSource, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                mappedCues.subscribeActual(observer17);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            final Observable2 distinctSource2 = new bvqu(cueSource, identity);
            final Scheduler3 assemblyHook2 = ErrorReporter6.j;
            // SecondMapper output goes to SequenceHandler with the shared error and completion
            // arguments.
            final Observable2 secondCues = distinctSource2.m(new SecondMapper(), bufferSize);
            final SequenceHandler sequenceHandler = new SequenceHandler(this);
            final bwhv observer18 = new bwhv(sequenceHandler, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                secondCues.subscribeActual(observer18);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            // thirdCues is built before the server config is read, and cueFilterEnabled then
            // decides which filters consume it; resolution falls back to ServerConfig.DEFAULT as
            // everywhere else.
            final Observable2 distinctSource3 = new bvqu(cueSource, identity);
            final Scheduler3 assemblyHook3 = ErrorReporter6.j;
            final Observable2 thirdCues = distinctSource3.m(new ThirdMapper(), bufferSize);
            final ConfigHolder configHolder3 = this.configHolder;
            ServerConfig serverConfig4;
            if (configHolder3 != null) {
                ConfigSnapshot config7;
                if (configHolder3.config == null) {
                    final bvkf configFuture = configHolder3.configFuture;
                    Object defaultValue = ConfigSnapshot.DEFAULT;
                    final BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        final bvlt subscribeHook = ErrorReporter6.t;
                        configFuture.e(resultHolder);
                    }
                    catch (NullPointerException ex) {
                        throw ex;
                    }
                    catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(t);
                        throw wrapped;
                    }
                    final Object value = resultHolder.blockingGet();
                    // Same fallback as the other config reads, written as an overwrite: a null
                    // value leaves ConfigSnapshot.DEFAULT in place.
                    if (value != null) {
                        defaultValue = value;
                    }
                    config7 = (ConfigSnapshot) defaultValue;
                }
                else {
                    config7 = configHolder3.config;
                }
                if (config7 != null) {
                    ConfigSnapshot config8;
                    if (configHolder3.config == null) {
                        final bvkf configFuture = configHolder3.configFuture;
                        Object defaultValue = ConfigSnapshot.DEFAULT;
                        final BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            final bvlt subscribeHook = ErrorReporter6.t;
                            configFuture.e(resultHolder);
                        }
                        catch (NullPointerException ex) {
                            throw ex;
                        }
                        catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(t);
                            throw wrapped;
                        }
                        final Object value = resultHolder.blockingGet();
                        if (value != null) {
                            defaultValue = value;
                        }
                        config8 = (ConfigSnapshot) defaultValue;
                    }
                    else {
                        config8 = configHolder3.config;
                    }
                    serverConfig4 = config8.serverConfig;
                    if (serverConfig4 == null) {
                        serverConfig4 = ServerConfig.DEFAULT;
                    }
                }
                else {
                    serverConfig4 = ServerConfig.DEFAULT;
                }
            }
            else {
                serverConfig4 = ServerConfig.DEFAULT;
            }
            // With cueFilterEnabled, thirdCues is subscribed twice: once behind CueRangeFilter
            // into CueRangeHandler and once behind CuePointFilter into cuePointController; without
            // it, a single LegacyCueFilter branch feeds LegacyCueHandler.
            if (serverConfig4.cueFilterEnabled) {
                final CueRangeFilter cueRangeFilter = new CueRangeFilter(this);
                final Observable2 filteredRanges = new bvrj(thirdCues, cueRangeFilter);
                final Scheduler3 assemblyHook4 = ErrorReporter6.j;
                final CueRangeHandler cueRangeHandler = new CueRangeHandler(this);
                final bwhv observer19 = new bwhv(cueRangeHandler, errorConsumer, completeAction);
                try {
                    final bvlt subscribeHook = ErrorReporter6.r;
                    filteredRanges.subscribeActual(observer19);
                }
                catch (NullPointerException ex) {
                    throw ex;
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
                final CuePointFilter cuePointFilter = new CuePointFilter(this);
                final Observable2 filteredPoints = new bvrj(thirdCues, cuePointFilter);
                final Scheduler3 assemblyHook5 = ErrorReporter6.j;
                final PlaybackListener cuePointListener = this.cuePointController;
                // The lambda casts each item to AdCueRange before calling onCueRange, so any item
                // reaching it that is not an AdCueRange makes the cast throw ClassCastException.
                final ValueConsumer cueRangeConsumer = cueRange -> cuePointListener.onCueRange((AdCueRange) cueRange);
                final bwhv observer20 = new bwhv(cueRangeConsumer, errorConsumer, completeAction);
                try {
                    final bvlt subscribeHook = ErrorReporter6.r;
                    filteredPoints.subscribeActual(observer20);
                }
                catch (NullPointerException ex) {
                    throw ex;
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
            }
            else {
                // In the legacy branch both the filter and the handler are bound to this manager,
                // and thirdCues has only this one subscriber.
                final LegacyCueFilter legacyCueFilter = new LegacyCueFilter(this);
                final Observable2 filteredCues = new bvrj(thirdCues, legacyCueFilter);
                final Scheduler3 assemblyHook4 = ErrorReporter6.j;
                final LegacyCueHandler legacyCueHandler = new LegacyCueHandler(this);
                final bwhv observer19 = new bwhv(legacyCueHandler, errorConsumer, completeAction);
                try {
                    final bvlt subscribeHook = ErrorReporter6.r;
                    filteredCues.subscribeActual(observer19);
                }
                catch (NullPointerException ex) {
                    throw ex;
                }
                catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
            }
            // Raw cue items, without any function or filter, go to CueSourceHandler.
            final Observable2 distinctSource4 = new bvqu(cueSource, identity);
            final Scheduler3 assemblyHook6 = ErrorReporter6.j;
            final CueSourceHandler cueSourceHandler = new CueSourceHandler(this);
            final bwhv observer21 = new bwhv(cueSourceHandler, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                distinctSource4.subscribeActual(observer21);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            final CueKeyFunction cueKeyFunction = new CueKeyFunction();
            final Observable2 distinctSource5 = new bvqu(cueSource, identity);
            final Scheduler3 assemblyHook7 = ErrorReporter6.j;
            // CueKeyFunction is wrapped in a FunctionAdapter before being given to m, the only
            // function in refresh passed through such an adapter.
            final Observable2 keyedCues = distinctSource5.m(new FunctionAdapter(cueKeyFunction), bufferSize);
            final MappedCueHandler mappedCueHandler = new MappedCueHandler(this);
            final bwhv observer22 = new bwhv(mappedCueHandler, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                keyedCues.subscribeActual(observer22);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            final Observable2 distinctSource6 = new bvqu(cueSource, identity);
            final Scheduler3 assemblyHook8 = ErrorReporter6.j;
            final Observable2 cueStates = distinctSource6.m(new CueStateMapper(), bufferSize);
            final CueStatePredicate cueStatePredicate = new CueStatePredicate();
            // CueStateMapper output passes a CueStatePredicate, created without this manager,
            // before reaching CueStateHandler.
            final Observable2 filteredStates = new bvrj(cueStates, cueStatePredicate);
            final Scheduler3 assemblyHook9 = ErrorReporter6.j;
            final CueStateHandler cueStateHandler = new CueStateHandler(this);
            final bwhv observer23 = new bwhv(cueStateHandler, errorConsumer, completeAction);
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                filteredStates.subscribeActual(observer23);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
            catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
        }
    }
    
    /**
     * Component events reach only registered listeners: the explicit set is empty, and dispatch
     * applies the ResponseDispatchConsumer built around the event to each registered listener in
     * order.
     */
    @Override
    public final void dispatchComponentEvent(final NonVideoComponentEvent nonVideoComponentEvent) {
        this.dispatch(new ResponseDispatchConsumer(nonVideoComponentEvent), ImmutableSet.of());
    }
    
    /**
     * Removes only the first matching occurrence, so a listener added twice stays registered once;
     * removing an unregistered listener changes nothing.
     */
    @Override
    public final void removeEventListener(final PlaybackListener o) {
        this.listeners.remove(o);
    }

    /**
     * Applies consumer to each listener in iterable, then to every registered listener, so
     * explicit targets always come first and a listener present in both is called twice. Each
     * element of iterable is cast to PlaybackListener, so an element of another type throws
     * ClassCastException partway through, after earlier listeners have already been called.
     */
    public final void dispatch(final Consumer consumer, final Iterable iterable) {
        for (PlaybackListener playbackListener : (Iterable<PlaybackListener>) iterable) {
            consumer.accept(playbackListener);
        }
        // Iterating the CopyOnWriteArrayList walks a snapshot taken when the loop starts, so a
        // listener added or removed by a consumer during this pass is affected only from the next
        // dispatch.
        for (PlaybackListener playbackListener : (CopyOnWriteArrayList<PlaybackListener>) this.listeners) {
            consumer.accept(playbackListener);
        }
    }
    
}

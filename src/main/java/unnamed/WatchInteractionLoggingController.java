/*
 * Drives interaction logging for the watch page. start subscribes to page events, maps each one to
 * a stream of playback events, and feeds those events to WatchPlaybackEventHandler. The handler
 * opens, continues and closes sessions by writing this controller's fields. Callers reach the
 * current session's logger through loggingSink, whose delegate is swapped as sessions start and
 * end, so they never need to re-fetch it. State changes are broadcast to the registered
 * StateListeners. reset tears down the subscription, the session and the listeners together.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Iterator;

public final class WatchInteractionLoggingController implements ScreenInteractionLoggingController {
    /**
     * StateListeners notified on each state change. The set is concurrent, so it can be iterated
     * while other threads add or remove entries.
     */
    private final ConcurrentHashMap.KeySetView listeners;
    /**
     * Stable logger handed out to callers. Its delegate is the active session's logger, or
     * InteractionLogger.DEFAULT when no session is active.
     */
    public final DelegatingInteractionLogger loggingSink;
    private final ServicesProvider servicesProvider;
    public final ComponentHolder interactionTracker;
    /**
     * Holds the current event subscription. It is cleared on start and on reset, so a second start
     * does not leave the earlier subscription recorded.
     */
    private final DisposableBag lock;
    /**
     * Receives onReset before a new session is built and onSessionStarted once that session is
     * installed.
     */
    public InteractionListener listener;
    public ActiveSession activeSession;
    public String currentCpn;
    /**
     * Endpoint of the navigation that opened the session. The next endpoint is compared with it to
     * decide whether the session continues.
     */
    public Command lastDescriptor;
    /**
     * While this is non-null, a ResetEvent is deferred through pendingReset instead of closing the
     * session.
     */
    public volatile Video pendingResponse;
    /**
     * Set by a deferred ResetEvent. The next VideoEvent with an empty cpn then closes the session,
     * while one with a cpn clears the flag.
     */
    public boolean pendingReset;
    /**
     * Starts at 1. It is set back to 1 when the session is cleared on a reset path, and to 2 once
     * a video session is open; any other value comes only from other setState callers.
     */
    private int state;
    /**
     * Wrapped bytes of the player responses already loaded in this session, so a repeated
     * PlayerResponseReceivedEvent is logged only once. Cleared when the session ends or continues
     * with a new cpn.
     */
    public final HashSet seenPlayerResponses;

    public WatchInteractionLoggingController(ComponentHolder interactionTracker, DelegatingInteractionLogger loggingSink, ServicesProvider servicesProvider) {
        this.interactionTracker = interactionTracker;
        this.loggingSink = loggingSink;
        this.servicesProvider = servicesProvider;
        ConcurrentHashMap.KeySetView keySetView = ConcurrentHashMap.newKeySet();
        keySetView.getClass();
        this.listeners = keySetView;
        this.lock = new DisposableBag(0);
        // Starting in state 1 means a setState(1) on a fresh controller notifies nobody.
        this.state = 1;
        InteractionListener defaultBehavior = ListenerDefaults.DEFAULT_BEHAVIOR;
        defaultBehavior.getClass();
        this.listener = defaultBehavior;
        this.seenPlayerResponses = new HashSet();
    }

    /**
     * Applies function to value and wraps a non-null result as a one-item stream; a null result
     * gives the empty stream. A null value throws NullPointerException before function runs.
     */
    public static final OptionalSource toOptionalStream(ObjectFunction function, Object value) {
        value.getClass();
        Object result = function.invoke(value);
        OptionalStream stream = result != null ? new SingleValueStream(result) : EmptyStream.INSTANCE;
        Scheduler3 assemblyHook = ErrorReporter6.onOptionalAssembly;
        return stream;
    }

    /**
     * Builds the playback events for one page update. With no video it emits a single ResetEvent.
     * Otherwise it merges an immediate VideoEvent with the mapped player responses, watch-next
     * responses and player response updates; only the last mapper is bound to the controller.
     */
    static final EventPublisher watchPlaybackEvents(WatchInteractionLoggingController controller, PlaybackUpdate update) {
        update.getClass();
        Video video = update.video;
        if (video == null) {
            ResetEvent resetEvent = ResetEvent.INSTANCE;
            int bufferSize = EventStream.BUFFER_SIZE;
            JustStream resetStream = new JustStream(resetEvent);
            Scheduler3 assemblyHook = ErrorReporter6.onStreamAssembly;
            return resetStream;
        }
        VideoEvent videoEvent = new VideoEvent(video);
        int bufferSize = EventStream.BUFFER_SIZE;
        JustStream videoStream = new JustStream(videoEvent);
        Scheduler3 assemblyHook = ErrorReporter6.onStreamAssembly;
        EventStream playerResponses = video.getPlayerResponses();
        playerResponses.getClass();
        PlayerResponseMapper playerResponseMapper = new PlayerResponseMapper();
        FunctionBridge playerResponseBridge = new FunctionBridge(playerResponseMapper);
        MapperAdapter playerResponseAdapter = new MapperAdapter(playerResponseBridge);
        MappedStream playerResponseEvents = new MappedStream(playerResponses, playerResponseAdapter);
        Scheduler3 playerResponseHook = ErrorReporter6.onStreamAssembly;
        EventStream watchNextResponses = video.getWatchNextResponses();
        watchNextResponses.getClass();
        WatchNextMapper watchNextMapper = new WatchNextMapper();
        FunctionBridge watchNextBridge = new FunctionBridge(watchNextMapper);
        MapperAdapter watchNextAdapter = new MapperAdapter(watchNextBridge);
        MappedStream watchNextEvents = new MappedStream(watchNextResponses, watchNextAdapter);
        Scheduler3 watchNextHook = ErrorReporter6.onStreamAssembly;
        EventStream playerResponseUpdates = video.getPlayerResponseUpdates();
        playerResponseUpdates.getClass();
        PlayerResponseUpdateMapper updateMapper = new PlayerResponseUpdateMapper(controller);
        FunctionBridge updateBridge = new FunctionBridge(updateMapper);
        MapperAdapter updateAdapter = new MapperAdapter(updateBridge);
        MappedStream updateEvents = new MappedStream(playerResponseUpdates, updateAdapter);
        Scheduler3 updateHook = ErrorReporter6.onStreamAssembly;
        EventPublisher[] publishers = {videoStream, playerResponseEvents, watchNextEvents, updateEvents};
        EventStream merged = new MergedStream(publishers);
        Scheduler3 mergeHook = ErrorReporter6.onStreamAssembly;
        // The 4 passed here equals the number of merged publishers; the buffer size is the stream
        // default.
        return merged.flatMap(bvnb.a, 4, EventStream.BUFFER_SIZE);
    }

    @Override
    public final InteractionLogger getEventSink() {
        return this.loggingSink;
    }

    @Override
    public final void start() {
        // Clearing first drops any subscription left by an earlier start; the new observer is
        // added at the end.
        DisposableBag disposableBag = this.lock;
        disposableBag.clear();
        AppComponent component = (AppComponent) this.servicesProvider;
        EventStream pageEvents = (EventStream) component.pageProvider.get();
        PageUpdateHandler pageUpdateHandler = new PageUpdateHandler(this);
        ConsumerBridge onPageUpdate = new ConsumerBridge(pageUpdateHandler);
        ValueConsumer noOpConsumer = bvnb.d;
        Action5 noOpAction = bvnb.c;
        // Each page update passes through PageUpdateHandler as a side effect before it is mapped
        // to playback events.
        EventStream observedPageEvents = new SideEffectStream(pageEvents, onPageUpdate, noOpConsumer, noOpAction, noOpAction);
        Scheduler3 peekHook = ErrorReporter6.onStreamAssembly;
        PlaybackEventsSelector playbackEventsSelector = new PlaybackEventsSelector(this);
        // PlaybackEventsSelector, bound to this controller, supplies the playback stream for each
        // page event.
        EventStream playbackEvents = observedPageEvents.switchMap(new FunctionMapper(playbackEventsSelector), EventStream.BUFFER_SIZE);
        playbackEvents.getClass();
        ProviderHolder configProvider = ((ProviderWrapper) component.singletonComponent.configProvider).delegate;
        // A missing config delegate throws IllegalStateException before anything is subscribed.
        if (configProvider == null) {
            throw new IllegalStateException();
        }
        ConfigSource configSource = (ConfigSource) configProvider.get();
        InteractionLoggingConfig limitConfig = null;
        InteractionLoggingConfig loggingConfig;
        // loggingConfig is null when there is no config source or no client config. It is the
        // default instance when the client config has no interaction logging config.
        if (configSource != null && configSource.getClientConfig() != null) {
            loggingConfig = configSource.getClientConfig().interactionLoggingConfig;
            if (loggingConfig == null) {
                loggingConfig = InteractionLoggingConfig.DEFAULT_INSTANCE;
            }
        } else {
            loggingConfig = null;
        }
        StreamTransformer transformer;
        // Bit 0x200 of featureFlags picks the transformer. Flags 0x201 give a ModeTransformer
        // built with the config's batchingLimit; flags 0, or a null config, give an
        // IdentityTransformer.
        if (((loggingConfig != null ? loggingConfig.featureFlags : 0L) & 0x200L) == 0L) {
            transformer = new IdentityTransformer();
        } else {
            if (configSource != null && configSource.getClientConfig() != null) {
                limitConfig = configSource.getClientConfig().interactionLoggingConfig;
                if (limitConfig == null) {
                    limitConfig = InteractionLoggingConfig.DEFAULT_INSTANCE;
                }
            }
            // limitConfig is re-read the same way as loggingConfig, so it is non-null whenever
            // this branch is reached.
            int limit = limitConfig != null ? limitConfig.batchingLimit : 0;
            transformer = new ModeTransformer(limit);
        }
        EventPublisher transformed = transformer.apply(playbackEvents);
        // A transformer may return a plain publisher. It is wrapped in PublisherStream so the
        // buffering step always receives an EventStream.
        if (transformed instanceof EventStream) {
            Scheduler3 streamHook = ErrorReporter6.onStreamAssembly;
        } else {
            transformed.getClass();
            PublisherStream publisherStream = new PublisherStream(transformed);
            Scheduler3 streamHook = ErrorReporter6.onStreamAssembly;
            transformed = publisherStream;
        }
        EventPublisher buffered = new BufferTransformer(1).apply((EventStream) transformed);
        Scheduler3 bufferHook = ErrorReporter6.onStreamAssembly;
        // Each event goes to WatchPlaybackEventHandler.invoke, bound to this controller; errors go
        // to PlaybackEventErrorHandler.
        ValueConsumer onEvent = (new WatchPlaybackEventHandler(this))::invoke;
        PlaybackEventErrorHandler errorHandler = new PlaybackEventErrorHandler();
        CallbackObserver observer = new CallbackObserver(onEvent, errorHandler, noOpAction);
        // NullPointerException is rethrown as is. Fatal errors are rethrown by throwIfFatal.
        // Anything else goes to ErrorReporter6.onError and is rethrown as an NPE that keeps the
        // original as its cause.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onStreamSubscribe;
            ((EventStream) buffered).subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The observer is added only after subscribeActual returns. If subscribing throws, nothing
        // is recorded in the bag.
        disposableBag.add(observer);
    }

    @Override
    public final void reset() {
        // Listeners are cleared last, so they are still notified of the change to state 1 before
        // they are removed.
        this.lock.clear();
        this.pendingResponse = null;
        clearActiveSession();
        setState(1);
        this.listeners.clear();
    }

    @Override
    public final void setListener(InteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ends the session without changing state; callers follow it with setState(1) where needed.
     * The sink falls back to InteractionLogger.DEFAULT, so later logging does not reach the old
     * session.
     */
    public final void clearActiveSession() {
        ActiveSession activeSession = this.activeSession;
        if (activeSession == null) {
            return;
        }
        SessionState sessionState = SessionState.CREATED;
        // A session with a null id fails here with NullPointerException.
        activeSession.id.getClass();
        this.activeSession = null;
        this.currentCpn = null;
        this.lastDescriptor = null;
        this.pendingReset = false;
        this.seenPlayerResponses.clear();
        this.loggingSink.delegate = InteractionLogger.DEFAULT;
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it stores the new value and calls
     * onStateChanged, with no argument, on each registered listener.
     */
    public final void setState(int i) {
        if (i == this.state) {
            return;
        }
        this.state = i;
        Iterator it = this.listeners.iterator();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            ((StateListener) next).onStateChanged();
        }
    }
}
